/*
 * Builds the minimal cart the data-layer tests send to the shop server: one product at quantity 1
 * with blank or zero prices and names, delivered to state 9, city 1, in the morning slot on a
 * computed date. The delivery date is chosen at call time so the cart never falls on a past day.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.models.*
import java.time.LocalDate

/** The cart that tests driving the shop through the app's use cases send: one product, delivered in city 1. */
object ShopCarts {

    /** A delivery date from tomorrow on, off the stand-in's restricted days. */
    fun deliveryDate(): String {
        // substring(5) drops the year from the ISO yyyy-MM-dd text, so the same month-days are
        // skipped every year; a date in the set moves on one day and is checked again.
        var date = LocalDate.now().plusDays(1)
        while (date.toString().substring(5) in setOf("12-25", "01-01", "02-14", "05-10")) date = date.plusDays(1)
        return date.toString()
    }

    /**
     * Only the product id, sku, quantity and the shipping state, city, date and slot carry data;
     * the city "1" is what the cart read back reports.
     */
    fun cartWith(productId: String, sku: String, date: String) = DomShoppingCart(
        index = "", subtotal = 0.0, currency = "MXN", total = 0.0, discount = 0.0,
        productList = listOf(DomShoppingCartProduct(
            id = productId, sku = sku, name = "", price = 0.0, discount = 0.0, fullPrice = 0.0, currency = "MXN",
            picture = "", available = true, quantity = 1, subtotal = 0.0, isAdditional = false,
            additionalList = listOf(),
            restrictedMessage = DomRestrictedMessage("", "", "", false, false, DomAvailableDates("", "")),
            domShoppingCartComboItems = listOf(), isCustomizable = false, isCombo = false,
            comboCustomizationParam = listOf())),
        promotionProductList = listOf(),
        shipping = DomShipping("9", "", "1", "", 0.0, date, "09:00 - 13:00", "", "", 0.0, null, null),
        coupon = DomCoupon("", "", "", 0.0, "", ""),
        deferredPayments = listOf())
}
