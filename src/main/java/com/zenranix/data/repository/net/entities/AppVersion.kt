/*
 * Holds the remote app configuration that Gson parses: version and update data for the default and
 * Huawei stores, popup text in Spanish and English, feature flags and the personalized settings.
 * The JSON goes into raw nullable fields. The overriding read-only properties of
 * AppVersionDataModel then turn those fields into non-null values with fixed fallbacks, so callers
 * never deal with null.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.AppVersionDataModel
import com.google.gson.annotations.SerializedName

class AppVersion : AppVersionDataModel {


    /**
     * Versions arrive as strings. buildVersion and minVersion parse them with toInt, so a
     * non-numeric value throws NumberFormatException when the property is read, not when the JSON
     * is parsed.
     */
    @SerializedName("app_version")
    var appversion: String? = null

    @SerializedName("build_version")
    var buildversion: String? = null

    @SerializedName("min_build_version")
    var minversion: String? = null

    @SerializedName("url")
    var urll: String? = null


    @SerializedName("app_version_huawei")
    var appversion_huawei : String? = null

    @SerializedName("build_version_huawei")
    var buildversion_huawei : String? = null

    @SerializedName("min_build_version_huawei")
    var minversion_huawei : String? = null

    @SerializedName("url_huawei")
    var urllHuawei : String ?= null

    /**
     * Flags like this one and show_popup arrive as strings, and only the exact text "true" counts.
     * Values such as "True" or "1" read as false.
     */
    @SerializedName("force_update")
    var forceupdate: String? = null
    var show_popup: String? = null

    @SerializedName("aws_client")
    var awsClient: Boolean? = null
    var home_Categories: String? = null
    var change_theme: String? = null

    var pusher_client: Boolean? = null
    var title: String? = null
    var message: String? = null
    var etitle: String? = null
    var emessage: String? = null

    var special_category: String? = null
    var special_coupon: String? = null
    var start_category_id: Int? = null

    override val appVersion: String
        get() = if (appversion != null) appversion!! else ""
    /**
     * A missing build number maps to -1. For example, a null buildversion gives -1 and "42" gives
     * 42, so any comparison against a real build has to allow for the negative value.
     */
    override val buildVersion: Int
        get() = if (buildversion != null) buildversion!!.toInt() else -1
    override val minVersion: Int
        get() = if (minversion != null) minversion!!.toInt() else -1

    override val appVersionHuawei: String
        get() = if(appversion_huawei != null) appversion_huawei!! else ""
    override val buildVersionHuawei: Int
        get() = if(buildversion_huawei != null) buildversion_huawei!!.toInt() else -1
    override val minVersionHuawei: Int
        get() = if(minversion_huawei != null) minversion_huawei!!.toInt() else -1
    override val spanishTitle: String
        get() = if (title != null) title!! else ""
    override val spanishMessage: String
        get() = if (message != null) message!! else ""
    override val englishTitle: String
        get() = if (etitle != null) etitle!! else ""
    override val englishMessage: String
        get() = if (emessage != null) emessage!! else ""
    override val url: String
        get() = if (urll != null) urll!! else ""

    override val urlHuawei: String
        get() = if (urllHuawei != null) urllHuawei!! else ""
    override val forceUpdate: Boolean
        get() = if (forceupdate == "true") true else false
    override val showPopup: Boolean
        get() = if (show_popup == "true") true else false

    override val specialCategory: Boolean
        get() = (special_category == "true") ?: false
    override val specialCoupon: String
        get() = if (special_coupon != null) special_coupon!! else ""
    /**
     * An absent start category gives 0, unlike the -1 used for missing versions.
     */
    override val startCategoryId: Int
        get() = if (start_category_id != null) start_category_id!! else 0
    override val theme: String
        get() = if (change_theme != null) change_theme!! else ""


    override val AWSClient: Boolean
        get() = awsClient ?: false

    override val homeCategories: String
        get() = if(home_Categories != null) home_Categories!! else ""



    override val pusherClient: Boolean
        get() = pusher_client ?: false

    @SerializedName("personalized_configurations")
    override var personalizedConfigurations: PersonalizedConfigurations = PersonalizedConfigurations()


    var personalize_regex: String = ""
    override val personalizeRegex: String
        get() = personalize_regex

    var save_point_on_map: Boolean = false
    override val savePointOnMap: Boolean
        get() = save_point_on_map

    /**
     * Java sees the setter as setWhatsapp instead of setWhatsappValue. An explicit JSON null here
     * becomes false when read through whatsapp.
     */
    @SerializedName("whatsapp")
    @set:JvmName("setWhatsapp")
    var whatsappValue: Boolean? = false
    override val whatsapp: Boolean
        get() = whatsappValue ?: false

}
