/*
 * Converts subcategory data models to DomSubcategory, one at a time or as a list kept in input
 * order.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.SubcategoryDataModel
import com.zenranix.domain.repository.models.DomSubcategory

/**
 * Transform class for data structs of domain
 */
class SubcategoryMapper {

    fun transform(model: SubcategoryDataModel): DomSubcategory {
        // Arguments are positional, so id, index and name must stay in DomSubcategory's
        // constructor order.
        return DomSubcategory(model.id, model.index, model.name)
    }

    fun transformList(list: List<SubcategoryDataModel>): List<DomSubcategory> {
        val resultList: MutableList<DomSubcategory> = mutableListOf()
        list.forEach { order -> resultList.add(transform(order)) }
        return resultList
    }
}
