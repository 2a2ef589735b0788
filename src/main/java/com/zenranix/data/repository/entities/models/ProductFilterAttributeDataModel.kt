package com.zenranix.data.repository.entities.models

/**
 * Interface for ProductFilterAttribute class
 */
interface ProductFilterAttributeDataModel {
    /**
     * Products holds ids as strings, not product objects.
     */
    val id: String
    val name: String
    val slug: String
    val products: List<String>
}
