/*
 * Read-only contract for one combo customization entry: an id, customizable flags, nested
 * customization params, an options title and product images.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for ComboCustomizationParamDataModel class
 */
interface ComboCustomizationParamDataModel {
    val id: String
    val isCustomizable: Boolean
    val customizationParams: PersonalizeCustomizationParamsDataModel
    val customizableOptionsTitle: String
    val images: List<ProductImageDataModel>
    val customizableDataRequired:Boolean
}
