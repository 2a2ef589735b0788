/*
 * Reads the EXIF orientation of the file at path and rotates the given bitmap to match. The
 * rotation uses BitmapUtils.rotateImage, and OrientationRotateListener posts the outcome. If the
 * EXIF data can't be read, null is posted through OrientationErrorResult.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap
import android.media.ExifInterface
import com.zenranix.android.entities.SelfServiceAction
import java.io.IOException
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class OrientationValidationTask(private val path: String, private val sourceBitmap: Bitmap, private val listener: BitmapUtils.ImageOrientationValidatorListener): Function1<AnkoAsyncContext<BitmapUtils>, Unit> {
    override fun invoke(p1: AnkoAsyncContext<BitmapUtils>) {
        try {
            val ei = ExifInterface(path)
            val orientation = ei.getAttributeInt(SelfServiceAction.A(""),
                ExifInterface.ORIENTATION_NORMAL)

            var angle = 0f

            // Only the 90, 180 and 270 degree tags set an angle; mirrored or unknown values leave
            // it at 0, and rotateImage is still called with that angle.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> angle = 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> angle = 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> angle = 270f
            }

            BitmapUtils.rotateImage(sourceBitmap, angle, OrientationRotateListener(p1, listener))

        } catch (e: IOException) {
            e.printStackTrace()
            p1.uiThread(OrientationErrorResult(listener))
        }
    }
}
