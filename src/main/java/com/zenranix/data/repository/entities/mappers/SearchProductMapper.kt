/*
 * Maps search result data models to domain search products, copying sku, name, picture and url
 * one-to-one, singly or across a list.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.SearchProductDataModel
import com.zenranix.domain.repository.models.DomSearchProduct

object SearchProductMapper {
    fun transform(model : SearchProductDataModel) : DomSearchProduct{
        return DomSearchProduct(
            model.sku,
            model.name,
            model.picture,
            model.url
        )
    }
    /**
     * The result is a new list in the input's order, and an empty input gives an empty list.
     */
    fun transformList(list : List<SearchProductDataModel>) : List<DomSearchProduct>{
        val result = mutableListOf<DomSearchProduct>()
        for(searchProduct in list){
            result.add(transform(searchProduct))
        }
        return result
    }
}
