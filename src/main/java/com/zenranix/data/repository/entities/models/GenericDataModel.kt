package com.zenranix.data.repository.entities.models

/**
 * Interface for Generic class
 */
interface GenericDataModel {
    /**
     * Minimal id and name pair.
     */
    val id: String
    val name: String
}
