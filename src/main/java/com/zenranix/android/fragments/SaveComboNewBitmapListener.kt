/*
 * Middle step of the combo save chain: it encodes the bitmap it receives as JPEG at quality 100,
 * limited by currentQuallity and mMaxSizeInMBForBitmap, then forwards the view base64 and the
 * shared IntRef to SaveComboNestedBase64Listener.
 */
package com.zenranix.android.fragments

import android.graphics.Bitmap
import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.Helpers.photoeditor.BitmapUtils
import kotlin.jvm.internal.Ref

class SaveComboNewBitmapListener(val fragment: DetailProductFragment, val listener: DetailProductFragment.PersonalizeProductPreparation, val base64: String, val customizationRequiredToSave: Ref.IntRef) : BitmapUtils.NewBitmapListener {

    override fun onResult(newBitmap: Bitmap) {
        ImageUtils.encodeToBase64WithResizedBitmap(newBitmap, Bitmap.CompressFormat.JPEG, 100, fragment.currentQuallity, fragment.mMaxSizeInMBForBitmap, SaveComboNestedBase64Listener(listener, base64, fragment, customizationRequiredToSave))
    }
}
