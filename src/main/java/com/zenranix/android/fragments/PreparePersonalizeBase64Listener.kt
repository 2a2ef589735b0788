package com.zenranix.android.fragments

import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.entities.PersonalizeProductParams

class PreparePersonalizeBase64Listener(private val listener: DetailProductFragment.PersonalizeProductPreparation, private val fragment: DetailProductFragment) : ImageUtils.Base64FromBitmapListener {

    override fun onResult(base64: String) {
        // Reports success with the encoded view as the file and as the preview (the cart sends a
        // text customization only with its preview). When no balloon font is set, its name and
        // version are sent as empty strings.
        listener.onResult(true, PersonalizeProductParams(
                fontName = fragment.mPersonalizedBallonFont?.name ?: "",
                fontVersion = fragment.mPersonalizedBallonFont?.version ?: "",
                text = fragment.binding.personalizeInput?.text.toString(),
                picturePreview = base64,
                picture = base64,
                type = fragment.currentProductInPersonalization.customParams.type,
                customizableRequired = fragment.customizationRequired,
                lowQualityAccepted = fragment.lowQualityAccepted
        ))
    }
}
