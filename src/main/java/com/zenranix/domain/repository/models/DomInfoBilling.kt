/*
 * Immutable billing record that bundles the client, contact, payment method, email, rfc, full
 * address and account number, each as a non-null string.
 */
package com.zenranix.domain.repository.models

class DomInfoBilling(
    val id: String,
    val clientName: String,
    val contact: String,
    val paymentMethod: String,
    val email: String,
    val rfc: String,
    val street: String,
    val streetNumber: String,
    val colony: String,
    val locality: String,
    val reference: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val accountNumber: String
)
