/*
 * Holds one banner item with an image, a link and a size, each exposed as a non-null value.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.BannerDetailDataModel
import com.google.gson.annotations.SerializedName

class BannerDetail : BannerDetailDataModel {
    @SerializedName("image")
    private var imageValue: String? = ""
    @SerializedName("url")
    private var urlValue: String? = ""
    /**
     * The size falls back to 1, not 0, both when the key is absent and when it is null.
     */
    @SerializedName("size")
    private var sizeValue: Int? = 1

    override val image: String
        get() = if (imageValue != null) imageValue!! else ""
    override val size: Int
        get() = if (sizeValue != null) sizeValue!! else 1
    override val url: String
        get() = if (urlValue != null) urlValue!! else ""
}
