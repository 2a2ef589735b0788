/*
 * Holds product customization inputs and round-trips them through Gson JSON: toString serializes
 * this object and toObject parses a string into a new instance.
 */
package com.zenranix.android.entities

import com.google.gson.Gson

class PersonalizeProductParams(
    var fontName :String = "",
    var fontVersion: String = "",
    var text: String = "",
    var picture: String = "",
    var picturePreview: String = "",
    var type: String = "",
    var customizableRequired: Int = 1,
    var index: Int = 0,
    var lowQualityAccepted: Int = 0,
) {

    fun toObject(serializedData: String): PersonalizeProductParams {
        // A null result from Gson falls back to a default-built instance; this object is not
        // changed, so callers must use the returned value.
        return Gson().fromJson(serializedData, PersonalizeProductParams::class.java) ?: PersonalizeProductParams();
    }
    override fun toString(): String {
        return Gson().toJson(this);
    }
}
