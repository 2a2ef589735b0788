package com.zenranix.data.repository.entities.models

/**
 * Interface for CardMessage class
 */
interface CardMessageDataModel {
    /**
     * All three fields are non-null strings.
     */
    val id: String
    val content: String
    val name: String
}
