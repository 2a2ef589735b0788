package com.zenranix.android.fragments

import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.Helpers.photoeditor.BitmapUtils
import com.zenranix.android.entities.PersonalizeProductParams
import kotlin.jvm.internal.Ref

class ComboBase64Listener(private val fragment: DetailProductFragment, private val listener: DetailProductFragment.PersonalizeProductPreparation, val customizationRequiredToSave: Ref.IntRef) : ImageUtils.Base64FromBitmapListener {

    override fun onResult(base64: String) {
        // A saved bitmap takes priority. It is padded to mAspectRatio, and both encodings then
        // feed the parameters.
        if (fragment.mBitmapToSave != null) {
            BitmapUtils.generateBlankSpacesIfBitmapNotFitAspectRatio(fragment.mBitmapToSave!!, fragment.mAspectRatio, SaveComboNewBitmapListener(fragment, listener, base64, customizationRequiredToSave))
        } else if (fragment.customizationRequired == 0) {
            listener.onResult(true, PersonalizeProductParams(
                    personalization_ballon_font = "",
                    personalization_ballon_version = "",
                    personalization_ballon_text = "",
                    personalization_dtf_preview = base64,
                    personalization_dtf_file = base64,
                    file_extension = fragment.currentProductInPersonalization.customParams.type,
                    artistic_work_creator_service = customizationRequiredToSave.element,
                    accept_low_quality = fragment.lowQualityAccepted
            ))
        } else {
            // There is no saved bitmap while customization is required, so an error is reported
            // instead of parameters.
            listener.onError()
        }
    }
}
