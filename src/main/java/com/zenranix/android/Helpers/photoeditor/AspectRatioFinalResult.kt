/*
 * UI-thread callback that returns the unchanged bitmap to the NewBitmapListener when
 * AspectRatioFitTask finds it already matches the target ratio.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap

internal class AspectRatioFinalResult(private val listener: BitmapUtils.NewBitmapListener, private val finalBitmap: Bitmap): Function1<BitmapUtils, Unit> {
    override fun invoke(p1: BitmapUtils) {
        listener.onResult(finalBitmap)
    }
}
