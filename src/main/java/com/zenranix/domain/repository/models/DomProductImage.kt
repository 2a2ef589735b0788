/*
 * Holds three image strings for a product, all fixed at construction, plus a flag for
 * customization images.
 */
package com.zenranix.domain.repository.models

class DomProductImage (
        val thumbImage: String,
        val storeImage: String,
        val fullSizeImage: String,
        val isCustomizationImage : Boolean
)
