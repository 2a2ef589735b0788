/*
 * Copies each reward points entry's date, reason, reason id, valid-until date, point count and
 * status into a domain entry; RewardPointEarnedMapper calls the list form for both its available
 * and unavailable lists.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.RewardPointsDataModel
import com.zenranix.domain.repository.models.DomRewardPoints

object RewardPointsMapper {
    fun transform(model : RewardPointsDataModel) : DomRewardPoints{
        return DomRewardPoints(
            model.date,
            model.reason,
            model.reasonId,
            model.validUntil,
            model.rewardPoints,
            model.status
        )
    }
    fun transformList(list : List<RewardPointsDataModel>) : List<DomRewardPoints>{
        val result = arrayListOf<DomRewardPoints>()
        list.forEach {
            result.add(transform(it))
        }
        return result
    }
}
