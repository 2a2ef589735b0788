/*
 * Converts product data models into domain products. Temporality and restricted message go to
 * their own mappers and the other fields are copied directly; ProductDetailMapper also uses
 * transformList to convert a detail's additionals.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.ProductDataModel
import com.zenranix.domain.repository.models.DomProduct

class ProductMapper {
    fun transform(model : ProductDataModel) : DomProduct{
        // Positional arguments must follow the DomProduct constructor order, and a new
        // TemporalityMapper and RestrictedMesageMapper are created for every product converted.
        return DomProduct(
            model.id,
            model.sku,
            model.name,
            model.price,
            model.discount,
            model.priceOff,
            model.currency,
            model.imageUrl,
            TemporalityMapper().transform(model.temporality),
            model.height,
            model.width,
            model.isCustomizable,
            model.pCategoryId,
            model.pCategoriyName,
            model.workshopOrder,
            model.addToCartButton,
            RestrictedMesageMapper().transform(model.restrictedMessage),
            model.attributes
        )
    }
    fun transformList(list : List<ProductDataModel>) : List<DomProduct>{
        val result = mutableListOf<DomProduct>()
        for (product in list){
            result.add(transform(product))
        }

        return result
    }
}
