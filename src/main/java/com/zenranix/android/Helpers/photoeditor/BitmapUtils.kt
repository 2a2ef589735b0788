/*
 * Entry point for image processing. Each public function wraps a task object in Anko's doAsync and
 * returns at once, so results arrive only through the listener interfaces declared here. Functions
 * that take a Context pass on the application context, so pending work does not keep the calling
 * screen alive. Two synchronous helpers at the end do pure size arithmetic: calculateInSampleSize,
 * for decoding at a reduced size, and getResizedBitmap, for capping an existing bitmap.
 */
package com.zenranix.android.Helpers.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.zenranix.android.entities.AspectRatioModel
import org.jetbrains.anko.doAsync

/**
 * Bitmap work of the photo personalisation: each function runs its task (the *Task classes of
 * this package) in the background and reports through its listener, mostly on the main thread.
 */
object BitmapUtils {

    const val PORTRAIT_MODE = 1
    const val LANDSCAPE_MODE = 2

    /** The longest side, in pixels, that an image of each quality keeps. */
    enum class BitmapQuality(private val maxSidePixels: Int) {
        /**
         * getMaxSize exposes these pixel caps. The constants are lower case, so valueOf needs
         * "low" or "high".
         */
        low(1024),
        high(2048);

        fun getMaxSize(): Int = maxSidePixels
    }

    interface NewBitmapListener {
        fun onResult(newBitmap: Bitmap)
    }

    interface SampledBitmapListener {
        fun onResult(bitmap: Bitmap?)
    }

    interface BitmapSizeValidationListener {
        fun onSucess()
        fun onLowQualityDetected()
        fun onLowSizeDetected()
    }

    interface ImageOrientationValidatorListener {
        fun onResult(rotatedBitmap: Bitmap?)
    }

    interface RotateImageListener {
        fun onResult(bitmap: Bitmap?)
    }

    interface TransformAndConvertImageToBase64Listener {
        fun onResult(base64: String)
        fun onError()
    }

    interface CompressBitmapListener {
        fun onResult(bitmap: Bitmap?, size: Int)
    }

    interface SaveBitmapListener {
        fun onResult(path: String, result: Boolean)
        fun onError()
    }

    /**
     * Decodes the image from the uri (gallery) or else the file path (camera), sampled down for
     * the requested size. A photo from a path is also turned upright from its orientation tag.
     */
    fun getSampledBitmap(context: Context, filePathUri: Uri?, filePath: String, reqWidth: Int, reqHeight: Int, listener: SampledBitmapListener) {
        doAsync(task = SampledBitmapTask(reqWidth, reqHeight, filePathUri, context.applicationContext, filePath, listener))
    }

    /**
     * Decodes the image and checks its longest side: above [minQualityAccepted] it passes, from
     * [minimumSize] + 1 up to that it is low quality, and below it is too small.
     */
    fun validateMinimumBitmapSize(
        context: Context,
        filePathUri: Uri?,
        filePath: String,
        minimumSize: Int,
        minQualityAccepted: Int,
        reqWidth: Int,
        reqHeight: Int,
        listener: BitmapSizeValidationListener
    ) {
        // Example with minimumSize 800 and minQualityAccepted 1200: a longest side of 1500 reports
        // success, 1000 reports low quality, and 600 reports too small.
        doAsync(task = MinimumSizeTask(reqWidth, reqHeight, filePathUri, context.applicationContext, filePath, minQualityAccepted, listener, minimumSize))
    }

    /**
     * When the image's width/height differs from the aspect ratio, it is centred on a white
     * canvas grown to that ratio; otherwise the image is returned as it is.
     */
    fun generateBlankSpacesIfBitmapNotFitAspectRatio(bitmap: Bitmap, aspectRatio: AspectRatioModel, listener: NewBitmapListener) {
        // The ratio test and the canvas growth follow the existing comment above. When no padding
        // is needed, the listener gets back the same bitmap object.
        doAsync(task = AspectRatioFitTask(aspectRatio, bitmap, listener))
    }

    /**
     * Rotates the image by the angle its file's orientation tag gives (none when it has no tag).
     */
    fun imageOrientationValidator(bitmap: Bitmap, path: String, listener: ImageOrientationValidatorListener) {
        doAsync(task = OrientationValidationTask(path, bitmap, listener))
    }

    fun rotateImage(bitmap: Bitmap?, angle: Float, listener: RotateImageListener) {
        doAsync(task = RotateImageTask(angle, bitmap, listener))
    }

    /**
     * Re-encodes the image as JPEG at the given quality and reports the decoded result with its
     * encoded size in bytes (on the background thread).
     */
    fun compressBitmap(image: Bitmap, qualityCompressValue: Int, listener: CompressBitmapListener) {
        // This listener runs off the main thread, so a caller that updates views must switch to
        // the main thread first.
        doAsync(task = CompressImageTask(image, qualityCompressValue, listener))
    }

    /**
     * Applies the editor's rotation and zoom crop to the image file and encodes the result as
     * base64 PNG.
     */
    fun transformAndConvertImageToBase64(sourceFilePath: String, photoEditorCacheModel: PhotoEditorCacheModel, listener: TransformAndConvertImageToBase64Listener) {
        doAsync(task = Base64Task(sourceFilePath, photoEditorCacheModel, listener))
    }

    /**
     * Copies the image behind the uri into a new file of the app's pictures folder, as PNG.
     */
    fun saveBitmap(context: Context, filePathUriSource: Uri, listener: SaveBitmapListener) {
        doAsync(task = SaveBitmapTask(context.applicationContext, filePathUriSource, listener))
    }

    /**
     * The largest power of two that keeps both sides of the decoded image at least as large as
     * requested. The options must hold the image's size (outWidth, outHeight).
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Example: a 4000x3000 image with a 1000x750 request has halves of 2000x1500. The loop
        // reaches 2 (2000/1 ≥ 1000, 1500/1 ≥ 750), then 4 (1000 ≥ 1000, 750 ≥ 750), then stops at
        // 500 < 1000. It returns 4, which decodes to 1000x750.
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // A zero or negative request returns 1. Without this check, a request of 0 would keep the
        // loop condition true forever. An image already within the request also returns 1.
        if (reqWidth > 0 && reqHeight > 0 && (height > reqHeight || width > reqWidth)) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Scales the image down, keeping its proportions, so its longest side is at most [maxSize].
     * A smaller image is returned as it is.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width = image.width
        var height = image.height
        // Returns the same object, not a copy, so recycling the input also recycles the result.
        if (width <= maxSize && height <= maxSize) return image
        // Example with maxSize 2048: 4000x3000 has a ratio of 1.33 and becomes 2048x1536, while
        // 3000x4000 goes to the else branch and becomes 1536x2048. A square image takes the else
        // branch and becomes 2048x2048.
        val bitmapRatio = width.toFloat() / height.toFloat()
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        // createScaledBitmap rejects zero sizes, so an extreme ratio such as 10000x3 capped at
        // 1024, whose height truncates to 0, is raised to 1.
        return Bitmap.createScaledBitmap(image, width.coerceAtLeast(1), height.coerceAtLeast(1), true)
    }
}
