package com.zenranix.data.repository.entities.models

/**
 * Delivery data for a cart. Schedule and validity fields may be null, while the schedule costs are
 * always present as Doubles.
 */
interface ShippingDataModel {
    val storeId:String
    val storeName:String
    val date:String
    val cityName:String
    val cityId:String
    val validUntil:String?
    val schedule:String?
    val scheduleCost:Double
    /**
     * Only the original schedule cost is nullable, so code must handle a missing value here and
     * not in scheduleCost.
     */
    val scheduleCostOriginal:Double?
    val specialSchedule:String?
    val specialScheduleCost:Double
    val dateAvailableForProducts:Boolean
}
