/*
 * Holds one shopping cart line with its pricing, availability and quantity, plus nested add-on
 * products that are themselves cart products. The personalization, restriction, combo and
 * customization fields are carried along, and four of them are var, so they can be changed after
 * construction. toString builds a readable summary and recurses into additionalList through each
 * nested product's own toString.
 */
package com.zenranix.domain.repository.models

class DomShoppingCartProduct(
    val id: String,
    val sku: String,
    val name: String,
    val price: Double,
    val discount: Double,
    val fullPrice: Double,
    val currency: String,
    val picture: String,
    val available: Boolean,
    val quantity: Int,
    val subtotal: Double,
    val isAdditional: Boolean,
    val domPersonalizationProductParams: DomPersonalizationProductParams? = null,
    val additionalList: List<DomShoppingCartProduct>,
    var restrictedMessage: DomRestrictedMessage,
    val domShoppingCartComboItems: List<DomShoppingCartComboItem>,
    var isCustomizable: Boolean,
    var isCombo: Boolean,
    var comboCustomizationParam: List<DomComboCustomizationParam>
) {
    /**
     * Only the scalar fields and the add-ons are printed, so personalization, combo and
     * restriction data never appear in the output.
     */
    override fun toString(): String {
        val additional = StringBuilder()
        if (additionalList.size > 0) {
            for (product in additionalList) {
                // Each add-on is followed by ", ", so one add-on prints as "...}, " just before
                // the closing brace.
                additional.append(product).append(", ")
            }
        }

        return "ShoppingCartProduct: {" + "ID: " + this.id + " , " + "sku: " + this.sku + ", " + "name: " + this.name + ", " + "price: " + this.price + ", " + "discount: " + this.discount + ", " + "fullprice: " + this.fullPrice + ", " + "currency: " + this.currency + ", " + "picture: " + this.picture + ", " + "available: " + this.available + "," + "quantity: " + this.quantity + ", " + "subtotal: " + this.subtotal + ", " + "additionallist:" + additional + "}"
    }
}
