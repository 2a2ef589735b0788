/*
 * Decodes an image in the background, from the content Uri when one is given and otherwise from
 * the file path. It posts the image's longer side to MinimumSizeResult on the UI thread, where it
 * is classified against the size thresholds.
 */
package com.zenranix.android.Helpers.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class MinimumSizeTask(private val reqWidth: Int, private val reqHeight: Int, private val filePathUri: Uri?, private val appContext: Context, private val filePath: String, private val minQualityAccepted: Int, private val listener: BitmapUtils.BitmapSizeValidationListener, private val minimumSize: Int): Function1<AnkoAsyncContext<BitmapUtils>, Unit> {
    override fun invoke(p1: AnkoAsyncContext<BitmapUtils>) {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // The sample size from calculateInSampleSize applies to the decode, so the side that gets
        // measured belongs to the decoded, possibly subsampled bitmap rather than to the file.
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, reqWidth, reqHeight)
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        options.inJustDecodeBounds = false

        var bitmapValidation: Bitmap?
        if (filePathUri != null) {
            bitmapValidation = BitmapFactory.decodeStream(
                appContext.contentResolver.openInputStream(filePathUri),
                null,
                options
            )
        } else {
            bitmapValidation = BitmapFactory.decodeFile(
                filePath,
                options
            )
        }

        // A failed decode gives a null bitmap and so a dimension of 0, which lands in the low size
        // band for any non-negative minimumSize. When both sides are equal, the width is taken.
        val greaterDimension = (bitmapValidation?.height ?: 0) > (bitmapValidation?.width ?: 0)
        val dimension: Int = if (greaterDimension) (bitmapValidation?.height ?: 0) else (bitmapValidation?.width ?: 0)

        p1.uiThread(MinimumSizeResult(dimension, minQualityAccepted, listener, minimumSize))
    }

}
