/*
 * Holds the thumbnail, store and full-size image strings of a product plus a customization flag;
 * each getter replaces a null field with an empty string or false, so callers of
 * ProductImageDataModel never see null.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.ProductImageDataModel

class ProductImage : ProductImageDataModel {

    // Private Member Variables
    private var thumb: String? = ""
    private var store: String? = ""
    private var fullsize: String? = ""
    private var customization: Boolean? = false

    override fun getFullSizeImage(): String {
        return fullsize ?: ""
    }

    override fun getIsCustomization(): Boolean {
        return customization ?: false
    }

    override fun getStoreImage(): String {
        return store ?: ""
    }

    override fun getThumbImage(): String {
        return thumb ?: ""
    }
}
