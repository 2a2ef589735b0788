package com.zenranix.data.repository.entities.models

/**
 * Temporality display data. Position and constraint values are strings taken as sent.
 */
interface TemporalityDataModel {
    val id: String
    val position: String
    val constraintFit: String
    val iconUrl: String
}
