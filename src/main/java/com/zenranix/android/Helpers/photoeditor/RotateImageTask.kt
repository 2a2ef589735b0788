/*
 * Rotates a bitmap by the given angle in the background with a filtered matrix copy and posts the
 * result through RotatedBitmapResult on the UI thread.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class RotateImageTask(private val angle: Float, private val source: Bitmap?, private val listener: BitmapUtils.RotateImageListener): Function1<AnkoAsyncContext<BitmapUtils>, Unit> {
    override fun invoke(p1: AnkoAsyncContext<BitmapUtils>) {
        val bitmapRef: Ref.ObjectRef<Bitmap> = Ref.ObjectRef()
        val matrix = Matrix()
        matrix.postRotate(angle)
        try {
            // An OutOfMemoryError leaves bitmapRef empty, so the listener gets null. A null source
            // throws at the !! and no callback is posted.
            bitmapRef.element = Bitmap.createBitmap(source!!, 0, 0, source.width, source.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        p1.uiThread(RotatedBitmapResult(listener, bitmapRef))
    }
}
