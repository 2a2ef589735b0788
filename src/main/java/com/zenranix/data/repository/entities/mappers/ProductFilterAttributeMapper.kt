/*
 * Maps filter attribute data models to domain attributes field by field, either one at a time or
 * as a list; ProductFilterMapper uses the list form for each filter's attributes.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.ProductFilterAttributeDataModel
import com.zenranix.domain.repository.models.DomProductFilterAttribute

object ProductFilterAttributeMapper {
    fun transform(model : ProductFilterAttributeDataModel) : DomProductFilterAttribute
            = DomProductFilterAttribute(model.id,
        model.slug,
        model.name,
        model.products)
    /**
     * Returns a new list in input order with one entry per element, and an empty input gives an
     * empty list.
     */
    fun transformList(list : List<ProductFilterAttributeDataModel>) : List<DomProductFilterAttribute>{
        val result = mutableListOf<DomProductFilterAttribute>()
        for(filterAttr in list){
            result.add(transform(filterAttr))
        }

        return result
    }
}
