/*
 * Holds a loyalty balance and membership value, with available and unavailable point entries and
 * coupon codes.
 */
package com.zenranix.domain.repository.models

class DomRewardPointEarned(
    var balance: Int,
    var isInLoyaltyProgram: String,
    var unavailable: List<DomRewardPoints>,
    var available: List<DomRewardPoints>,
    var couponCodes: List<DomRewardCoupon>
)
