/*
 * Connects ImageUtils' Base64 callback back to the async flow: each encoded string it receives is
 * posted to the UI thread wrapped in Base64Result.
 */
package com.zenranix.android.Helpers.photoeditor

import com.zenranix.android.Helpers.ImageUtils
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class Base64Listener(private val asyncContext: AnkoAsyncContext<BitmapUtils>, private val listener: BitmapUtils.TransformAndConvertImageToBase64Listener): ImageUtils.Base64FromBitmapListener {
    override fun onResult(base64: String) {
        asyncContext.uiThread(Base64Result(listener, base64))
    }
}
