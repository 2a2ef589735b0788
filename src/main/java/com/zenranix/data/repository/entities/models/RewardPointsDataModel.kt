package com.zenranix.data.repository.entities.models

/**
 * One entry in the reward-point history. Only the points count is numeric; dates and status stay
 * strings.
 */
interface RewardPointsDataModel {
    val date: String
    val reason: String
    val reasonId: String
    val validUntil: String
    val rewardPoints: Int
    val status: String
}
