// Stand-in for Braintree's BraintreeErrorListener (com.braintreepayments.api.interfaces), billing that is not
// rebuilt here; PayOrderFragment/ConfirmOrderFragment implement it.
package com.braintreepayments.api.interfaces;

/** Told when a payment request failed. */
public interface BraintreeErrorListener extends BraintreeListener {
    void onError(Exception error);
}
