/*
 * Turns reward-point data into one card type, RewardPointsCard, which covers both point entries
 * and coupons. The available and unavailable lists of a DomRewardPointEarned go through
 * transformRewardPoint, while its couponCodes go through transformRewardCoupon. Each list method
 * returns a new list in input order. isCoupon records which path produced a card, so consumers can
 * tell the two kinds apart.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.RewardPointsCard
import com.zenranix.domain.repository.models.DomRewardCoupon
import com.zenranix.domain.repository.models.DomRewardPointEarned
import com.zenranix.domain.repository.models.DomRewardPoints

object RewardPointEarnedMapper {



    fun transformRewardCoupon(rewardCoupon: DomRewardCoupon): RewardPointsCard{

        return RewardPointsCard().apply {
            coupon = rewardCoupon.coupon
            order_id = rewardCoupon.order_id
            expirationDate = rewardCoupon.expiration_date
            // Coupons carry no points, so points is fixed at 0 and reason is left at whatever
            // RewardPointsCard starts with.
            points = 0
            status = rewardCoupon.status
            created = rewardCoupon.creation_date
            isCoupon = true
        }

    }

    fun transformUnavailable(domain: DomRewardPointEarned): ArrayList<RewardPointsCard>{
        val cards: ArrayList<RewardPointsCard>
                = arrayListOf()

        domain.unavailable.forEach{

            cards.add(
                RewardPointEarnedMapper.transformRewardPoint(it)
            )

        }

        return cards

    }

    fun transformRewardPoint(rewardPoints: DomRewardPoints): RewardPointsCard{


        return RewardPointsCard().apply {
            reason = rewardPoints.reason
            // The reason id is stored in order_id, the same field coupons use for their order id,
            // so consumers read one field for both card kinds.
            order_id = rewardPoints.reason_id
            expirationDate = rewardPoints.valid_until
            points = rewardPoints.reward_points
            status = rewardPoints.status
            created = rewardPoints.date
            isCoupon = false
        }


    }

    fun transformCouponsCode(domain: DomRewardPointEarned): ArrayList<RewardPointsCard>{

        val pointsCards = arrayListOf<RewardPointsCard>()
        domain.couponCodes.forEach {

            pointsCards.add(
                    RewardPointEarnedMapper.transformRewardCoupon(it)
            )
        }

        return pointsCards

    }

    fun transformAvailable(domain: DomRewardPointEarned): ArrayList<RewardPointsCard>{

        val pointsCards = arrayListOf<RewardPointsCard>()
        domain.available.forEach {

            pointsCards.add(
                    RewardPointEarnedMapper.transformRewardPoint(it)
            )
        }

        return pointsCards

    }

}
