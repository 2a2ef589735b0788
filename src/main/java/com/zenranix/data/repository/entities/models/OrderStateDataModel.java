package com.zenranix.data.repository.entities.models;

/**
 * Interface for OrderState class
 */
public interface OrderStateDataModel {
    /**
     * Only the state name is exposed.
     */
    String getName();
}
