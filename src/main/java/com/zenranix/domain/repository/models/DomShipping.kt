/*
 * Describes a shipping choice: store, city, date, schedule, validity and their costs. It also
 * carries a nullable flag for whether the date fits the products; that flag alone is mutable.
 */
package com.zenranix.domain.repository.models

class DomShipping(
        val storeId: String,
        val storeName: String,
        val cityId: String,
        val cityName: String,
        val scheduleCost: Double,
        val date: String,
        val schedule: String,
        val validUntil: String,
        val specialSchedule: String,
        val specialScheduleCost: Double,
        val scheduleCostOriginal: Double?,
        var dateAvailableForProducts: Boolean?
) {

    /**
     * Prints only some fields; specialSchedule, specialScheduleCost and scheduleCostOriginal are
     * left out, and a null dateAvailableForProducts prints as "null".
     */
    override fun toString(): String {
        return "Shipping: {storeId: $storeId , storeName: $storeName, cityId: $cityId, cityName: $cityName, scheduleCost: $scheduleCost, date: $date, schedule: $schedule, validuntil: $validUntil, dateAvailableForProducts: $dateAvailableForProducts}"
    }

}
