package com.zenranix.data.repository.entities.models

/**
 * Interface for AvailableDates class
 */
interface AvailableDatesDataModel {
    /**
     * Both dates are plain strings, with no format enforced by this type.
     */
    val startDate: String
    val endDate: String
}
