/*
 * Writes analytics events to the Android log at info level, all under one tag. Callers pick an
 * Event and may pass a Bundle keyed by Param values, and analyticsLogAction turns both into one
 * line of text. Method and Result hold fixed strings that callers use as parameter values.
 */
package com.zenranix.android.Services

import android.os.Bundle
import android.util.Log

/**
 * The app's analytics events. They name no analytics service: each event is written to the log
 * with its parameters.
 */
object AnalyticsHelper {

    private const val TAG = "Analytics"

    /**
     * Each constant's name is logged as it stands, so renaming a constant changes the logged
     * event.
     */
    enum class Event {
        bxAddComplaint,
        bxAddCoupon,
        bxAddDeliveryDate,
        bxAddOrSelectDeliveryAddr,
        bxAddPaymentMethod,
        bxAddTicket,
        bxAddToCart,
        bxAppliedCoupon,
        bxAppliedFilter,
        bxChangeDeliveryDate,
        bxNotifSubscribe,
        bxNotifUnsubscribe,
        bxPurchaseAttempt,
        bxRemoveFromCart,
        bxRemovePaymentMethod,
        bxViewCategory,
        bxViewProduct,
        bxViewPushNotif,
        bxVisitedStore,
        cliLoginAsClient,
        cliLoginAsGuest,
        cliSignup,
        change_payment_method_account,
        clickOnNotification,
        paymentInfo,
        purchase,
        shippingInfo,
        token_updated_successfull
    }

    /** Parameter keys; read as `value` or `getValue()`. */
    enum class Param(@get:JvmName("valueKey") val value: String) {
        attributeCategoryId("attribute_category_id"),
        attributeCategoryName("attribute_category_name"),
        attributeId("attribute_id"),
        attributeName("attribute_name"),
        categoryId("category_id"),
        categoryName("category_name"),
        cityId("city_id"),
        cityName("city_name"),
        couponId("coupon_id"),
        couponText("coupon_text"),
        currency("currency"),
        date("date"),
        discount("discount"),
        discountType("discount_type"),
        fromDate("from_date"),
        messageId("message_id"),
        method("method"),
        orderId("order_id"),
        paymentId("payment_id"),
        price("price"),
        productId("product_id"),
        productName("product_name"),
        productSku("product_sku"),
        quantity("quantity"),
        result("result"),
        stateId("state_id"),
        stateName("state_name"),
        storeId("store_id"),
        toDate("to_date"),
        total("total"),
        type("type");

        /**
         * JvmName renames the property getter to valueKey because its default JVM name, getValue,
         * would clash with this function.
         */
        fun getValue(): String = value
    }

    /**
     * Each value is the same as its constant's name.
     */
    enum class Method(val value: String) {
        email("email"),
        facebook("facebook")
    }

    enum class Result(val value: String) {
        success("success"),
        failed("failed")
    }

    fun analyticsLogAction(event: Event, bundle: Bundle? = null) {
        // Keys are sorted so the output does not depend on the Bundle's order, and a null bundle
        // gives empty braces. Example: bxAddToCart with product_id=7 and quantity=2 logs
        // "bxAddToCart {product_id=7, quantity=2}".
        val params = bundle?.keySet()?.sorted()?.joinToString(", ") { "$it=${bundle.get(it)}" } ?: ""
        Log.i(TAG, "${event.name} {$params}")
    }
}
