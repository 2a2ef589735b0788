/*
 * Sorts the image's longer side into three bands on the UI thread. With minimumSize 500 and
 * minQualityAccepted 1000, a side of 1200 succeeds, 800 is low quality, and 500 or less is low
 * size.
 */
package com.zenranix.android.Helpers.photoeditor

internal class MinimumSizeResult(private val bitmapGreaterDimension: Int, private val minQualityAccepted: Int, private val listener: BitmapUtils.BitmapSizeValidationListener, private val minimumSize: Int): Function1<BitmapUtils, Unit> {
    override fun invoke(p1: BitmapUtils) {
        if (bitmapGreaterDimension > minQualityAccepted) listener.onSucess()
        else if (minimumSize + 1 <= bitmapGreaterDimension && bitmapGreaterDimension <= minQualityAccepted) listener.onLowQualityDetected()
        else listener.onLowSizeDetected()
    }
}
