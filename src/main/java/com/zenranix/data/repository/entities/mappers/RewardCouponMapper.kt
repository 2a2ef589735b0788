/*
 * Copies each reward coupon's creation date, coupon, status, order id and expiration date into a
 * domain coupon; RewardPointEarnedMapper uses the list form for its coupon codes.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.RewardCouponDataModel
import com.zenranix.domain.repository.models.DomRewardCoupon

object RewardCouponMapper {
    fun transform(model : RewardCouponDataModel) : DomRewardCoupon{
        return DomRewardCoupon(
            model.creationDate,
            model.coupon,
            model.status,
            model.orderId,
            model.expirationDate
        )
    }
    /**
     * Keeps input order, and an empty list gives an empty list.
     */
    fun transformList(list : List<RewardCouponDataModel>) : List<DomRewardCoupon>{
        val result = arrayListOf<DomRewardCoupon>()
        list.forEach {
            result.add(transform(it))
        }
        return result
    }
}
