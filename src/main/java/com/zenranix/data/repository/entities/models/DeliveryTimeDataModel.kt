package com.zenranix.data.repository.entities.models

/**
 * Interface for DeliveryTime class
 */
interface DeliveryTimeDataModel {
    val schedule: String
    val specialSchedule: List<String>
    val scheduleCost: Double
    /**
     * The original and special costs may be null, while scheduleCost is always present.
     */
    val scheduleCostOriginal: Double?
    val specialScheduleCost: Double?
    val validUntil: String
    val isAvailable: Boolean
}
