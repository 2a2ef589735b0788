/*
 * Last step of the combo save chain: it reports the earlier view base64 as the picture and this
 * resized bitmap's encoding as the preview, leaving font and text empty.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.entities.PersonalizeProductParams
import kotlin.jvm.internal.Ref

class SaveComboNestedBase64Listener(val listener: DetailProductFragment.PersonalizeProductPreparation, val base64: String, val fragment: DetailProductFragment, val customizationRequiredToSave: Ref.IntRef) : ImageUtils.Base64FromBitmapListener {

    override fun onResult(mBase64: String) {
        listener.onResult(true, PersonalizeProductParams(
                fontName = "",
                fontVersion = "",
                text = "",
                picturePreview = mBase64,
                picture = base64,
                type = fragment.currentProductInPersonalization.customParams.type,
                customizableRequired = customizationRequiredToSave.element,
                lowQualityAccepted = fragment.lowQualityAccepted
        ))
    }
}
