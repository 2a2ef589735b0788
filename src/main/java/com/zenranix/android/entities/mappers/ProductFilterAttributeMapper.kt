/*
 * Converts domain product filter attributes into UI attribute entities, tagging each with the id
 * and name of the filter that owns it. transformList maps each element through transform in input
 * order, and a null list yields an empty list rather than null.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.ProductFilterAttribute
import com.zenranix.domain.repository.models.DomProductFilterAttribute

object ProductFilterAttributeMapper {

    fun transform(domProductFilterAttribute: DomProductFilterAttribute, parentId: String, parentName: String): ProductFilterAttribute {
        return ProductFilterAttribute(
                domProductFilterAttribute.id,
                domProductFilterAttribute.slug,
                domProductFilterAttribute.name,
                domProductFilterAttribute.products,
                false,
                false,
                parentId,
                parentName)
    }

    fun transformList(list: List<DomProductFilterAttribute>?, parentId: String, parentName: String): ArrayList<ProductFilterAttribute> {

        if (list == null)
            return arrayListOf()

        val attributes = arrayListOf<ProductFilterAttribute>()
        list.forEach {
            attributes.add(
                    transform(it, parentId, parentName))
        }
        return attributes
    }

}
