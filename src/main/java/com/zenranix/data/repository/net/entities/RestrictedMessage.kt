/*
 * Holds a restriction notice with id, type, text, two flags and available dates, with Gson's
 * SerializedName mapping the JSON keys onto these fields. Two accessor sets exist: plain nullable
 * getters and setters, and RestrictedMessageDataModel overrides that replace null with an empty
 * string, false or a fresh AvailableDates.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.RestrictedMessageDataModel
import com.google.gson.annotations.SerializedName

class RestrictedMessage : RestrictedMessageDataModel {

    // Private Member Variables
    @SerializedName("id")
    private var iid: String? = ""
    @SerializedName("type")
    private var ttype: String? = ""
    @SerializedName("text")
    private var ttext: String? = ""
    @SerializedName("keep_available")
    private var keepAvailable: Boolean? = false
    @SerializedName("has_presale")
    private var hasPresale: Boolean? = false
    @SerializedName("available_dates")
    private var availableDates: AvailableDates? = AvailableDates()


    fun getIid(): String? {
        return iid
    }

    fun setIid(iid: String?) {
        this.iid = iid
    }

    fun getTtype(): String? {
        return ttype
    }

    fun setTtype(ttype: String?) {
        this.ttype = ttype
    }

    fun getTtext(): String? {
        return ttext
    }

    fun setTtext(ttext: String?) {
        this.ttext = ttext
    }

    /**
     * Carries a suffix because getKeepAvailable is already taken by the non-null override below.
     * Two functions with no parameters and the same name would conflict, and this one can return
     * null.
     */
    fun getKeepAvailable_2(): Boolean? {
        return keepAvailable
    }

    fun setKeepAvailable(keepAvailable: Boolean?) {
        this.keepAvailable = keepAvailable
    }

    fun getHasPresale_2(): Boolean? {
        return hasPresale
    }

    fun setHasPresale(hasPresale: Boolean?) {
        this.hasPresale = hasPresale
    }

    fun getAvailableDates(): AvailableDates? {
        return availableDates
    }

    fun setAvailableDates(availableDates: AvailableDates?) {
        this.availableDates = availableDates
    }

    // Public Getters
    override fun getId(): String {
        return iid ?: ""
    }

    override fun getType(): String {
        return ttype ?: ""
    }

    override fun getText(): String {
        return ttext ?: ""
    }

    override fun getKeepAvailable(): Boolean {
        return keepAvailable ?: false
    }

    override fun getHasPresale(): Boolean {
        return hasPresale ?: false
    }

    /**
     * When the field is null, this builds a new empty AvailableDates on each call without storing
     * it. Changes made to the returned object are therefore not kept on this message.
     */
    override fun getAvaialbeDates(): AvailableDates {
        return availableDates ?: AvailableDates()
    }
}
