// Stand-in for Braintree's PaymentMethodNonce (com.braintreepayments.api.models), billing that is not rebuilt
// here; the app checks whether it is a PayPalAccountNonce.
package com.braintreepayments.api.models;

/** A one-time reference to an approved payment method, for the shop's server to charge. */
public abstract class PaymentMethodNonce {

    private final String nonce;

    protected PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
