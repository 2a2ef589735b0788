/*
 * Immutable record of a bank deposit tied to an order, with amount and date kept as strings.
 */
package com.zenranix.domain.repository.models

class DomDepositBank(
    val orderId: String,
    val bankName: String,
    val bankBranch: String,
    val amount: String,
    val date: String,
    val tradingForm: String,
    val pagoId: String,
)
