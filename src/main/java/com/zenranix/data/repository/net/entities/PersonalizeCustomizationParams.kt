/*
 * Customization settings for a product: a font list, layout params and a type. They are held in
 * concrete fields and exposed as data-model interfaces. The list starts empty and the params start
 * as a default PersonalizeParams. The type falls back to empty text when null.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.PersonalizeCustomizationParamsDataModel
import com.zenranix.data.repository.entities.models.PersonalizeFontDataModel
import com.zenranix.data.repository.entities.models.PersonalizeParamsDataModel
import com.google.gson.annotations.SerializedName

class PersonalizeCustomizationParams : PersonalizeCustomizationParamsDataModel
{
    private var fontList:List<PersonalizeFont> = ArrayList()
    private var personalizeParams:PersonalizeParams = PersonalizeParams()
    @SerializedName("type")
    private var typeValue: String? = ""

    // Returns the backing list itself, not a copy.
    override val fonts:List<PersonalizeFontDataModel>
        get() = fontList

    override val params:PersonalizeParamsDataModel
        get() = personalizeParams

    override var type:String
        get()= typeValue?: ""
        set(value) { typeValue = value }

    fun setFonts(value:List<PersonalizeFont>){ fontList = value }
    fun setParams(value:PersonalizeParams){ personalizeParams = value }
}
