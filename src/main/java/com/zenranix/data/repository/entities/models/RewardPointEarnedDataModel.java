/*
 * A points balance, the point entries split into available and unavailable lists, and the coupon
 * codes held. The entries are RewardPointsDataModel items and the codes are RewardCouponDataModel
 * items.
 */
package com.zenranix.data.repository.entities.models;

import java.util.List;

/**
 * Loyalty summary. The membership flag is returned as a String, not a Boolean, so callers compare
 * text rather than test truth.
 */
public interface RewardPointEarnedDataModel {
    int getBalance();
    String getIsInLoyaltyProgram();
    /**
     * These are mutable lists, so a holder can change them in place and every other reader sees
     * the change.
     */
    List<RewardPointsDataModel> getAvailablePoints();
    List<RewardPointsDataModel> getUnavailablePoints();
    List<RewardCouponDataModel> getCouponCodes();
}
