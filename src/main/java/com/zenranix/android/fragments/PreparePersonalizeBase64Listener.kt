package com.zenranix.android.fragments

import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.entities.PersonalizeProductParams

class PreparePersonalizeBase64Listener(private val listener: DetailProductFragment.PersonalizeProductPreparation, private val fragment: DetailProductFragment) : ImageUtils.Base64FromBitmapListener {

    override fun onResult(base64: String) {
        // Reports success with the encoded view as the file and an empty preview. When no balloon
        // font is set, its name and version are sent as empty strings.
        listener.onResult(true, PersonalizeProductParams(
                personalization_ballon_font = fragment.mPersonalizedBallonFont?.name ?: "",
                personalization_ballon_version = fragment.mPersonalizedBallonFont?.version ?: "",
                personalization_ballon_text = fragment.binding.personalizeInput?.text.toString(),
                personalization_dtf_preview = "",
                personalization_dtf_file = base64,
                file_extension = fragment.currentProductInPersonalization.customParams.type,
                artistic_work_creator_service = fragment.customizationRequired,
                accept_low_quality = fragment.lowQualityAccepted
        ))
    }
}
