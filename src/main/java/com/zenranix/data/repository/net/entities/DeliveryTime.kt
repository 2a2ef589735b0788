/*
 * Wraps one delivery schedule option behind DeliveryTimeDataModel, turning its nullable
 * constructor values into the types the model asks for.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.DeliveryTimeDataModel

class DeliveryTime(
        private var schedule : String? = "",
        private var schedule_cost: Double? = 80.0,
        private var available : Boolean? = false,
        private var valid_until : String? = "",
        private var special_schedule : List<String>? = null,
        private var special_schedule_cost : Double? = null,
        private var schedule_cost_original : Double? = null) : DeliveryTimeDataModel {

    /**
     * schedule, available and valid_until must not be null when read, because these three getters
     * use !! and throw rather than fall back to a default.
     */
    override fun getSchedule(): String {
        return schedule!!
    }

    /**
     * A null cost reads as 0.0, not the 80.0 constructor default, while the special and original
     * costs are passed on still nullable.
     */
    override fun getScheduleCost(): Double {
        return schedule_cost ?: 0.0
    }

    override fun isAvailable(): Boolean {
        return available!!
    }

    override fun getValidUntil(): String {
        return valid_until!!
    }

    override fun getSpecialSchedule(): List<String>? {
        return special_schedule
    }

    override fun getSpecialScheduleCost(): Double? {
        return special_schedule_cost
    }

    override fun getScheduleCostOriginal(): Double? {
        return schedule_cost_original
    }
}
