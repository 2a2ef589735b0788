// Stand-in for Braintree's BraintreeCancelListener (com.braintreepayments.api.interfaces), billing that is not
// rebuilt here; PayOrderFragment/ConfirmOrderFragment implement it.
package com.braintreepayments.api.interfaces;

/** Told when a payment request ended without payment. */
public interface BraintreeCancelListener extends BraintreeListener {
    void onCancel(int requestCode);
}
