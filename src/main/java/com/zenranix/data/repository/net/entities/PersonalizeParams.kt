/*
 * Page and layout settings for personalization. Orientation, paper format and print quality come
 * from nullable snake_case fields with empty-text fallbacks. The edit area starts as a default
 * PersonalizeArea until setArea replaces it.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.PersonalizeAreaDataModel
import com.zenranix.data.repository.entities.models.PersonalizeParamsDataModel

class PersonalizeParams : PersonalizeParamsDataModel
{
    private var view_orientation: String? = ""
    private var paper_format: String? = ""
    private var print_quality: String? = ""
    private var editArea : PersonalizeArea = PersonalizeArea()
    override val area:PersonalizeAreaDataModel
    get() = editArea

    override val paperFormat:String
        get()= paper_format?:""

    override val printQuality:String
        get()= print_quality?:""

    override val viewOrientation:String
        get()= view_orientation?:""

    fun setArea(value:PersonalizeArea){editArea = value}
}
