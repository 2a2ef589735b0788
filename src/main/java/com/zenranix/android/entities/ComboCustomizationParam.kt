/*
 * Mutable customization settings for one combo item, with every field defaulted so an instance can
 * be built with no arguments.
 */
package com.zenranix.android.entities

class ComboCustomizationParam (
    var id: String = "",
    var customizableOptionsTitle: String = "",
    var customizableDataRequired: Boolean = false,
    var isCustomizable: Boolean = false,
    var customParams: PersonalizeCustomParams = PersonalizeCustomParams(),
    var images: List<ProductImage> = ArrayList()
)
