/*
 * Exposes two image resolution limits behind ImageForPrintDataModel, read from the JSON keys named
 * in SerializedName.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.ImageForPrintDataModel
import com.google.gson.annotations.SerializedName

class ImageForPrint : ImageForPrintDataModel {
    @SerializedName("resolution_min_size")
    private var resolutionMinSize : Int? = 300
    @SerializedName("resolution_min_quality_accepted")
    private var resolutionMinQualityAccepted : Int? = 700

    /**
     * A null value falls back to the same number as its field initializer, so neither getter
     * returns null.
     */
    override fun getResolutionMinSize(): Int {
        return resolutionMinSize ?: 300
    }

    override fun getResolutionMinQualityAccepted(): Int {
        return resolutionMinQualityAccepted ?: 700
    }
}
