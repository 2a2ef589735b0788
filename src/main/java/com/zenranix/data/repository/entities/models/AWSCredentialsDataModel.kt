package com.zenranix.data.repository.entities.models

/**
 * Interface for AWSCredentials class
 */
interface AWSCredentialsDataModel {
    /**
     * Both values are non-null strings that implementers must supply.
     */
    val identity: String
    val AWSToken: String
}
