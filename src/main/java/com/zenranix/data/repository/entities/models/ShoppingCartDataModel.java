/*
 * Cart totals, shipping, coupon, currency, deferred payments and a cart-level restriction notice,
 * with the lines held in two lists.
 */
package com.zenranix.data.repository.entities.models;

import java.util.List;

/**
 * The whole cart as the backend returns it. Money amounts are Doubles, tagged with a separate
 * currency string.
 */
public interface ShoppingCartDataModel {
    String getIndex();
    double getSubtotal();
    double getDiscount();
    double getTotal();
    ShippingDataModel getShipping();
    CouponDataModel getCoupon();
    /**
     * Regular products and promotion products sit in separate mutable lists, so code that walks
     * the whole cart has to read both.
     */
    List<ShoppingCartProductDataModel> getProductList();
    String getCurrency();
    /**
     * This is the same DeferredPaymentDataModel type an order exposes.
     */
    List<DeferredPaymentDataModel> getDeferredPayment();
    List<ShoppingCartProductDataModel> getPromotionProductList();
    /**
     * This notice covers the whole cart, and each line can also carry its own through
     * ShoppingCartProductDataModel.
     */
    RestrictedMessageDataModel getRestrictedMessage();
}
