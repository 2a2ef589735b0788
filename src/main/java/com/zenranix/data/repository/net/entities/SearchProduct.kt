/*
 * Holds a search result's sku, name, picture and URL, with getters that return an empty string in
 * place of null.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.SearchProductDataModel

class SearchProduct : SearchProductDataModel {

    // Private Member Variables
    private var sku: String? = ""
    private var name: String? = ""
    private var picture: String? = ""
    private var url: String? = ""

    // Public Getters
    override fun getName(): String {
        return name ?: ""
    }

    override fun getPicture(): String {
        // Trims surrounding whitespace from the picture value, so " img.png " becomes "img.png";
        // null still yields an empty string.
        return picture?.trim() ?: ""
    }

    override fun getSku(): String {
        return sku ?: ""
    }

    override fun getUrl(): String {
        return url ?: ""
    }
}
