/*
 * Holds a shipping choice: store, city, date and schedule, the schedule cost and its original
 * cost, a special schedule and its cost, a valid-until value, and a flag for product availability
 * on the date. Gson's SerializedName binds the snake_case JSON keys to the camelCase fields.
 * Getters return non-null values except getScheduleCostOriginal, which passes null through.
 * validUntil and specialSchedule also map the literal "null" to an empty string.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.ShippingDataModel
import com.google.gson.annotations.SerializedName

class Shipping : ShippingDataModel {

    // Private Member Variables
    @SerializedName("schedule_cost")
    private  var scheduleCost : Double = 0.0
    @SerializedName("schedule_cost_original")
    private  var scheduleCostOriginal : Double? = null
    @SerializedName("store_id")
    private  var storeId : String = ""

    @SerializedName("store_name")
    private var storeName : String = ""
    @SerializedName("city_id")
    private var cityId : String = ""
    @SerializedName("city_name")
    private var cityName : String = ""
    private  var date : String = ""

    private  var schedule : String = ""
    @SerializedName("valid_until")
    private var validUntil : String? = ""
    @SerializedName("special_schedule")
    private var specialSchedule : String? = ""
    @SerializedName("special_schedule_cost")
    private var specialScheduleCost : Double? = 0.0

    @SerializedName("date_available_for_products")
    private var dateAvailableForProducts : Boolean? = false


    // Public Getters
    override fun getStoreId(): String {
        return storeId
    }

    override fun getStoreName(): String {
        return storeName
    }

    override fun getCityId(): String {
        return cityId
    }

    override fun getCityName(): String {
        return cityName
    }

    override fun getScheduleCost(): Double {
        return scheduleCost
    }

    override fun getDate(): String {
        return date
    }

    override fun getSchedule(): String {
        return schedule
    }

    override fun getValidUntil(): String {
        // The property is read twice, so the !! is needed: a mutable property does not smart-cast.
        // Both "null" and null give "", while an empty string is returned unchanged.
        return if (validUntil == null || validUntil == "null") {
            ""
        } else validUntil!!
    }

    override fun getSpecialSchedule(): String {
        return if (specialSchedule == null || specialSchedule == "null") {
            ""
        } else specialSchedule!!
    }

    override fun getSpecialScheduleCost(): Double {
        // Falls back to 0.0 when null, unlike getScheduleCostOriginal.
        return specialScheduleCost ?: 0.0
    }


    override fun getScheduleCostOriginal(): Double? {
        return scheduleCostOriginal
    }


    override fun getDateAvailableForProducts(): Boolean {
        return dateAvailableForProducts ?: false
    }





    // Public Setters
    fun setStoreId(data: String) {
        storeId = data
    }

    fun setStoreName(data: String) {
        storeName = data
    }

    fun setCityId(data: String) {
        cityId = data
    }
    fun setCityName(data: String) {
        cityName = data
    }

    fun setScheduleCost(data: Double) {
        scheduleCost = data
    }

    fun setDate(data: String) {
        date = data
    }

    fun setSchedule(data: String) {
        schedule = data
    }

    fun setValidUnitl(data: String) {
        validUntil = data
    }

    fun setSpecialSchedule(data: String) {
        specialSchedule = data
    }

    fun setSpecialScheduleCost(data: Double) {
        specialScheduleCost = data
    }


    /**
     * Accepts null, which puts the original cost back into its absent default state.
     */
    fun setScheduleCostOriginal(data: Double? ) {
        scheduleCostOriginal = data
    }


    fun setDateAvailableForProducts(data: Boolean?) {
        dateAvailableForProducts = data
    }


    /**
     * Lists the store, city, cost, date, schedule, validUntil and availability flag.
     * scheduleCostOriginal and the special schedule fields are left out, and validUntil is shown
     * raw, so null prints as "null".
     */
    override fun toString(): String {
        val shipping = "Shipping: " +
                "{storeId: $storeId " +
                ", storeName: $storeName" +
                ", cityId: $cityId" +
                ", cityName: $cityName" +
                ", scheduleCost: $scheduleCost" +
                ", date: $date" +
                ", schedule: $schedule" +
                ", validuntil: $validUntil" +
                ", date_available_for_products: $dateAvailableForProducts" +
                "}"
        return shipping
    }
}
