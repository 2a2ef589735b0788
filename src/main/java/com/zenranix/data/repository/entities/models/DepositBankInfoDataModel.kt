/*
 * Read-only contract for deposit bank details; every field, amount and date included, is a String.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for DepositBankInfo class
 */
interface DepositBankInfoDataModel {
    val orderId: String
    val bankBranch: String
    val tradingForm: String
    val amount: String
    val bankName: String
    val date: String
    val pagoId: String
}
