/*
 * Serializes itself to JSON through toString and reads an instance back from JSON with toObject.
 */
package com.zenranix.android.entities

import com.google.gson.Gson

/**
 * What the user typed at checkout (comments, card message and signature, contact phone, address),
 * kept in the session so that it survives leaving the screen.
 */
class CheckoutClientInfo(
    var delivery_comments: String = "",
    var message: String = "",
    var signature: String = "",
    var phoneContact: String = "",
    var address_id: String = ""
) {

    /**
     * Ignores the receiver and returns a new instance. An empty string gives the defaults, and
     * anything else is parsed by Gson, which throws JsonSyntaxException on malformed JSON.
     */
    fun toObject(serializedData: String): CheckoutClientInfo {
        return if (serializedData.isNotEmpty()) Gson().fromJson(serializedData, CheckoutClientInfo::class.java) else CheckoutClientInfo()
    }

    /**
     * toString is the serialization, so logging this object or using it in a string template
     * produces its JSON.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
