/*
 * Each constant is one shared instance, so setValue on it changes what value returns for every
 * caller. setValue accepts any type, not only the type of the default.
 */
package com.zenranix.domain.session

/**
 * Session keys. The type of each default picks how the value is stored and read back.
 */
enum class SessionManager(private var currentValue: Any) {
    FCMDeviceToken(""),
    IsLogged(false),
    NotificationId(0),
    StartCategoryID(0),
    ShowPopup(false),
    SpecialCategory(false),
    SpecialCoupon(""),
    Theme(""),
    PopupCount(0),
    AWSClientFlag(false),
    HomeCategories("");

    val value: Any
        get() = currentValue

    fun setValue(value: Any) {
        currentValue = value
    }
}
