package com.zenranix.data.repository.entities.models

/**
 * Interface for DeferredPayment class
 */
interface DeferredPaymentDataModel {
    /**
     * All amounts here are strings, not numbers.
     */
    val period: String
    val total: String
    val amountByMonth: String
}
