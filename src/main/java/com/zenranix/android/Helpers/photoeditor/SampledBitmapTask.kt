/*
 * Decodes an image at a reduced sample size in two passes: the first reads only the bounds, and
 * the second decodes the pixels using the sample size from calculateInSampleSize. A content Uri
 * takes priority over the file path. Bitmaps from a Uri go straight to the listener, while those
 * from a file are first checked for EXIF orientation, with SampledOrientationValidator carrying
 * the result back. A failed decode reports null through SampledEmptyResult.
 */
package com.zenranix.android.Helpers.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SampledBitmapTask(private val reqWidth: Int, private val reqHeight: Int, private val filePathUri: Uri?, private val appContext: Context, private val filePath: String, private val listener: BitmapUtils.SampledBitmapListener): Function1<AnkoAsyncContext<BitmapUtils>, Unit> {
    override fun invoke(p1: AnkoAsyncContext<BitmapUtils>) {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // The image's size is read first (nothing is decoded) so the sample size can be chosen.
        if (filePathUri != null) {
            // The use block closes this bounds-only stream. The pixel pass below opens a fresh
            // stream, because this one has already been consumed.
            appContext.contentResolver.openInputStream(filePathUri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } else {
            BitmapFactory.decodeFile(filePath, options)
        }
        options.inSampleSize =
            BitmapUtils.calculateInSampleSize(options, reqWidth, reqHeight)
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

        if (bitmapValidation != null) {
            // Orientation correction runs only on the file path branch, the one with a path that
            // imageOrientationValidator can read.
            if (filePathUri != null)
                p1.uiThread(SampledBitmapResult(listener, bitmapValidation))
            else BitmapUtils.imageOrientationValidator(bitmapValidation, filePath, SampledOrientationValidator(p1, listener, bitmapValidation))
        } else p1.uiThread(SampledEmptyResult(listener, bitmapValidation))
    }
}
