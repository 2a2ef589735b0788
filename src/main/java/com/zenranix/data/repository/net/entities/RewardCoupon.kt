/*
 * Holds one reward coupon with its code, status, order id, and creation and expiration dates. All
 * are non-null strings that default to empty and are returned unchanged through
 * RewardCouponDataModel.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.RewardCouponDataModel

class RewardCoupon : RewardCouponDataModel {
    private var creation_date: String = ""
    private var coupon: String = ""
    private var status: String = ""
    private var order_id: String = ""
    private var expiration_date: String = ""

    override fun getCreationDate(): String {
        return creation_date
    }

    override fun getCoupon(): String {
        return coupon
    }

    override fun getStatus(): String {
        return status
    }

    override fun getOrderId(): String {
        return order_id
    }

    override fun getExpirationDate(): String {
        return expiration_date
    }
}
