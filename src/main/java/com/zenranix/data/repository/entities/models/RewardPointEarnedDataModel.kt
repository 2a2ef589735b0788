package com.zenranix.data.repository.entities.models

/**
 * Loyalty summary. The membership flag is returned as a String, not a Boolean, so callers compare
 * text rather than test truth.
 */
interface RewardPointEarnedDataModel {
    val balance: Int
    fun getIsInLoyaltyProgram(): String
    /**
     * These are mutable lists, so a holder can change them in place and every other reader sees
     * the change.
     */
    val availablePoints: MutableList<RewardPointsDataModel>
    val unavailablePoints: MutableList<RewardPointsDataModel>
    val couponCodes: MutableList<RewardCouponDataModel>
}
