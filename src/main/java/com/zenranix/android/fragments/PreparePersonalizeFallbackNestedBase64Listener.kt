package com.zenranix.android.fragments

import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.entities.PersonalizeProductParams

class PreparePersonalizeFallbackNestedBase64Listener(private val listener: DetailProductFragment.PersonalizeProductPreparation, val base64: String, private val fragment: DetailProductFragment) : ImageUtils.Base64FromBitmapListener {

    override fun onResult(mBase64: String) {
        // The preview is the encoding of the padded bitmap (mBase64), and the file is the earlier
        // base64. Balloon fields are empty, and a null file type becomes an empty string.
        listener.onResult(true, PersonalizeProductParams(
                personalization_ballon_font = "",
                personalization_ballon_version = "",
                personalization_ballon_text = "",
                personalization_dtf_preview = mBase64,
                personalization_dtf_file = base64,
                file_extension = fragment.currentProductInPersonalization.customParams.type ?: "",
                artistic_work_creator_service = fragment.customizationRequired,
                accept_low_quality = fragment.lowQualityAccepted
        ))
    }
}
