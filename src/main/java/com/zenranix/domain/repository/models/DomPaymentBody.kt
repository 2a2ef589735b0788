/*
 * Holds the payment form values, each a nullable string, so any field may be missing.
 */
package com.zenranix.domain.repository.models

class DomPaymentBody(
    val owner: String?,
    val address: String?,
    val zipCode: String?,
    val number: String?,
    val expirationMonth: String?,
    val expirationYear: String?,
    val cvv: String?,
    val comments: String?,
    val paymentsNumber: String?
)
