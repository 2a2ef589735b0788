/*
 * Stores installment details for a deferred payment as strings. A JSON null and the text "null"
 * both fall back to defaults.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.DeferredPaymentDataModel
import com.google.gson.annotations.SerializedName

class DeferredPayment : DeferredPaymentDataModel {
    @SerializedName("month")
    private var amountByMonthValue: String? = null
    override val amountByMonth: String
        get() = if (amountByMonthValue != null && amountByMonthValue != "null") amountByMonthValue!! else "0"
    /**
     * The setters store the value exactly as given, so passing "null" still reads back as the
     * default.
     */
    fun setAmountByMonth(value: String) {
        amountByMonthValue = value
    }
    @SerializedName("period")
    private var periodValue: String? = null
    /**
     * A missing period becomes "1" while missing amounts become "0", so an empty record reads as
     * one period with amount 0.
     */
    override val period: String
        get() = if (periodValue != null && periodValue != "null") periodValue!! else "1"
    fun setPeriod(value: String) {
        periodValue = value
    }
    @SerializedName("total")
    private var totalValue: String? = null
    override val total: String
        get() = if (totalValue != null && totalValue != "null") totalValue!! else "0"
    fun setTotal(value: String) {
        totalValue = value
    }
}
