/*
 * UI-thread callback that takes the rotated bitmap out of its Ref holder and hands it on; the
 * bitmap is null if the rotation ran out of memory.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref

internal class RotatedBitmapResult(private val listener: BitmapUtils.RotateImageListener, private val bitmapRef: Ref.ObjectRef<Bitmap>): Function1<BitmapUtils, Unit> {
    override fun invoke(p1: BitmapUtils) {
        listener.onResult(bitmapRef.element)
    }
}
