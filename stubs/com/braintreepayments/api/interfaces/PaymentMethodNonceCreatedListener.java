// Stand-in for Braintree's PaymentMethodNonceCreatedListener (com.braintreepayments.api.interfaces), billing that
// is not rebuilt here; PayOrderFragment/ConfirmOrderFragment implement it.
package com.braintreepayments.api.interfaces;

import com.braintreepayments.api.models.PaymentMethodNonce;

/** Told when the payer approved and a nonce was made for the payment. */
public interface PaymentMethodNonceCreatedListener extends BraintreeListener {
    void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce);
}
