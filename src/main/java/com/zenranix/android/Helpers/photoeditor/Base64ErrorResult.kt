/*
 * UI-thread callback that reports a failed Base64 conversion to the listener through onError.
 */
package com.zenranix.android.Helpers.photoeditor

internal class Base64ErrorResult( private val listener: BitmapUtils.TransformAndConvertImageToBase64Listener): Function1<BitmapUtils, Unit> {
    override fun invoke(p1: BitmapUtils) {
        listener.onError()
    }
}
