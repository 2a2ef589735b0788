/*
 * UI-thread callback that passes the rotated bitmap, which may be null, to the
 * ImageOrientationValidatorListener.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap

internal class OrientationRotatedResult(private val listener: BitmapUtils.ImageOrientationValidatorListener, private val bitmap: Bitmap?): Function1<BitmapUtils, Unit> {
    override fun invoke(p1: BitmapUtils) {
        listener.onResult(bitmap)
    }
}
