/*
 * Models one selectable filter value with an id, slug, name and a list of product strings, read
 * through ProductFilterAttributeDataModel; the string getters return an empty string in place of
 * null.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.ProductFilterAttributeDataModel

class ProductFilterAttribute : ProductFilterAttributeDataModel {

    // Private Member Variables
    private var id: String? = ""
    private var slug: String? = ""
    private var name: String? = ""
    private var products: MutableList<String> = arrayListOf()

    // Public Getters
    override fun getId(): String {
        return id ?: ""
    }

    override fun getSlug(): String {
        return slug ?: ""
    }

    override fun getName(): String {
        return name ?: ""
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    override fun getProducts(): List<String> {
        return products
    }
}
