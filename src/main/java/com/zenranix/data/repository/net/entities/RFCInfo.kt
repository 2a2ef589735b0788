/*
 * Holds a record of name, RFC, contact, email, address parts, city, state and locality, exposed as
 * non-null strings through RFCInfoDataModel. Every getter copies its field into a local and
 * returns an empty string when that value is null, empty or the literal text "null", and otherwise
 * returns the value unchanged. The local copy is what lets the smart cast to String apply, which a
 * mutable property would not allow.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.RFCInfoDataModel

class RFCInfo : RFCInfoDataModel {

    /**
     * All fields are nullable and start as empty strings. The getters are the only place null is
     * handled, so a new field needs the same check in its getter.
     */
    private var name: String? = ""
    private var rfc: String? = ""
    private var contact: String? = ""

    private var email: String? = ""

    private var address1: String? = ""
    private var address2: String? = ""
    private var address_number: String? = ""
    private var zip_code: String? = ""

    private var city: String? = ""
    private var city_id: String? = ""

    private var state: String? = ""
    private var state_id: String? = ""

    private var locality: String? = ""


    /**
     * For example, a stored "null" or "" both yield "", while "abc" is returned as "abc".
     */
    override fun getName(): String {
        var value: String? = name
        return if (value == null || value.isEmpty() || value == "null") {
            ""
        } else value
    }

    override fun getRFC(): String {
        var value: String? = rfc
        return if (value == null || value.isEmpty() || value == "null") {
            ""
        } else value
    }

    override fun getContact(): String {
        var value: String? = contact
        return if (value == null || value.isEmpty() || value == "null") {
            ""
        } else value
    }


    override fun getEmail(): String {
        var value: String? = email
        return if (value == null || value.isEmpty() || value == "null") {
            ""
        } else value
    }


    override fun getAddress1(): String {
        var value: String? = address1
        return if (value == null || value.isEmpty() || value == "null") {
            ""
        } else value
    }

    override fun getAddress2(): String {
        var value: String? = address2
        return if (value == null || value.isEmpty() || value == "null") {
            ""
        } else value
    }

    override fun getAddressNumber(): String {
        var value: String? = address_number
        return if (value == null || value.isEmpty() || value == "null") {
            ""
        } else value
    }

    override fun getZipCode(): String {
        var value: String? = zip_code
        return if (value == null || value.isEmpty() || value == "null") {
            ""
        } else value
    }

    override fun getCity(): String {
        var value: String? = city
        return if (value == null || value.isEmpty() || value == "null") {
            ""
        } else value
    }

    /**
     * Ids are strings with the same null and "null" handling, so an absent id reads as "" rather
     * than as a number.
     */
    override fun getCityId(): String {
        var value: String? = city_id
        return if (value == null || value.isEmpty() || value == "null") {
            ""
        } else value
    }

    override fun getState(): String {
        var value: String? = state
        return if (value == null || value.isEmpty() || value == "null") {
            ""
        } else value
    }

    override fun getStateId(): String {
        var value: String? = state_id
        return if (value == null || value.isEmpty() || value == "null") {
            ""
        } else value
    }


    /**
     * Same rule as the other getters; locality has no id counterpart, unlike city and state.
     */
    override fun getLocality(): String {
        var value: String? = locality
        return if (value == null || value.isEmpty() || value == "null") {
            ""
        } else value
    }


}
