/*
 * Read-only contract for billing information: client, contact and address fields plus account
 * number, payment method, RFC and reference, all held as Strings.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for InfoBilling class
 */
interface InfoBillingDataModel {
    val accountNumber: String
    val city: String
    val clientName: String
    val colony: String
    val contact: String
    val email: String
    val id: String
    val locality: String
    val paymentMethod: String
    val RFC: String
    val reference: String
    val state: String
    val street: String
    val streetNumber: String
    val zipCode: String
}
