/*
 * Last step of the fallback chain: it reports success with two encodings, the earlier view base64
 * as the picture and the resized bitmap's encoding as the preview, leaving font and text empty.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.entities.PersonalizeProductParams

class PreparePersonalizeFallbackNestedBase64Listener(private val listener: DetailProductFragment.PersonalizeProductPreparation, val base64: String, private val fragment: DetailProductFragment) : ImageUtils.Base64FromBitmapListener {

    override fun onResult(mBase64: String) {
        listener.onResult(true, PersonalizeProductParams(
                fontName = "",
                fontVersion = "",
                text = "",
                picturePreview = mBase64,
                picture = base64,
                type = fragment.currentProductInPersonalization.customParams.type ?: "",
                customizableRequired = fragment.customizationRequired,
                lowQualityAccepted = fragment.lowQualityAccepted
        ))
    }
}
