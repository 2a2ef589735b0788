/*
 * Holds a mutable value per settings key, every one starting as an empty string.
 */
package com.zenranix.domain.settings

enum class SettingsManager(private var defaultValue: Any) {
    StartCategory(""),
    SpecialCategory(""),
    SpecialCoupon(""),
    ShowPopup(""),
    PopupCount(""),
    Theme(""),
    NotificationsAvailableCount("");

    fun getValue():Any {
        return defaultValue
    }

    fun setValue(value:Any) {
        // Compares runtime classes, so each entry here only accepts String values; anything else
        // throws.
        if(defaultValue.javaClass != value.javaClass)
            throw RuntimeException("Must be use the same object type (${defaultValue.javaClass}) for ${this}")
        defaultValue = value
    }
}
