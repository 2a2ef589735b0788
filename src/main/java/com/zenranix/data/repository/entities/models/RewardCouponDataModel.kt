package com.zenranix.data.repository.entities.models

/**
 * A coupon granted through rewards. Dates and status are raw strings, not parsed values.
 */
interface RewardCouponDataModel {
    val coupon: String
    val status: String
    val creationDate: String
    val expirationDate: String
    val orderId: String
}
