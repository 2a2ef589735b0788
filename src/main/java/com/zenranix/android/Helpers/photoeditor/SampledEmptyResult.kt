/*
 * UI-thread callback used when decoding fails; it passes the null bitmap on to the
 * SampledBitmapListener.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap

internal class SampledEmptyResult(private val listener: BitmapUtils.SampledBitmapListener, private val bitmapValidation: Bitmap?): Function1<BitmapUtils, Unit> {
    override fun invoke(p1: BitmapUtils) {
        listener.onResult(bitmapValidation)
    }
}
