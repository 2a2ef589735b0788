// Stand-in for Braintree's PayPal (com.braintreepayments.api), billing that is not rebuilt here. Written from
// PayOrderFragment/ConfirmOrderFragment: PayPal.requestOneTimePayment(braintreeFragment, request). The payer
// never approves here: every request ends in cancel, unless a test's own call to setNextPaymentNonce has set
// the approval for the next request.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.ConfigurationListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.Configuration;
import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PayPalRequest;

/** PayPal payments. */
public final class PayPal {

    /** The request code that BraintreeCancelListener.onCancel receives for a PayPal request. */
    public static final int PAYPAL_REQUEST_CODE = 13591;

    private static PayPalAccountNonce nextNonce;

    private PayPal() {
    }

    /**
     * For tests only: the next request is approved with this nonce (then it is used up); null removes it.
     */
    public static synchronized void setNextPaymentNonce(PayPalAccountNonce nonce) {
        nextNonce = nonce;
    }

    private static synchronized PayPalAccountNonce takeNextNonce() {
        PayPalAccountNonce nonce = nextNonce;
        nextNonce = null;
        return nonce;
    }

    /**
     * Asks the payer for a one-time payment. Later, on the main thread, the configuration listeners are told,
     * then the cancel listeners (unpaid), or the nonce listeners when a test has set an approval.
     */
    public static void requestOneTimePayment(final BraintreeFragment fragment, PayPalRequest request) {
        // The request's amount, display name and intent are never read; the real SDK sends them to
        // PayPal and switches to a browser or the PayPal app for the payer's approval.
        final PayPalAccountNonce nonce = takeNextNonce();
        new Handler(Looper.getMainLooper()).post(() -> {
            Configuration configuration = new Configuration();
            for (BraintreeListener listener : fragment.listeners()) {
                if (listener instanceof ConfigurationListener) {
                    ((ConfigurationListener) listener).onConfigurationFetched(configuration);
                }
            }
            for (BraintreeListener listener : fragment.listeners()) {
                if (nonce != null && listener instanceof PaymentMethodNonceCreatedListener) {
                    ((PaymentMethodNonceCreatedListener) listener).onPaymentMethodNonceCreated(nonce);
                } else if (nonce == null && listener instanceof BraintreeCancelListener) {
                    ((BraintreeCancelListener) listener).onCancel(PAYPAL_REQUEST_CODE);
                }
            }
        });
    }
}
