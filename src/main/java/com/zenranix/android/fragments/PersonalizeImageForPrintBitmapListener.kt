/*
 * Takes a bitmap captured from a view and starts the fallback personalization path. The fragment
 * and preparation listener given at construction are carried unchanged into the encoder's
 * callback. Nothing is stored or returned here; the result arrives later through that callback.
 */
package com.zenranix.android.fragments

import android.graphics.Bitmap
import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.Helpers.photoeditor.BitmapUtils

class PersonalizeImageForPrintBitmapListener(val fragment: DetailProductFragment, val listener: DetailProductFragment.PersonalizeProductPreparation) : ImageUtils.BitmapFromViewListener {

    override fun onResult(bitmap: Bitmap) {
        // First step of the fallback chain: the view capture is encoded as low-quality JPEG.
        // PreparePersonalizeFallbackBase64Listener then chooses how to build the parameters.
        ImageUtils.encodeToBase64WithResizedBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100, BitmapUtils.BitmapQuality.low, 1.0, PreparePersonalizeFallbackBase64Listener(fragment, listener))
    }
}
