/*
 * Read-only contract for a product's full detail, covering the product fields plus description,
 * images, additionals, availability, restricted dates, and customization and combo data.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for ProductDetail class
 */
interface ProductDetailDataModel {
    val id: String
    val name: String
    val sku: String
    val currency: String
    val price: Double
    val discount: Double
    val priceOff: Double
    val description: String
    val restrictLegend: String
    val images: List<ProductImageDataModel>
    /**
     * Additionals reuse the ProductDataModel product type rather than a detail type.
     */
    val additionals: List<ProductDataModel>
    val pCategoryId:String
    val pCategoriyName:String
    val temporality: TemporalityDataModel
    val width:String
    val height:String
    val isAvailable: Boolean
    val restrictedMessage: RestrictedMessageDataModel
    /**
     * Restricted dates are a mutable HashMap of string keys to string values.
     */
    val restrictedDates: HashMap<String, String>
    val isCustomizable: Boolean
    val customizableDataRequired:Boolean
    val customizationParams: PersonalizeCustomizationParamsDataModel
    val isCombo: Boolean
    val comboCustomizationParams: List<ComboCustomizationParamDataModel>
}
