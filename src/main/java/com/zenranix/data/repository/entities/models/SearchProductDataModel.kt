package com.zenranix.data.repository.entities.models

/**
 * A lightweight search hit with just enough data to list a product and link to it by sku or url.
 */
interface SearchProductDataModel {
    val sku: String
    val name: String
    val picture: String
    val url: String
}
