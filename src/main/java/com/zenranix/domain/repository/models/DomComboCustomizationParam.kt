/*
 * Describes one combo item's customization options; the title and flags are fixed, while the
 * custom parameters and images can be replaced.
 */
package com.zenranix.domain.repository.models

class DomComboCustomizationParam(
    val id: String,
    val customizableOptionsTitle: String,
    val customizableDataRequired: Boolean,
    val isCustomizable: Boolean,
    var customParams: DomPersonalizeCustomParams,
    var images: List<DomProductImage>,
)
