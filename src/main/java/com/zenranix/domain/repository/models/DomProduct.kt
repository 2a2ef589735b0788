/*
 * Holds one catalog product with every field mutable, covering pricing, temporality, category,
 * workshop order, cart-button flag, restriction message and attribute IDs.
 */
package com.zenranix.domain.repository.models

/**
 * Height and width are strings, while price, discount and priceOff are doubles, so only pricing
 * fields support arithmetic directly.
 */
class DomProduct(
    var id: String,
    var sku: String,
    var name: String,
    var price: Double,
    var discount: Double,
    var priceOff: Double,
    var currency: String,
    var imageURL: String,
    var temporality: DomTemporality,
    var height: String,
    var width: String,
    var isCustomizable: Boolean,
    var pCategoryId: String,
    var pCategoryName: String,
    var pWorkshopOrder: Int,
    var addToCartButton: Boolean,
    var restrictedMessage: DomRestrictedMessage,
    var attributeIds: List<String>
)
