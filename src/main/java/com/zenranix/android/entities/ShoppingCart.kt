/*
 * Cart totals, shipping, coupon and product lines, turned into JSON by Gson: toString writes it,
 * and toObject reads that text back into a cart.
 */
package com.zenranix.android.entities

import com.google.gson.Gson

class ShoppingCart(
    var index: String = "",
    var subtotal: Double = 0.0,
    var currency: String = "",
    var total: Double = 0.0,
    var discount: Double = 0.0,
    var shipping: Shipping = Shipping(),
    var coupon: CouponB = CouponB(),
    var productList: ArrayList<ShoppingCartProduct> = ArrayList(),
    var promotionProductList: ArrayList<ShoppingCartProduct> = ArrayList(),
    var deferredPayments: ArrayList<DeferredPayment> = ArrayList()
) {

    /**
     * Does not read or change this cart; it returns a new one, and a null parse result becomes an
     * empty ShoppingCart, so callers never get null.
     */
    fun toObject(serializedData: String): ShoppingCart {
        return Gson().fromJson(serializedData, ShoppingCart::class.java) ?: ShoppingCart()
    }

    /**
     * Writes the whole object graph, including nested products and combo items, so the same text
     * can go back through toObject.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
