/*
 * Starts the save path for vinyl personalizations in the same way as the print save listener, but
 * delivers the Base64 result to SaveComboBase64Listener. Its constructor puts the preparation
 * listener before the fragment and forwards them in that same order; none of the three references
 * is read here.
 */
package com.zenranix.android.fragments

import android.graphics.Bitmap
import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.Helpers.photoeditor.BitmapUtils
import kotlin.jvm.internal.Ref

class SavePersonalizationVinylBitmapListener(val listener: DetailProductFragment.PersonalizeProductPreparation, val fragment: DetailProductFragment, val customizationRequiredToSave: Ref.IntRef) : ImageUtils.BitmapFromViewListener {

    override fun onResult(bitmap: Bitmap) {
        // Encodes the view capture as low-quality JPEG at quality 100. The IntRef is passed on, so
        // its value is read only at the end of the chain.
        ImageUtils.encodeToBase64WithResizedBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100, BitmapUtils.BitmapQuality.low, 1.0, SaveComboBase64Listener(listener, fragment, customizationRequiredToSave))
    }
}
