// Stand-in for Braintree's PayPalAccountNonce (com.braintreepayments.api.models), billing that is not rebuilt
// here. Written from performPaypalPayment in PayOrderFragment/ConfirmOrderFragment: nonce, payerId,
// clientMetadataId, email, firstName, lastName. Only a test makes one (see PayPal.setNextPaymentNonce).
package com.braintreepayments.api.models;

/** The nonce of a PayPal payment the payer approved, with the payer's details. */
public final class PayPalAccountNonce extends PaymentMethodNonce {

    private final String payerId;
    private final String clientMetadataId;
    private final String email;
    private final String firstName;
    private final String lastName;

    /**
     * The real nonce also carries billing and shipping addresses and a phone number, which this
     * one lacks.
     */
    public PayPalAccountNonce(String nonce, String payerId, String clientMetadataId, String email,
                              String firstName, String lastName) {
        super(nonce);
        this.payerId = payerId;
        this.clientMetadataId = clientMetadataId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getPayerId() {
        return payerId;
    }

    public String getClientMetadataId() {
        return clientMetadataId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
