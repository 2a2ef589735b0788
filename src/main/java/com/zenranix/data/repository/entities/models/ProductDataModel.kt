/*
 * Read-only contract for a product: identity, pricing as Doubles, attributes, image, parent
 * category, size strings, flags, and nested temporality and restricted message.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for Product class
 */
interface ProductDataModel {
    val id: String
    val workshopOrder: Int
    val name: String
    val sku: String
    val currency: String
    val price: Double
    val discount: Double
    val priceOff: Double
    val attributes: List<String>
    val imageUrl: String
    val pCategoryId: String
    val pCategoriyName: String
    val width: String
    val height: String
    val addToCartButton: Boolean
    val temporality: TemporalityDataModel
    val restrictedMessage: RestrictedMessageDataModel
    val isCustomizable: Boolean
}
