/*
 * UI-thread callback that reports a failed orientation check by passing null to the listener.
 */
package com.zenranix.android.Helpers.photoeditor

internal class OrientationErrorResult( private val listener: BitmapUtils.ImageOrientationValidatorListener): Function1<BitmapUtils, Unit> {
    override fun invoke(p1: BitmapUtils) {
        listener.onResult(null)
    }
}
