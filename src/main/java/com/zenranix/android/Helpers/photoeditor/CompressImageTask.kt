/*
 * Passes a bitmap through JPEG compression at the given quality and decodes the bytes back, so the
 * caller gets both the compressed look and the byte count. The listener is called directly on the
 * worker thread, not through uiThread.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.jetbrains.anko.AnkoAsyncContext

internal class CompressImageTask(private val image: Bitmap, private val qualityCompressValue: Int, private val listener: BitmapUtils.CompressBitmapListener): Function1<AnkoAsyncContext<BitmapUtils>, Unit> {
    override fun invoke(p1: AnkoAsyncContext<BitmapUtils>) {
        val stream = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, qualityCompressValue, stream)
        val byteArray = stream.toByteArray()
        val result = BitmapFactory.decodeStream(ByteArrayInputStream(byteArray), null, null)
        listener.onResult(result, byteArray.size)
    }
}
