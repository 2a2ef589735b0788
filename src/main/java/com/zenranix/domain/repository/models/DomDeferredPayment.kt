/*
 * Deferred payment plan with period, monthly amount and total, all mutable strings.
 */
package com.zenranix.domain.repository.models

class DomDeferredPayment(
    var period: String,
    var amountByMonth: String,
    var total: String
)
