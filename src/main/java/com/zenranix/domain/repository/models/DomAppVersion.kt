/*
 * Read-only configuration record with version and minimum build numbers, bilingual update titles
 * and messages, update URLs, feature flags and nested personalized configurations. Only toString
 * adds behaviour.
 */
package com.zenranix.domain.repository.models

class DomAppVersion(
    val appVersion: String,
    val buildVersion: Int,
    val minVersion: Int,
    val appVersionHuawei: String,
    val buildVersionHuawei: Int,
    val minVersionHuawei: Int,
    val spanishTitle: String,
    val englishTitle: String,
    val spanishMessage: String,
    val englishMessage: String,
    val url: String,
    val urlHuawei: String,
    val forceUpdate: Boolean,
    val startCategoryId: Int,
    val specialCategory: Boolean,
    val specialCoupon: String,
    val showPopup: Boolean,
    val theme: String,
    val awsClient: Boolean,
    val homeCategories: String,
    val pusherClient: Boolean,
    val personalizeRegex: String,
    val savePointOnMap: Boolean,
    val whatsapp: Boolean,
    val personalizedConfigurations: DomPersonalizedConfigurations
) {
    /**
     * Builds the string from the main version numbers, the Spanish and English texts, url and
     * forceUpdate only; the other version fields and the remaining flags are left out.
     */
    override fun toString(): String {
        var content =
            "appVersion: $appVersion, buildVersion: $buildVersion, minVersion: $minVersion"
        content += "spanishMessage: $spanishMessage, spanishTitle: $spanishTitle, englishTitle: $englishTitle, englishMessage: $englishMessage, url: $url, forceUpdate: $forceUpdate"
        return content
    }
}
