/*
 * Maps domain product filters to entities and maps their attributes through
 * ProductFilterAttributeMapper; a null input list gives an empty list, and output order follows
 * input order.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.ProductFilter
import com.zenranix.domain.repository.models.DomProductFilter

object ProductFilterMapper {

    fun transform(domProductFilter: DomProductFilter): ProductFilter {
        return ProductFilter(
                id = domProductFilter.id,
                slug = domProductFilter.slug,
                header = domProductFilter.header,
                attributes = ProductFilterAttributeMapper.transformList(domProductFilter.attributes, domProductFilter.id, domProductFilter.header)
        )
    }

    fun transformList(list: List<DomProductFilter>?): ArrayList<ProductFilter> {

        if (list == null)
            return arrayListOf()

        val attributes = arrayListOf<ProductFilter>()
        list.forEach {
            attributes.add(
                    transform(it))
        }
        return attributes
    }
}
