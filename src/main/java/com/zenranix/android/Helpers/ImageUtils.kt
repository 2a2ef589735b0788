/*
 * Turns views into bitmaps and bitmaps into Base64 text. Every encoding path goes through
 * compress, which writes the bitmap to memory in the given format and quality. NO_WRAP keeps the
 * Base64 on one line. Only the resizing variant leaves the calling thread, using Anko's doAsync
 * and uiThread, and it trades quality for size.
 */
package com.zenranix.android.Helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Base64
import android.view.View
import com.zenranix.android.Helpers.photoeditor.BitmapUtils
import java.io.ByteArrayOutputStream
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

object ImageUtils {

    interface BitmapFromViewListener {
        fun onResult(bitmap: Bitmap)
    }

    interface Base64FromBitmapListener {
        fun onResult(base64: String)
    }

    /**
     * Draws the view, as it is laid out now, on a white bitmap of its size and hands the bitmap
     * over on the calling (main) thread. White shows through transparent parts, since the result
     * is usually encoded as JPEG.
     */
    fun getBitmapFromView(view: View, listener: BitmapFromViewListener) {
        // coerceAtLeast(1) stops createBitmap from throwing for a view with zero width or height,
        // such as one not yet laid out; such a view yields a 1×1 white bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        listener.onResult(bitmap)
    }

    fun encodeToBase64(image: Bitmap, compressFormat: Bitmap.CompressFormat, quality: Int): String {
        // Lossless formats such as PNG ignore quality.
        return Base64.encodeToString(compress(image, compressFormat, quality), Base64.NO_WRAP)
    }

    /**
     * Encodes on the calling thread and hands the result to the listener on that thread.
     */
    fun encodeToBase64(image: Bitmap, compressFormat: Bitmap.CompressFormat, quality: Int, listener: Base64FromBitmapListener) {
        // The listener runs before this method returns.
        listener.onResult(encodeToBase64(image, compressFormat, quality))
    }

    /**
     * Scales the image down to the longest side that [bitmapQuality] allows, then encodes it. When
     * the encoded image is larger than [maxSizeInMB], the quality is lowered in steps of 10 (down
     * to 10) until it fits. The work runs in the background; the listener is called on the main
     * thread.
     */
    fun encodeToBase64WithResizedBitmap(
        image: Bitmap,
        compressFormat: Bitmap.CompressFormat,
        quality: Int,
        bitmapQuality: BitmapUtils.BitmapQuality,
        maxSizeInMB: Double,
        listener: Base64FromBitmapListener
    ) {
        doAsync {
            val resized = BitmapUtils.getResizedBitmap(image, bitmapQuality.getMaxSize())
            // Example: a maxSizeInMB of 1.5 gives a limit of 1,572,864 bytes.
            val maxBytes = maxSizeInMB * 1024 * 1024
            var currentQuality = quality
            var bytes = compress(resized, compressFormat, currentQuality)
            // The loop steps down while the quality is above 10. Starting at 95, it tries 85, 75,
            // …, 15 and finally 5, then returns that result even if it is still too big. A
            // starting quality of 10 or less compresses only once.
            while (bytes.size > maxBytes && currentQuality > 10) {
                currentQuality -= 10
                bytes = compress(resized, compressFormat, currentQuality)
            }
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            uiThread { listener.onResult(base64) }
        }
    }

    private fun compress(image: Bitmap, compressFormat: Bitmap.CompressFormat, quality: Int): ByteArray {
        val stream = ByteArrayOutputStream()
        image.compress(compressFormat, quality, stream)
        // toByteArray returns a copy, so the caller owns the array.
        return stream.toByteArray()
    }
}
