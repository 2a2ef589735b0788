/*
 * Holds the full detail of one product as a mutable value: pricing, images, additional products,
 * category, availability and customization settings, nesting other domain models such as
 * DomTemporality, DomRestrictedMessage and DomPersonalizeCustomParams.
 */
package com.zenranix.domain.repository.models

import java.util.HashMap

/**
 * Not a data class, so equality and hashing are by reference. restrictedDates is typed as a
 * mutable java.util.HashMap rather than a read-only Map.
 */
class DomProductDetail (
        var id: String,
        var description: String,
        var images: List<DomProductImage>,
        var additionals : List<DomProduct>,
        var restrictedDates: HashMap<String, String>,
        var restrictedLegend: String,
        var sku: String,
        var name: String,
        var price: Double,
        var discount: Double,
        var priceOff: Double,
        var currency: String,
        var temporality: DomTemporality,
        var height: String,
        var width: String,
        var isCustomizable: Boolean,
        var pCategoryId: String,
        var pCategoryName: String,
        var available: Boolean,
        var customParams: DomPersonalizeCustomParams,
        var customizableDataRequired: Boolean,
        var restrictedMessage: DomRestrictedMessage,
        var isCombo: Boolean,
        var comboCustomizationParam: List<DomComboCustomizationParam>
)
