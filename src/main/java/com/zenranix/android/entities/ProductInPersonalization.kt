/*
 * Holds the product data used for personalization, filled in place by one of two builder methods
 * from either a combo item or a product detail; each call overwrites id, custom params and image
 * position.
 */
package com.zenranix.android.entities

class ProductInPersonalization(
    var id: String = "",
    var sku: String = "",
    var customParams: PersonalizeCustomParams = PersonalizeCustomParams(),
    var imageForPersonalize: String = "",
    var personalizeImagePosition: Int = 0
) {
    /**
     * The sku is not set here, so it keeps whatever value it held before the call.
     */
    fun builderFromComboItem(
        comboCustomizationParam: ComboCustomizationParam,
        personalizeImagePosition: Int = 0
    ) {
        id = comboCustomizationParam.id
        customParams = comboCustomizationParam.customParams
        this.personalizeImagePosition = personalizeImagePosition
        // Uses the full-size image of the first image flagged for customization, and falls back to
        // an empty string when the images are null or none match.
        this.imageForPersonalize = comboCustomizationParam.images?.firstOrNull {
            it.isCustomizationImage
        }?.fullSizeImage ?: ""
    }

    fun builderFromProductDetail(
        productDetail: ProductDetail,
        personalizeImagePosition: Int = 0
    ) {
        id = productDetail.id
        sku = productDetail.sku
        customParams = productDetail.customParams
        this.personalizeImagePosition = personalizeImagePosition
        // A product that is not customizable leaves the earlier image unchanged rather than
        // clearing it.
        if (productDetail.isCustomizable) {
            this.imageForPersonalize = productDetail.images?.firstOrNull {
                it.isCustomizationImage
            }?.fullSizeImage ?: ""
        }
    }

    companion object {
        @JvmStatic
        fun A(s: String): String = s
    }
}
