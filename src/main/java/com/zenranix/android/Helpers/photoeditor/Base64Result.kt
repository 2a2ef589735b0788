/*
 * UI-thread callback that delivers the finished Base64 string to the
 * TransformAndConvertImageToBase64Listener.
 */
package com.zenranix.android.Helpers.photoeditor

internal class Base64Result(private val listener: BitmapUtils.TransformAndConvertImageToBase64Listener, private val base64: String): Function1<BitmapUtils, Unit> {
    override fun invoke(p1: BitmapUtils) {
        listener.onResult(base64)
    }
}
