/*
 * Holds a shopping cart read from JSON with Gson and hands it out through the
 * ShoppingCartDataModel getters. Shipping, coupon, subtotal, total, discount and currency carry
 * explicit @SerializedName keys. The other fields have no annotation and are filled through the
 * setters or by the Gson mapping. Product and promotion lists are stored as concrete
 * ShoppingCartProduct lists. Because Kotlin's List is covariant, they are returned as
 * ShoppingCartProductDataModel lists without copying. Nested objects start as empty instances, so
 * the getters have something to return before any data arrives.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.CouponDataModel
import com.zenranix.data.repository.entities.models.RestrictedMessageDataModel
import com.zenranix.data.repository.entities.models.ShippingDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartProductDataModel
import com.google.gson.annotations.SerializedName

/**
 * Shopping cart entity
 */
class ShoppingCart : ShoppingCartDataModel {
    private var _index: String = ""

    private var _productList: List<ShoppingCartProduct> = ArrayList()

    private var _promotionProductList: List<ShoppingCartProduct> = ArrayList()

    @SerializedName("Shipping")
    private var _shipping: Shipping = Shipping()

    @SerializedName("Coupon")
    private var _coupon: Coupon = Coupon()

    @SerializedName("Subtotal")
    private var _subtotal: Double? = 0.0

    @SerializedName("Total")
    private var _total: Double? = 0.0

    @SerializedName("Discount")
    private var _discount: Double? = 0.0

    @SerializedName("Currency")
    private var _currency: String? = ""

    private var _deferredPayments: List<DeferredPayment> = ArrayList()

    private var _restrictedMessage: RestrictedMessage? = RestrictedMessage()

    override fun getDeferredPayment(): List<DeferredPayment> {
        return _deferredPayments
    }

    fun setDeferredPayment(value: List<DeferredPayment>) {
        _deferredPayments = value
    }

    override fun getIndex(): String {
        return _index
    }

    fun setIndex(data: String) {
        _index = data
    }

    override fun getProductList(): List<ShoppingCartProductDataModel> {
        return _productList
    }

    fun setProductList(data: List<ShoppingCartProduct>) {
        _productList = data
    }

    override fun getPromotionProductList(): List<ShoppingCartProductDataModel> {
        return _promotionProductList
    }

    fun setPromotionProductList(data: List<ShoppingCartProduct>) {
        _promotionProductList = data
    }

    override fun getSubtotal(): Double {
        // The !! throws NullPointerException when the payload set this field to null; the same
        // holds for currency, total and discount.
        return _subtotal!!
    }

    override fun getCurrency(): String {
        return _currency!!
    }

    override fun getTotal(): Double {
        return _total!!
    }

    override fun getDiscount(): Double {
        return _discount!!
    }

    override fun getShipping(): ShippingDataModel {
        return _shipping
    }

    fun setShipping(data: Shipping) {
        _shipping = data
    }

    override fun getCoupon(): CouponDataModel {
        return _coupon
    }

    fun setCoupon(data: Coupon) {
        _coupon = data
    }

    override fun toString(): String {
        var productListString = StringBuilder()

        // Each product is followed by ", ", so products A and B give "A, B, " with a trailing
        // separator; an empty list leaves the products part blank.
        if (_productList != null && _productList.size > 0) {
            for (item in _productList) {
                productListString.append(item).append(", ")
            }
        }

        // Index, promotion products, deferred payments and the restricted message are not part of
        // this text.
        return "ShoppingCart: {subtotal: $_subtotal " +
                ", currency: $_currency" +
                ", total: $_total" +
                ", discount: $_discount" +
                ", shipping: $_shipping" +
                ", coupon: $_coupon" +
                ", products: $productListString}"
    }

    override fun getRestrictedMessage(): RestrictedMessageDataModel {
        // A null field is replaced by a new empty RestrictedMessage on each call, so callers never
        // receive null here.
        return _restrictedMessage ?: RestrictedMessage()
    }

    fun setRestrictedMessage(value: RestrictedMessage) {
        _restrictedMessage = value
    }
}
