/*
 * Models one product filter group with an id, header, slug and its attribute entries, exposed
 * through ProductFilterDataModel; each string getter returns an empty string when its field is
 * null.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.ProductFilterAttributeDataModel
import com.zenranix.data.repository.entities.models.ProductFilterDataModel

class ProductFilter : ProductFilterDataModel {

    // Private Member Variables
    private var id: String? = ""
    private var header: String? = ""
    private var slug: String? = ""
    private var attributeList: MutableList<ProductFilterAttribute> = arrayListOf()

    // Public Getters
    override fun getId(): String {
        return id ?: ""
    }

    override fun getHeader(): String {
        return header ?: ""
    }

    override fun getSlug(): String {
        return slug ?: ""
    }

    override fun getProductFilterAttributes(): List<ProductFilterAttributeDataModel> {
        return attributeList
    }

    // Public Setters
    fun setProductFilterAttributes(list: List<ProductFilterAttribute>) {
        // Refills the existing list in place instead of swapping it. A list already handed out by
        // getProductFilterAttributes is this same instance, so it shows the new entries.
        this.attributeList.clear()
        this.attributeList.addAll(list)
    }
}
