/*
 * UI-thread callback that hands the padded background bitmap built by AspectRatioFitTask to the
 * waiting NewBitmapListener.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap

internal class AspectRatioBackgroundResult( private val listener: BitmapUtils.NewBitmapListener, private val background: Bitmap): Function1<BitmapUtils, Unit> {
    override fun invoke(p1: BitmapUtils) {
        listener.onResult(background)
    }
}
