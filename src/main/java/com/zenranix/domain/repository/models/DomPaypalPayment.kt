/*
 * Groups PayPal order, payer and buyer details as mutable, non-null strings.
 */
package com.zenranix.domain.repository.models

class DomPaypalPayment(
    var orderId: String,
    var paymentNonce: String,
    var payerId: String,
    var paypalId: String,
    var mail: String,
    var name: String,
    var lastname: String
)
