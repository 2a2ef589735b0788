package com.zenranix.android.fragments

import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.entities.PersonalizeProductParams
import kotlin.jvm.internal.Ref

class SaveComboNestedBase64Listener(val listener: DetailProductFragment.PersonalizeProductPreparation, val base64: String, val fragment: DetailProductFragment, val customizationRequiredToSave: Ref.IntRef) : ImageUtils.Base64FromBitmapListener {

    override fun onResult(mBase64: String) {
        // The preview is the padded bitmap's encoding, and the file is the earlier view capture.
        // The artistic work flag is taken from the shared IntRef at this moment.
        listener.onResult(true, PersonalizeProductParams(
                personalization_ballon_font = "",
                personalization_ballon_version = "",
                personalization_ballon_text = "",
                personalization_dtf_preview = mBase64,
                personalization_dtf_file = base64,
                file_extension = fragment.currentProductInPersonalization.customParams.type,
                artistic_work_creator_service = customizationRequiredToSave.element,
                accept_low_quality = fragment.lowQualityAccepted
        ))
    }
}
