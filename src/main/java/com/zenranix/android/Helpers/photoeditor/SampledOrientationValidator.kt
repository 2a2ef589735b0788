/*
 * Receives the outcome of the orientation check for a sampled bitmap and posts it to the UI thread
 * in SampledValidatedResult, together with the unrotated bitmap as a fallback.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class SampledOrientationValidator(private val asyncContext: AnkoAsyncContext<BitmapUtils>, private val listener: BitmapUtils.SampledBitmapListener, private val bitmapValidation: Bitmap): BitmapUtils.ImageOrientationValidatorListener {
    override fun onResult(rotatedBitmap: Bitmap?) {
        asyncContext.uiThread(SampledValidatedResult(rotatedBitmap, listener, bitmapValidation))
    }
}
