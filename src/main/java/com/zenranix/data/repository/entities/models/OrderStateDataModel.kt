package com.zenranix.data.repository.entities.models

/**
 * Interface for OrderState class
 */
interface OrderStateDataModel {
    /**
     * Only the state name is exposed.
     */
    val name: String
}
