package com.zenranix.android.fragments

import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.entities.PersonalizeProductParams
import kotlin.jvm.internal.Ref

/**
 * Same as PreparePersonalizeBase64Listener, except the artistic work flag comes from the shared
 * IntRef. That flag is read when encoding finishes, not when this listener is created.
 */
class SaveComboBase64Listener(val listener: DetailProductFragment.PersonalizeProductPreparation, private val fragment: DetailProductFragment, val customizationRequiredToSave: Ref.IntRef) : ImageUtils.Base64FromBitmapListener {

    override fun onResult(base64: String) {
        listener.onResult(true, PersonalizeProductParams(
                personalization_ballon_font = fragment.mPersonalizedBallonFont?.name ?: "",
                personalization_ballon_version = fragment.mPersonalizedBallonFont?.version ?: "",
                personalization_ballon_text = fragment.binding.personalizeInput?.text.toString(),
                personalization_dtf_preview = "",
                personalization_dtf_file = base64,
                file_extension = fragment.currentProductInPersonalization.customParams.type,
                artistic_work_creator_service = customizationRequiredToSave.element,
                accept_low_quality = fragment.lowQualityAccepted
        ))
    }
}
