/*
 * Reports success for a combo save once the view's base64 is ready, sending it as both picture and
 * preview, with the balloon font and input text read from the fragment at that moment.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.entities.PersonalizeProductParams
import kotlin.jvm.internal.Ref

class SaveComboBase64Listener(val listener: DetailProductFragment.PersonalizeProductPreparation, private val fragment: DetailProductFragment, val customizationRequiredToSave: Ref.IntRef) : ImageUtils.Base64FromBitmapListener {

    override fun onResult(base64: String) {
        listener.onResult(true, PersonalizeProductParams(
                fontName = fragment.mPersonalizedBallonFont?.name ?: "",
                fontVersion = fragment.mPersonalizedBallonFont?.version ?: "",
                text = fragment.binding.personalizeInput?.text.toString(),
                picturePreview = base64,
                picture = base64,
                type = fragment.currentProductInPersonalization.customParams.type,
                customizableRequired = customizationRequiredToSave.element,
                lowQualityAccepted = fragment.lowQualityAccepted
        ))
    }
}
