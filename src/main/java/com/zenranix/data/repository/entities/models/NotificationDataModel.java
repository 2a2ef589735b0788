/*
 * Read-only contract for a notification tied to an order, with delivered, processed and open
 * states each paired with a time, all as strings.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Interface for Notification class
 */
public interface NotificationDataModel {
    /**
     * Flags and times are strings; delivieredDateTime keeps its spelling as the member name.
     */
    String getId();
    String getOrderId();
    String getContent();
    String getDelivered();
    String getDelivieredDateTime();
    String getProcessed();
    String getProcessedTime();
    String getOpen();
    String getOpenDateTime();
}
