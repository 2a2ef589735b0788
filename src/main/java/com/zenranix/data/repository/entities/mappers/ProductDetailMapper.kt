/*
 * Converts one product-detail data model into a domain product detail. Scalar fields are copied
 * directly, while images, add-on products, temporality, customization params, restricted message
 * and combo params go through their own mappers.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.ProductDetailDataModel
import com.zenranix.domain.repository.models.DomProductDetail

class ProductDetailMapper {
    fun transform(model : ProductDetailDataModel) : DomProductDetail{
        // Arguments are positional, so their order must follow the DomProductDetail constructor.
        // Neighbours of the same type, such as height and width, would swap without a compile
        // error, and a new mapper instance is created here for each class-based nested mapper.
        return DomProductDetail(
            model.id,
            model.description,
            ProductImageMapper.transformList(model.images),
            ProductMapper().transformList(model.additionals),
            model.restrictedDates,
            model.restrictLegend,
            model.sku,
            model.name,
            model.price,
            model.discount,
            model.priceOff,
            model.currency,
            TemporalityMapper().transform(model.temporality),
            model.height,
            model.width,
            model.isCustomizable,
            model.pCategoryId,
            model.pCategoriyName,
            model.isAvailable,
            PersonalizeCustomParamsMapper.transform(model.customizationParams),
            model.customizableDataRequired,
            RestrictedMesageMapper().transform(model.restrictedMessage),
            model.isCombo,
            ComboCustomizationParamMapper.transformList(model.comboCustomizationParams))
    }
}
