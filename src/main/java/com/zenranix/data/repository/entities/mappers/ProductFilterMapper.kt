/*
 * Turns filter data models into domain filters, passing each filter's attribute list through
 * ProductFilterAttributeMapper so a whole filter and its attributes convert in one call.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.ProductFilterDataModel
import com.zenranix.domain.repository.models.DomProductFilter

object ProductFilterMapper {
    fun transform(model : ProductFilterDataModel) : DomProductFilter = DomProductFilter(model.id,
        model.slug,
        model.header,
        ProductFilterAttributeMapper.transformList(model.productFilterAttributes))
    /**
     * Order is kept, and an empty input gives an empty result.
     */
    fun transformList(list : List<ProductFilterDataModel>) : List<DomProductFilter>{
        val result = mutableListOf<DomProductFilter>()
        for(filter in list){
            result.add(transform(filter))
        }

        return result
    }
}
