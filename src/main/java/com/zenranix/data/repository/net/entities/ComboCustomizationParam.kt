/*
 * Holds the customization settings for one combo item: whether customization is required or
 * allowed, an options title, the nested PersonalizeCustomizationParams, an id and its images. Gson
 * fills the private fields. The overridden getters replace null with false, empty text or an empty
 * list, and the set functions let code build or change an instance by hand.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.ComboCustomizationParamDataModel
import com.zenranix.data.repository.entities.models.PersonalizeCustomizationParamsDataModel
import com.zenranix.data.repository.entities.models.ProductImageDataModel
import com.google.gson.annotations.SerializedName

class ComboCustomizationParam : ComboCustomizationParamDataModel {
    @SerializedName("customizable_data_required")
    private var customizableDataRequiredValue: Boolean? = false
    override val customizableDataRequired: Boolean
        get() = if (customizableDataRequiredValue != null) customizableDataRequiredValue!! else false
    @SerializedName("customizable_options_title")
    private var customizableOptionsTitleValue: String? = ""
    override val customizableOptionsTitle: String
        get() = if (customizableOptionsTitleValue != null) customizableOptionsTitleValue!! else ""
    @SerializedName("customizationParams")
    private var customizationParamsValue: PersonalizeCustomizationParams = PersonalizeCustomizationParams()
    override val customizationParams: PersonalizeCustomizationParamsDataModel
        get() = customizationParamsValue
    fun setCustomizationParams(value: PersonalizeCustomizationParams) {
        customizationParamsValue = value
    }
    @SerializedName("id")
    private var idValue: String? = ""
    override val id: String
        get() = if (idValue != null) idValue!! else ""
    fun setId(value: String) {
        idValue = value
    }
    /**
     * Starts with the value customizableDataRequiredValue holds at construction (false here) and
     * does not follow later changes to that field. The JSON key is_customizable sets it on its
     * own.
     */
    @SerializedName("is_customizable")
    private var isCustomizableValue: Boolean? = customizableDataRequiredValue
    override val isCustomizable: Boolean
        get() = if (isCustomizableValue != null) isCustomizableValue!! else false

    @SerializedName("images")
    private var imagesValue: ArrayList<ProductImageDataModel>? = null
    /**
     * When the list is null, each call returns a fresh empty list, so anything added to that
     * returned list is lost.
     */
    override val images: ArrayList<ProductImageDataModel>
        get() = if (imagesValue != null) imagesValue!! else arrayListOf()
    fun setImages(value: ArrayList<ProductImageDataModel>) {
        imagesValue = value
    }
}
