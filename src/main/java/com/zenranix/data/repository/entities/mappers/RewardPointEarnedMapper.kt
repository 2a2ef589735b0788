/*
 * Builds the domain view of a reward points summary. Balance and the loyalty-program flag are
 * copied, while unavailable points, available points and coupon codes pass through the
 * RewardPointsMapper and RewardCouponMapper list forms.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.RewardPointEarnedDataModel
import com.zenranix.domain.repository.models.DomRewardPointEarned

object RewardPointEarnedMapper {
    fun transform(model : RewardPointEarnedDataModel) : DomRewardPointEarned{
        // Unavailable points come before available points; both lists share one type, so swapping
        // them would still compile.
        return DomRewardPointEarned(
            model.balance,
            model.isInLoyaltyProgram,
            RewardPointsMapper.transformList(model.unavailablePoints),
            RewardPointsMapper.transformList(model.availablePoints),
            RewardCouponMapper.transformList(model.couponCodes)
        )
    }
    fun transformList(list : List<RewardPointEarnedDataModel>) : List<DomRewardPointEarned>{
        val result = arrayListOf<DomRewardPointEarned>()
        list.forEach {
            result.add(transform(it))
        }
        return result
    }
}
