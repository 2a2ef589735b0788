/*
 * Copies domain product images into ProductImage entities field by field: thumbnail, store image,
 * full-size image and the customization flag. transformList maps each element in order and returns
 * an empty list, not null, when given null.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.ProductImage
import com.zenranix.domain.repository.models.DomProductImage

object ProductImageMapper{

    fun transformList(productImageDom: List<DomProductImage>?): ArrayList<ProductImage>{
        if (productImageDom == null)
            return arrayListOf()

        val productImages = arrayListOf<ProductImage>()
        productImageDom.forEach {
            productImages.add(
                    transform(it)
            )
        }
        return productImages
    }

    fun transform(domProductImage: DomProductImage): ProductImage {

        return ProductImage(
                domProductImage.thumbImage,
                domProductImage.storeImage,
                domProductImage.fullSizeImage,
                domProductImage.isCustomizationImage
        )
    }

}
