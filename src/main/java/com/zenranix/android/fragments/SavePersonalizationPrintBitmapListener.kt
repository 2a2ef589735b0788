/*
 * Starts the save path for printed personalizations. A captured view bitmap is encoded to Base64
 * and delivered to ComboBase64Listener with the fragment, the preparation listener and a shared
 * counter of customizations required to save. The three references are kept only to be forwarded.
 * Calls run in one order: the view capture, then onResult, then the encoder's callback.
 */
package com.zenranix.android.fragments

import android.graphics.Bitmap

import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.Helpers.photoeditor.BitmapUtils

import kotlin.jvm.internal.Ref

/**
 * @class SavePersonalizationPrintBitmapListener
 * @brief Listener to receive personalization bitmap before save it.
 * **/
class SavePersonalizationPrintBitmapListener(
        private val fragment: DetailProductFragment,
        private val listener: DetailProductFragment.PersonalizeProductPreparation,
        private val customizationRequiredToSave: Ref.IntRef
): ImageUtils.BitmapFromViewListener {
    override fun onResult(bitmap: Bitmap) {
        // Encodes the captured bitmap as JPEG at quality 100, with the low BitmapQuality setting
        // and a 1.0 factor. The Base64 result goes to ComboBase64Listener along with the same
        // preparation listener and counter.
        ImageUtils.encodeToBase64WithResizedBitmap(
                bitmap,
                Bitmap.CompressFormat.JPEG,
                100,
                BitmapUtils.BitmapQuality.low,
                1.0,
                ComboBase64Listener(fragment, listener, customizationRequiredToSave)
        )
    }
}
