/*
 * UI-thread callback that gives the listener the rotated bitmap, or the original sampled bitmap
 * when the orientation step returned null.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap

internal class SampledValidatedResult(private val rotatedBitmap: Bitmap?, private val listener: BitmapUtils.SampledBitmapListener, private val bitmapValidation: Bitmap): Function1<BitmapUtils, Unit> {
    override fun invoke(p1: BitmapUtils) {
        if (rotatedBitmap != null) listener.onResult(rotatedBitmap) else listener.onResult(bitmapValidation)
    }
}
