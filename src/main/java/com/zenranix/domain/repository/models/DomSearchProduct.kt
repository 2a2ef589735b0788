/*
 * Carries one search result: a product's SKU, name, picture and URL.
 */
package com.zenranix.domain.repository.models

class DomSearchProduct (
    val sku: String,
    val name: String,
    val picture: String,
    val url: String
)
