/*
 * Mutable catalog item that holds price, discount, quantity and display fields, with newObject to
 * duplicate one. newObject creates a fresh attributes list. It shares temporalityItem and
 * restrictedMessage with the source, so changing those nested objects through the copy also
 * changes the original.
 */
package com.zenranix.android.entities

/**
 * A catalog row: a product (productType 1) or a banner (productType 2, its url in name and its
 * width in displaySize).
 */
class Product {
    var id: String? = null
    var name: String? = null
    var sku: String? = null
    var currency: String? = null
    var imageURL: String? = null
    var discount: Double = 0.0
    var price: Double = 0.0
    var priceOff: Double = 0.0
    var temporalityItem: TemporalityItem? = null
    var addToCartButton: Boolean = true
    var isCustomizable: Boolean = false
    var restrictedMessage: RestrictedMessageItem? = null
    var attributes: MutableList<String> = ArrayList()
    var quantity: Int = 0
    var selected: Boolean = false
    var productType: Int = 1
    var displaySize: Int = 1
    var isAdditional: Boolean = false
    var productParent: String? = null

    /**
     * Ignores the receiver and copies the argument field by field, so any instance can be used to
     * call it.
     */
    fun newObject(product: Product): Product {
        val copy = Product()
        copy.id = product.id
        copy.name = product.name
        copy.sku = product.sku
        copy.currency = product.currency
        copy.imageURL = product.imageURL
        copy.discount = product.discount
        copy.price = product.price
        copy.priceOff = product.priceOff
        // Assigned by reference, so the copy and the source point at the same TemporalityItem.
        copy.temporalityItem = product.temporalityItem
        copy.addToCartButton = product.addToCartButton
        copy.isCustomizable = product.isCustomizable
        copy.restrictedMessage = product.restrictedMessage
        // A new ArrayList, so adding or removing attributes on the copy leaves the source's list
        // as it was.
        copy.attributes = ArrayList(product.attributes)
        copy.quantity = product.quantity
        copy.selected = product.selected
        copy.productType = product.productType
        copy.displaySize = product.displaySize
        copy.isAdditional = product.isAdditional
        copy.productParent = product.productParent
        return copy
    }
}
