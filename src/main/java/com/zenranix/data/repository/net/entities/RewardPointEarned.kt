/*
 * Summarises a loyalty account: a point balance, a loyalty-program flag held as a string, lists of
 * unavailable and available point entries, and coupon codes. The lists hold concrete RewardPoints
 * and RewardCoupon objects but are returned typed as their data-model interfaces.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.RewardCouponDataModel
import com.zenranix.data.repository.entities.models.RewardPointEarnedDataModel
import com.zenranix.data.repository.entities.models.RewardPointsDataModel

class RewardPointEarned : RewardPointEarnedDataModel {
    private var balance: Int = 0
    private var isInLoyaltyProgram: String = ""
    private var unavailable: List<RewardPoints> = arrayListOf()
    private var available: List<RewardPoints> = arrayListOf()
    private var couponCodes: List<RewardCoupon> = arrayListOf()

    override fun getUnavailablePoints(): List<RewardPointsDataModel> {
        return unavailable
    }

    override fun getAvailablePoints(): List<RewardPointsDataModel> {
        return available
    }

    override fun getCouponCodes(): List<RewardCouponDataModel> {
        return couponCodes
    }

    /**
     * Stores the caller's reference rather than copying it, so later changes to a mutable list
     * passed here show through getCouponCodes.
     */
    fun setCouponCodes(value: List<RewardCoupon>) {
        this.couponCodes = value
    }

    override fun getBalance(): Int {
        return balance
    }

    override fun getIsInLoyaltyProgram(): String {
        return isInLoyaltyProgram
    }
}
