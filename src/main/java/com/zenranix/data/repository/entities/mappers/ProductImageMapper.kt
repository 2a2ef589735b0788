/*
 * Copies the four image fields of each product image data model into a domain image;
 * ProductDetailMapper calls the list form for a detail's images.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.ProductImageDataModel
import com.zenranix.domain.repository.models.DomProductImage

object ProductImageMapper {
    fun transform( model : ProductImageDataModel) : DomProductImage
            = DomProductImage(model.thumbImage,model.storeImage,model.fullSizeImage, model.isCustomization)

    /**
     * The result is a new list, not the input itself, with the same size and order as the input.
     */
    fun transformList( list : List<ProductImageDataModel>) : List<DomProductImage> {
        val result = arrayListOf<DomProductImage>()
        list.forEach {
            result.add(
                transform(it)
            )
        }
        return result
    }
}
