/*
 * One cart line with price, quantity, subtotal and personalization. additionalList nests further
 * lines of the same type, and combo lines carry their items in shoppingCartComboItems.
 * copyInitialInfo lets a new line take another line's fields, while its additionalList is filled
 * separately.
 */
package com.zenranix.android.entities

class ShoppingCartProduct(
    var id: String = "",
    var sku: String = "",
    var name: String = "",
    var price: Double = 0.0,
    var discount: Double = 0.0,
    var fullPrice: Double = 0.0,
    var currency: String = "",
    var picture: String = "",
    var available: Boolean = true,
    var quantity: Int = 0,
    var subtotal: Double = 0.0,
    var isAdditional: Boolean = false,
    var personalizeProductParams: PersonalizeProductParams = PersonalizeProductParams(),
    var additionalList: ArrayList<ShoppingCartProduct> = ArrayList(),
    var restricted_message: RestrictedMessageItem? = null,
    var shoppingCartComboItems: ArrayList<ShoppingCartComboItem> = ArrayList(),
    var isCustomizable: Boolean = false,
    var isCombo: Boolean = false
) {

    /**
     * Copies everything that identifies the line in a cart action; the additionals are left to the
     * caller, which sends either all of them, one of them or new ones.
     */
    fun copyInitialInfo(product: ShoppingCartProduct) {
        id = product.id
        sku = product.sku
        name = product.name
        price = product.price
        discount = product.discount
        fullPrice = product.fullPrice
        currency = product.currency
        picture = product.picture
        available = product.available
        quantity = product.quantity
        subtotal = product.subtotal
        isAdditional = product.isAdditional
        // Assigned by reference, not copied: after this call both products share the same params
        // object, so a change made through one shows in the other.
        personalizeProductParams = product.personalizeProductParams
        restricted_message = product.restricted_message
        // The same list object is shared as well, so adding or removing combo items on either
        // product changes both.
        shoppingCartComboItems = product.shoppingCartComboItems
        isCustomizable = product.isCustomizable
        isCombo = product.isCombo
    }
}
