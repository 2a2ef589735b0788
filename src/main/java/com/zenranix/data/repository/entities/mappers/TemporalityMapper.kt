/*
 * Converts temporality data models to DomTemporality, singly or as a list in input order, with an
 * empty list giving an empty list.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.TemporalityDataModel
import com.zenranix.domain.repository.models.DomTemporality

/**
 * Transform class for data structs of domain
 */
class TemporalityMapper {

    fun transform(model: TemporalityDataModel): DomTemporality {
        // The four values are passed by position, so they must follow DomTemporality's parameter
        // order.
        return DomTemporality(model.id, model.iconUrl, model.position, model.constraintFit)
    }

    fun transformList(list: List<TemporalityDataModel>): List<DomTemporality> {
        val resultList: MutableList<DomTemporality> = mutableListOf()
        list.forEach { order -> resultList.add(transform(order)) }
        return resultList
    }
}
