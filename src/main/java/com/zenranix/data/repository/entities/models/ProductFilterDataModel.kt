package com.zenranix.data.repository.entities.models

/**
 * Interface for ProductFilter class
 */
interface ProductFilterDataModel {
    /**
     * Attributes nest under this filter as a list.
     */
    val id: String
    val header: String
    val slug: String
    val productFilterAttributes: List<ProductFilterAttributeDataModel>
}
