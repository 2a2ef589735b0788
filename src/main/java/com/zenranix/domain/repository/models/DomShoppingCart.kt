/*
 * Holds a shopping cart's totals, currency, regular and promotion products, shipping, coupon and
 * deferred payments. toString builds a one-line summary that relies on the nested objects' own
 * toString output.
 */
package com.zenranix.domain.repository.models

class DomShoppingCart(
        val index: String,
        val subtotal: Double,
        val currency: String,
        val total: Double,
        val discount: Double,
        val productList: List<DomShoppingCartProduct>,
        val promotionProductList: List<DomShoppingCartProduct>,
        val shipping: DomShipping,
        val coupon: DomCoupon,
        var deferredPayments: List<DomDeferredPayment>
) {
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        // Each product is followed by ", ", so two products give "a, b, " with a trailing
        // separator. An empty list leaves the products section blank. Index, promotion products
        // and deferred payments never appear.
        if (productList.size > 0) {
            for (cartProduct in productList) {
                builder.append(cartProduct).append(", ")
            }
        }
        return "ShoppingCart: {subtotal: $subtotal , currency: $currency, total: $total, discount: $discount, shipping: $shipping, coupon: $coupon, products: $builder}"
    }
}
