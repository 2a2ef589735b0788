/*
 * Holds the image_for_print object and exposes it as ImageForPrintDataModel. The field starts as a
 * default ImageForPrint, so a value exists even when the key is absent.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.ImageForPrintDataModel
import com.zenranix.data.repository.entities.models.PersonalizedConfigurationsDataModel
import com.google.gson.annotations.SerializedName

class PersonalizedConfigurations : PersonalizedConfigurationsDataModel {
    @SerializedName("image_for_print")
    private var imageForPrintValue: ImageForPrint = ImageForPrint()
    override val imageForPrint: ImageForPrintDataModel
        get() = imageForPrintValue
}
