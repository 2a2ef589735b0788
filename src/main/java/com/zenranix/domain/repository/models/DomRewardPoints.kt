/*
 * Describes one reward-points entry: its date, reason, validity limit, amount and status.
 */
package com.zenranix.domain.repository.models

class DomRewardPoints(
        var date: String,
        var reason: String,
        var reason_id: String,
        var valid_until: String,
        var reward_points: Int,
        var status: String
)
