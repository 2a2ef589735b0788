package com.zenranix.data.repository.entities.models

/**
 * Interface for Origin class
 */
interface OriginDataModel {
    /**
     * Both values are strings.
     */
    val clientId: String
    val originIp: String
}
