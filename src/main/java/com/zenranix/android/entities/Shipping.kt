/*
 * Store, city, delivery date and schedule with their costs. Every field has a default, and only
 * scheduleCostOriginal and dateAvailableForProducts can stay null.
 */
package com.zenranix.android.entities

class Shipping(
    var storeId: String = "",
    var storeName: String = "",
    var cityId: String = "",
    var cityName: String = "",
    var scheduleCost: Double = 0.0,
    var date: String = "",
    var schedule: String = "",
    var validUntil: String = "",
    var specialSchedule: String = "",
    var specialScheduleCost: Double = 0.0,
    var scheduleCostOriginal: Double? = null,
    var dateAvailableForProducts: Boolean? = null
)
