/*
 * Each entry gives a date, a reason as text and as an id, a points count, a validity end and a
 * status.
 */
package com.zenranix.data.repository.entities.models;

/**
 * One entry in the reward-point history. Only the points count is numeric; dates and status stay
 * strings.
 */
public interface RewardPointsDataModel {
    String getDate();
    String getReason();
    String getReasonId();
    String getValidUntil();
    int getRewardPoints();
    String getStatus();
}
