// Stand-in for Braintree's PayPalRequest (com.braintreepayments.api.models), billing that is not rebuilt here.
// Written from getPayPalRequest in PayOrderFragment/ConfirmOrderFragment: PayPalRequest(amount),
// displayName(..), intent("authorize").
package com.braintreepayments.api.models;

/** A one-time PayPal payment to ask the payer for. */
public final class PayPalRequest {

    private final String amount;
    private String displayName;
    private String intent;

    public PayPalRequest(String amount) {
        this.amount = amount;
    }

    public PayPalRequest displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public PayPalRequest intent(String intent) {
        this.intent = intent;
        return this;
    }
}
