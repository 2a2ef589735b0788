/*
 * Round-trips through JSON with Gson. toString writes the object, and toObject ignores the
 * receiver and returns a new instance. An empty string gives the defaults, and malformed JSON
 * makes Gson throw JsonSyntaxException.
 */
package com.zenranix.android.entities

import com.google.gson.Gson

class PersonalizedConfigurations(
    var imageForPrint: ImageForPrint = ImageForPrint()
) {

    fun toObject(serializedData: String): PersonalizedConfigurations {
        return if (serializedData.isNotEmpty()) Gson().fromJson(serializedData, PersonalizedConfigurations::class.java) else PersonalizedConfigurations()
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
