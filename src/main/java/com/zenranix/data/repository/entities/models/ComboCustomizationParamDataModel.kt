package com.zenranix.data.repository.entities.models

/**
 * Interface for ComboCustomizationParamDataModel class
 */
interface ComboCustomizationParamDataModel {
    val id: String
    val isCustomizable: Boolean
    val customizationParams: PersonalizeCustomizationParamsDataModel
    /**
     * Only the title may be null; images and params are required.
     */
    val customizableOptionsTitle: String?
    val images: List<ProductImageDataModel>
    val customizableDataRequired:Boolean
}
