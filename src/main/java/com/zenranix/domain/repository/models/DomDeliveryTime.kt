/*
 * Delivery slot whose fields are all nullable and mutable, covering the regular and special
 * schedules with current and original costs.
 */
package com.zenranix.domain.repository.models

class DomDeliveryTime(
    var schedule: String?,
    var schedule_cost: Double?,
    var available: Boolean?,
    var valid_until: String?,
    var special_schedule: List<String>?,
    var special_schedule_cost: Double?,
    var schedule_cost_original:Double?
)
