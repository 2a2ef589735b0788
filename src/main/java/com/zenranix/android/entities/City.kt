/*
 * City with its shipping cost, usable as a StoreAndCityElement.
 */
package com.zenranix.android.entities

data class City (
    val id: String,
    val name: String,
    val shipping_cost: String,
    val slug: String,
    val shippingCostOriginal: String?
): StoreAndCityElement
