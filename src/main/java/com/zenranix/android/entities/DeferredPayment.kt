/*
 * Installment option: period, monthly amount and total as text, plus a selection flag.
 */
package com.zenranix.android.entities

class DeferredPayment(var period:String, var amountByMonth:String, var total:String, var isSelected:Boolean = false)
