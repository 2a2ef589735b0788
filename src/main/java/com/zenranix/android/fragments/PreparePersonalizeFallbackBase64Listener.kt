/*
 * Runs the fallback path for preparing a personalization once the view's base64 is ready. With a
 * saved bitmap, it goes through BitmapUtils and PreparePersonalizeFallbackNewBitmapListener, and
 * PreparePersonalizeFallbackNestedBase64Listener reports the result. Without a saved bitmap, it
 * reports here.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.Helpers.photoeditor.BitmapUtils
import com.zenranix.android.entities.PersonalizeProductParams

class PreparePersonalizeFallbackBase64Listener(val fragment: DetailProductFragment, val listener: DetailProductFragment.PersonalizeProductPreparation): ImageUtils.Base64FromBitmapListener {

    override fun onResult(base64: String) {
        if (fragment.mBitmapToSave != null) {
            BitmapUtils.generateBlankSpacesIfBitmapNotFitAspectRatio(fragment.mBitmapToSave!!, fragment.mAspectRatio, PreparePersonalizeFallbackNewBitmapListener(fragment, listener, base64))
        } else if (fragment.customizationRequired == 0) {
            listener.onResult(true, PersonalizeProductParams(
                    fontName = "",
                    fontVersion = "",
                    text = "",
                    picturePreview = base64,
                    picture = base64,
                    type = fragment.currentProductInPersonalization.customParams.type,
                    customizableRequired = fragment.customizationRequired,
                    lowQualityAccepted = fragment.lowQualityAccepted
            ))
        } else {
            listener.onError()
        }
    }
}
