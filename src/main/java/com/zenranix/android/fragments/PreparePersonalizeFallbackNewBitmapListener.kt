/*
 * Middle step of the fallback chain: it encodes the bitmap from BitmapUtils as JPEG at quality
 * 100, limited by the fragment's currentQuallity and mMaxSizeInMBForBitmap, and passes the view
 * base64 on to the nested listener.
 */
package com.zenranix.android.fragments

import android.graphics.Bitmap
import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.Helpers.photoeditor.BitmapUtils

class PreparePersonalizeFallbackNewBitmapListener(val fragment: DetailProductFragment, val listener: DetailProductFragment.PersonalizeProductPreparation, val base64: String) : BitmapUtils.NewBitmapListener {

    override fun onResult(newBitmap: Bitmap) {
        ImageUtils.encodeToBase64WithResizedBitmap(newBitmap, Bitmap.CompressFormat.JPEG, 100, fragment.currentQuallity, fragment.mMaxSizeInMBForBitmap, PreparePersonalizeFallbackNestedBase64Listener(listener, base64, fragment))
    }
}
