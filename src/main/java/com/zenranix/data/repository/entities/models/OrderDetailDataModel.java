/*
 * One order line with its quantity, prices, image and availability text, plus add-on lines of the
 * same type.
 */
package com.zenranix.data.repository.entities.models;

import java.util.List;

/**
 * Interface for OrderDetail class
 */
public interface OrderDetailDataModel {
    /**
     * Additionals reuse this same type, so the detail can nest recursively.
     */
    String getId();
    String getSku();
    int getQuantity();
    String getName();
    double getSubtotal();
    String getPicture();
    double getPrice();
    double getLocalPrice();
    String getAvailable();
    String getActiveUntil();
    /**
     * Visiting every line means recursing here until the list is empty or null.
     */
    List<OrderDetailDataModel> getAdditional();
}
