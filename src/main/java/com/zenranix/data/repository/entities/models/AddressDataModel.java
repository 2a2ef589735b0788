/*
 * Read-only contract for a stored address, with state and city given both as names and as ids,
 * plus flags and any current orders.
 */
package com.zenranix.data.repository.entities.models;

import java.util.List;

/**
 * Interface for Address class
 */
public interface AddressDataModel {
    /**
     * Coordinates and address number are strings; lattitude keeps that spelling as the member name
     * implementers must match.
     */
    String getId();
    String getName();
    String getAddress1();
    String getAddress2();
    String getState();
    String getStateId();
    String getCity();
    String getCityId();
    String getZipCode();
    /**
     * lastUsed and blocked are primitive booleans, so implementers cannot return null for them.
     */
    boolean getLastUsed();
    String getData();
    String getMobile();
    boolean getBlocked();
    String getComments();
    List<AddressCurrentOrderDataModel> getCurrentOrders();
    String getAddressNumber();
    String getLongitude();
    String getLattitude();
    String getAddressTypeId();
}
