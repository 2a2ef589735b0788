/*
 * Mutable holder for a product's full detail: pricing, images, add-on products, date restrictions,
 * customization settings and combo parameters, with no defaults, so every value must be passed in.
 */
package com.zenranix.android.entities

/**
 * A plain class, not a data class, so equals and hashCode compare identity rather than field
 * values.
 */
class ProductDetail(
    var id: String,
    var description: String,
    var images: List<ProductImage>,
    var additionals: ArrayList<Product>,
    var restrictedDates: HashMap<String,String>,
    var restrictLegend: String,
    var sku:String,
    var name:String,
    var price:Double,
    var discount:Double,
    var priceOff:Double,
    var currency:String,
    var temporality: TemporalityItem,
    var height:String,
    var width:String,
    var isCustomizable:Boolean,
    var pCategoryId:String,
    var pCategoryName:String,
    var available:Boolean,
    var customParams:PersonalizeCustomParams,
    var customizableDataRequired:Boolean,
    var restrictedMesage: RestrictedMessageItem,
    var isCombo: Boolean,
    var comboCustomizationParams: ArrayList<ComboCustomizationParam>
)
