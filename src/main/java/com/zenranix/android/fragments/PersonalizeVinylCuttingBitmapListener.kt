/*
 * Starts the vinyl-cutting personalization path from a view capture: the bitmap is sent to
 * ImageUtils for encoding, and the Base64 result goes to PreparePersonalizeBase64Listener. The
 * constructor takes the listener before the fragment, the reverse of the print variant, and
 * forwards them in that order.
 */
package com.zenranix.android.fragments

import android.graphics.Bitmap
import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.Helpers.photoeditor.BitmapUtils

class PersonalizeVinylCuttingBitmapListener(private val listener: DetailProductFragment.PersonalizeProductPreparation, private val fragment: DetailProductFragment) : ImageUtils.BitmapFromViewListener {

    override fun onResult(bitmap: Bitmap) {
        // Encodes the captured view as JPEG at quality 100 with low BitmapQuality and a 1.0 limit.
        // PreparePersonalizeBase64Listener builds the parameters from the result.
        ImageUtils.encodeToBase64WithResizedBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100, BitmapUtils.BitmapQuality.low, 1.0, PreparePersonalizeBase64Listener(listener, fragment))
    }
}
