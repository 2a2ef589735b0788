/*
 * Receives the bitmap from BitmapUtils.rotateImage and posts it, possibly null, to the UI thread
 * wrapped in OrientationRotatedResult for the orientation listener.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class OrientationRotateListener(private val asyncContext: AnkoAsyncContext<BitmapUtils>, private val listener: BitmapUtils.ImageOrientationValidatorListener): BitmapUtils.RotateImageListener {
    override fun onResult(bitmap: Bitmap?) {
        asyncContext.uiThread(OrientationRotatedResult(listener, bitmap))
    }
}
