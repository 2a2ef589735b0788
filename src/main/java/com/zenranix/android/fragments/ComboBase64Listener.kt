/*
 * Receives the base64 encoding of a product image for DetailProductFragment and turns it into
 * personalization parameters for its PersonalizeProductPreparation listener. The fragment's state
 * is read when the result arrives: a saved bitmap passes the work to SaveComboNewBitmapListener,
 * no required customization reports parameters directly, and otherwise an error is reported.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.Helpers.photoeditor.BitmapUtils
import com.zenranix.android.entities.PersonalizeProductParams
import kotlin.jvm.internal.Ref

/**
 * customizationRequiredToSave is a shared Ref.IntRef box, so the caller and this listener read the
 * same count.
 */
class ComboBase64Listener(private val fragment: DetailProductFragment, private val listener: DetailProductFragment.PersonalizeProductPreparation, val customizationRequiredToSave: Ref.IntRef) : ImageUtils.Base64FromBitmapListener {

    override fun onResult(base64: String) {
        // A saved bitmap takes priority. It is padded to mAspectRatio, and both encodings then
        // feed the parameters.
        if (fragment.mBitmapToSave != null) {
            BitmapUtils.generateBlankSpacesIfBitmapNotFitAspectRatio(fragment.mBitmapToSave!!, fragment.mAspectRatio, SaveComboNewBitmapListener(fragment, listener, base64, customizationRequiredToSave))
        } else if (fragment.customizationRequired == 0) {
            // Without required customization only the image is sent: font and text are empty and
            // one encoding serves as both picture and preview.
            listener.onResult(true, PersonalizeProductParams(
                    fontName = "",
                    fontVersion = "",
                    text = "",
                    picturePreview = base64,
                    picture = base64,
                    type = fragment.currentProductInPersonalization.customParams.type,
                    customizableRequired = customizationRequiredToSave.element,
                    lowQualityAccepted = fragment.lowQualityAccepted
            ))
        } else {
            // There is no saved bitmap while customization is required, so an error is reported
            // instead of parameters.
            listener.onError()
        }
    }
}
