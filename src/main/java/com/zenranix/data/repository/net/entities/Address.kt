/*
 * Maps an address-book entry from JSON via Gson and serves it through AddressDataModel getters
 * that swap missing values for defaults. Id fields fall back to "0", text to "", coordinates to
 * "0.0" and flags to false. A few getters also treat the literal text "null" as missing. The
 * current_orders list carries the AddressCurrentOrder entries that belong to this address.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.AddressCurrentOrderDataModel
import com.zenranix.data.repository.entities.models.AddressDataModel
import com.google.gson.annotations.SerializedName

class Address : AddressDataModel {
    @SerializedName("id")
    var iid: String? = null
    var address_type_id: String? = null
    var state_id: String? = null
    var city_id: String? = null
    @SerializedName("name")
    var nombre: String? = null
    @SerializedName("mobile")
    var phone: String? = null
    @SerializedName("address1")
    var street: String? = null
    var gm_data: String? = null
    var gm_lattitude: String? = null
    var gm_longitude: String? = null
    @SerializedName("comments")
    var coments: String? = null
    @SerializedName("state")
    var state_name: String? = null
    @SerializedName("city")
    var city_name: String? = null
    @SerializedName("address2")
    var colony: String? = null
    @SerializedName("address_number")
    var street_number: String? = null
    @SerializedName("zipcode")
    var zip_code: String? = null
    /**
     * Initialised to false, but a JSON null still leaves it null, which getLastUsed maps back to
     * false.
     */
    @SerializedName("last_used")
    var lastUsed: Boolean? = false
    var blocked: Boolean? = false
    var current_orders: MutableList<AddressCurrentOrder> = mutableListOf()

    override fun getId(): String {
        return iid ?: "0"
    }

    override fun getAddressTypeId(): String {
        return address_type_id ?: "0"
    }

    override fun getStateId(): String {
        // The text "null" counts as absent here too, so both null and "null" yield "0".
        return if (state_id != null && state_id != "null") state_id!! else "0"
    }

    override fun getCityId(): String {
        return city_id ?: "0"
    }

    override fun getName(): String {
        return nombre ?: ""
    }

    override fun getMobile(): String {
        // Strips every whitespace character, e.g. "55 1234 5678" becomes "5512345678"; null gives
        // "".
        return phone?.replace(Regex("\\s"), "") ?: ""
    }

    override fun getAddress1(): String {
        return street ?: ""
    }

    override fun getData(): String {
        return gm_data ?: ""
    }

    override fun getLattitude(): String {
        // Null, "null" or blank text such as "  " all yield "0.0"; otherwise the stored text is
        // returned untrimmed, so " 19.4" keeps its leading space.
        return if (gm_lattitude != null && gm_lattitude != "null") {
            if (gm_lattitude!!.trim() == "") "0.0"
            else gm_lattitude!!
        } else "0.0"
    }

    override fun getLongitude(): String {
        // Same rules as getLattitude, applied to gm_longitude.
        return if (gm_longitude != null && gm_longitude != "null") {
            if (gm_longitude!!.trim() == "") "0.0"
            else gm_longitude!!
        } else "0.0"
    }

    override fun getComments(): String {
        return coments ?: ""
    }

    override fun getState(): String {
        // Treats the text "null" like a missing value and returns "".
        return if (state_name != null && state_name != "null") state_name!! else ""
    }

    override fun getCity(): String {
        return city_name ?: ""
    }

    override fun getAddress2(): String {
        return colony ?: ""
    }

    override fun getAddressNumber(): String {
        return street_number ?: ""
    }

    override fun getZipCode(): String {
        return zip_code ?: ""
    }

    override fun getLastUsed(): Boolean {
        return lastUsed ?: false
    }

    override fun getBlocked(): Boolean {
        return blocked ?: false
    }

    /**
     * The cast returns the same list object rather than a copy, so edits made through the result
     * change current_orders; it is unchecked only because of the element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCurrentOrders(): MutableList<AddressCurrentOrderDataModel> {
        return current_orders as MutableList<AddressCurrentOrderDataModel>
    }
}
