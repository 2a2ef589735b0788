/*
 * Read-only contract for app version data and related settings. Version numbers, app version text
 * and url each come in a plain and a Huawei-suffixed form, and messages and titles come in English
 * and Spanish. The remaining flags, strings and ids are single values, plus one nested
 * personalized configuration.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for AppVersion class
 */
interface AppVersionDataModel {
    val buildVersion: Int
    val buildVersionHuawei: Int
    val minVersion: Int
    val minVersionHuawei: Int
    val appVersion: String
    val appVersionHuawei: String
    val url: String
    val urlHuawei: String
    val personalizeRegex: String
    val forceUpdate: Boolean
    val englishMessage: String
    val spanishMessage: String
    val englishTitle: String
    val spanishTitle: String
    val showPopup: Boolean
    val specialCoupon: String
    val theme: String
    val specialCategory: Boolean
    val startCategoryId: Int
    val whatsapp: Boolean
    val savePointOnMap: Boolean
    val pusherClient: Boolean
    val AWSClient: Boolean
    val homeCategories:String
    val personalizedConfigurations: PersonalizedConfigurationsDataModel
}
