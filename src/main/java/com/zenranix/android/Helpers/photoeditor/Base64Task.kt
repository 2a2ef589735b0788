/*
 * Loads an image file in the background, applies the rotation and zoom crop stored in
 * PhotoEditorCacheModel, and encodes the result as a PNG Base64 string. The encoding goes through
 * ImageUtils.encodeToBase64, whose callback, Base64Listener, posts the string to the UI thread. A
 * file that can't be decoded posts Base64ErrorResult instead.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.zenranix.android.Helpers.ImageUtils
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class Base64Task(private val sourceFilePath: String, private val photoEditorCacheModel: PhotoEditorCacheModel, private val listener: BitmapUtils.TransformAndConvertImageToBase64Listener): Function1<AnkoAsyncContext<BitmapUtils>, Unit> {
    override fun invoke(p1: AnkoAsyncContext<BitmapUtils>) {
        var bitmapRotate = BitmapFactory.decodeFile(sourceFilePath)

        // Rotation comes first, so the zoom rectangle below is applied to the already rotated
        // bitmap; an angle of 0 skips the copy.
        if (bitmapRotate != null && photoEditorCacheModel.finalAngle != 0) {
            val mat = Matrix()
            mat.postRotate(photoEditorCacheModel.finalAngle.toFloat())
            bitmapRotate =
                Bitmap.createBitmap(
                    bitmapRotate,
                    0,
                    0,
                    bitmapRotate.width,
                    bitmapRotate.height,
                    mat,
                    true
                )
        }

        if (bitmapRotate != null) {
            // Only a zoom above 1.0 crops. The rectangle starts at pointX/pointY and measures
            // width by height, with all four values truncated to whole pixels.
            if (photoEditorCacheModel.zoomValuesModel.zoom > 1.0) {
                bitmapRotate =
                    Bitmap.createBitmap(
                        bitmapRotate,
                        photoEditorCacheModel.zoomValuesModel.pointX.toInt(),
                        photoEditorCacheModel.zoomValuesModel.pointY.toInt(),
                        photoEditorCacheModel.zoomValuesModel.width.toInt(),
                        photoEditorCacheModel.zoomValuesModel.height.toInt()
                    )
            }
            ImageUtils.encodeToBase64(
                bitmapRotate,
                Bitmap.CompressFormat.PNG,
                100,
                Base64Listener(p1, listener)
            )
        } else p1.uiThread(Base64ErrorResult(listener))
    }
}
