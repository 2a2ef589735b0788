/*
 * Describes one points entry: the amount, the date, a reason and its id, a valid-until date and a
 * status, all returned as they are through RewardPointsDataModel.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.RewardPointsDataModel

class RewardPoints : RewardPointsDataModel {
    /**
     * Defaults to 0 points and empty strings, so an unfilled entry reads as zero rather than null.
     */
    private var reward_points: Int = 0
    private var date: String = ""
    private var reason: String = ""
    private var reason_id: String = ""
    private var valid_until: String = ""
    private var status: String = ""

    override fun getDate(): String {
        return date
    }

    override fun getReason(): String {
        return reason
    }

    override fun getReasonId(): String {
        return reason_id
    }

    override fun getValidUntil(): String {
        return valid_until
    }

    override fun getRewardPoints(): Int {
        return reward_points
    }

    override fun getStatus(): String {
        return status
    }
}
