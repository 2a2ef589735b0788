/*
 * Holds a user's account profile, contact data and push or messaging tokens as public mutable
 * fields, and maps them onto LoginDataModel's non-null getters. Each getter replaces null with a
 * default: empty text for strings, 0 for reward points and "0" for the mail flag. A few getters
 * also normalise the text, as noted on them.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.LoginDataModel
import com.google.gson.annotations.SerializedName

class Login : LoginDataModel {
    /**
     * Only this field is renamed, so the JSON key id lands in iid, while the other fields take
     * keys equal to their own names.
     */
    @SerializedName("id")
    var iid : String? = null
    var nombre : String? = null
    var apellido : String? = null
    var correo : String? = null
    var celular : String? = null
    var direccion1 : String? = null
    var direccion2 : String? = null
    var ciudad : String? = null
    var estado: String? = null
    var cp : String? = null
    var pais : String? = null
    var pass : String? = null
    var mailing : String? = null
    var fecha_nacimiento : String? = null
    var rewardpoints : Int? = null
    /**
     * These token fields start as empty text rather than null, though a later null is still mapped
     * to empty text by their getters.
     */
    var pusher_channel_name: String? = ""
    var fcm_token: String? = ""
    var password_encryption: String? = ""
    var zenvoto_id: String? = ""
    var zenvoto_synced_on: String? = ""
    var android_token: String? = ""
    var huawei_token: String? = ""
    var channel_name: String? = ""
    var facebook_id : String? = null
    var facebookAccessToken : String? = null

    override fun getId(): String {
        return iid ?: ""
    }
    override fun getName(): String {
        return nombre ?: ""
    }
    override fun getLastName(): String {
        return apellido ?: ""
    }
    override fun getCellPhone(): String {
        // Strips all whitespace, so " 55 1234 5678 " becomes "5512345678"; a null number still
        // yields empty text.
        return celular?.replace ( "\\s".toRegex (), "") ?: ""
    }
    override fun getCity(): String {
        return ciudad ?: ""
    }
    override fun getEmail(): String {
        return correo ?: ""
    }
    override fun getAddress1(): String {
        return direccion1 ?: ""
    }
    override fun getAddress2(): String {
        return direccion2 ?: ""
    }
    override fun getCP(): String {
        return cp ?: ""
    }
    override fun getFacebookId(): String {
        return facebook_id ?: ""
    }
    override fun getState(): String {
        return estado ?: ""
    }
    override fun getBirthDate(): String {
        return fecha_nacimiento ?: ""
    }
    override fun getCountry(): String {
        return pais ?: ""
    }
    /**
     * Missing points read as 0, so callers can add or compare them without a null check.
     */
    override fun getRewardPoints(): Int {
        return rewardpoints ?: 0
    }
    override fun getPassword(): String {
        return pass ?: ""
    }
    override fun getFacebookToken(): String {
        return facebookAccessToken ?: ""
    }
    override fun getPusherChannelName(): String {
        // The literal text "null" counts as absent here and for the Zenvoto fields, unlike the
        // other tokens, which return it unchanged.
        return pusher_channel_name?.takeIf { it != "null" } ?: ""
    }
    override fun getFCMToken(): String {
        return fcm_token ?: ""
    }
    override fun getPasswordEncryption(): String {
        return password_encryption ?: ""
    }
    override fun getZenvotoId(): String {
        return zenvoto_id?.takeIf { it != "null" } ?: ""
    }
    override fun getZenvotoSyncedOn(): String {
        return zenvoto_synced_on?.takeIf { it != "null" } ?: ""
    }
    override fun getAndroidToken(): String {
        return android_token ?: ""
    }
    override fun getChannelName(): String {
        return channel_name ?: ""
    }
    override fun getHuaweiToken(): String {
        return huawei_token ?: ""
    }
    /**
     * Unlike the string getters, a missing flag reads as "0" rather than empty text.
     */
    override fun getMailFlag(): String {
        return mailing ?: "0"
    }
}
