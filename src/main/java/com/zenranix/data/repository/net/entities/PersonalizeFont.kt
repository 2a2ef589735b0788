/*
 * Font entry mapped from JSON. Its nullable fields are read through getters that fall back to
 * empty text or zero. fontPath is a plain writable property with no fallback.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.PersonalizeFontDataModel
import com.google.gson.annotations.SerializedName

class PersonalizeFont : PersonalizeFontDataModel
{
    @SerializedName("max_chars")
    private var maxCharsValue: Int? = 0
    @SerializedName("size")
    private var sizeValue: Double? = 0.0
    @SerializedName("name")
    private var nameValue: String? = ""
    @SerializedName("url")
    private var urlValue: String? = ""
    @SerializedName("version")
    private var versionValue : String? = ""
    override var fontPath:String = ""

    override val version:String
        get() = versionValue?:""

    override val maxChars: Int
        get() = maxCharsValue ?: 0

    override var name: String
        get() = nameValue ?: ""
        set(value){ nameValue = value}


    override val size: Double
        get() = sizeValue ?: 0.0


    override val url: String
        get(){
            return (urlValue ?: "").let {
                if(!it.contains("://")){
                    "https://$it"
                } else it
            }
        }
}
