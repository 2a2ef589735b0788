package com.zenranix.data.repository.entities.models

/**
 * The whole cart as the backend returns it. Money amounts are Doubles, tagged with a separate
 * currency string.
 */
interface ShoppingCartDataModel {
    val index: String
    val subtotal: Double
    val discount: Double
    val total: Double
    val shipping: ShippingDataModel
    val coupon: CouponDataModel
    /**
     * Regular products and promotion products sit in separate mutable lists, so code that walks
     * the whole cart has to read both.
     */
    val productList: MutableList<ShoppingCartProductDataModel>
    val currency: String
    val deferredPayment: List<DeferredPaymentDataModel>
    val promotionProductList: MutableList<ShoppingCartProductDataModel>
    val restrictedMessage: RestrictedMessageDataModel
}
