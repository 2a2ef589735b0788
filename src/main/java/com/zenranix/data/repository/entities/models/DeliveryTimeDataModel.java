/*
 * Read-only contract for a delivery schedule with its cost, optional original and special costs, a
 * validity string and an availability flag.
 */
package com.zenranix.data.repository.entities.models;

import java.util.List;

/**
 * Interface for DeliveryTime class
 */
public interface DeliveryTimeDataModel {
    String getSchedule();
    List<String> getSpecialSchedule();
    double getScheduleCost();
    /**
     * The original and special costs may be null, while scheduleCost is always present.
     */
    Double getScheduleCostOriginal();
    Double getSpecialScheduleCost();
    String getValidUntil();
    boolean isAvailable();
}
