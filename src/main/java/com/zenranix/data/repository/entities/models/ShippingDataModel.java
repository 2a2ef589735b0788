/*
 * Store, city and delivery date for a cart, with the chosen schedule, any special schedule and the
 * cost of each.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Delivery data for a cart. Schedule and validity fields may be null, while the schedule costs are
 * always present as Doubles.
 */
public interface ShippingDataModel {
    String getStoreId();
    String getStoreName();
    String getDate();
    String getCityName();
    String getCityId();
    String getValidUntil();
    String getSchedule();
    double getScheduleCost();
    /**
     * Only the original schedule cost is nullable, so code must handle a missing value here and
     * not in scheduleCost.
     */
    Double getScheduleCostOriginal();
    String getSpecialSchedule();
    double getSpecialScheduleCost();
    /**
     * This is one flag rather than one per product, so it cannot tell which product a date fails
     * for.
     */
    boolean getDateAvailableForProducts();
}
