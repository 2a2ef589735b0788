/*
 * Runs BitmapUtils' background work under Robolectric's native graphics mode, so bitmaps are
 * really decoded and their pixels can be read. Each call reports its result to a listener, which
 * writes it into a local variable. await then polls that variable, idling the main looper between
 * reads, until it is filled or ten seconds pass. One test decodes a PNG written to the cache
 * directory, and the other two place a solid bitmap onto a canvas of a requested ratio.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import com.zenranix.android.entities.AspectRatioModel
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapUtilsTest {

    /** Idles the main looper until the background task has handed its result over. */
    private fun <T> await(result: () -> T?): T {
        // The sleep between idles gives the worker thread time to run, because idle only runs what
        // is already queued on the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (result() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The result is read once more after the loop so that a value arriving on the last pass is
        // still seen. A null at this point fails the test.
        val value = result()
        assertNotNull(value)
        return value!!
    }

    private fun solidBitmap(width: Int, height: Int, color: Int): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun aGalleryPhotoIsDecodedSampledDownForTheRequestedSize() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "photo.png")
        // A solid colour makes any pixel of the decoded result a fair check of its content.
        FileOutputStream(file).use { solidBitmap(800, 400, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, it) }

        var sampled: Bitmap? = null
        BitmapUtils.getSampledBitmap(context, Uri.fromFile(file), "", 200, 100, object : BitmapUtils.SampledBitmapListener {
            override fun onResult(bitmap: Bitmap?) { sampled = bitmap }
        })
        val bitmap = await { sampled }

        // 800 x 400 halves twice and still covers 200 x 100.
        assertEquals(200, bitmap.width)
        assertEquals(100, bitmap.height)
        assertEquals(Color.BLUE, bitmap.getPixel(100, 50))
    }

    @Test
    fun anImageOfAnotherRatioIsCentredOnWhiteSpaceOfTheRequestedRatio() {
        var fitted: Bitmap? = null
        // A 300 x 200 image becomes 300 x 300. The missing 100 rows split into 50 white rows above
        // and 50 below, so rows 10 and 290 are white and row 150 lies inside the image.
        BitmapUtils.generateBlankSpacesIfBitmapNotFitAspectRatio(solidBitmap(300, 200, Color.RED), AspectRatioModel(1.0, 1.0, 1.0),
            object : BitmapUtils.NewBitmapListener {
                override fun onResult(newBitmap: Bitmap) { fitted = newBitmap }
            })
        val bitmap = await { fitted }

        assertEquals(300, bitmap.width)
        assertEquals(300, bitmap.height)
        assertEquals(Color.WHITE, bitmap.getPixel(150, 10))
        assertEquals(Color.RED, bitmap.getPixel(150, 150))
        assertEquals(Color.WHITE, bitmap.getPixel(150, 290))
    }

    @Test
    fun anImageAlreadyOfTheRatioIsLeftAsItIs() {
        val source = solidBitmap(400, 200, Color.RED)
        var fitted: Bitmap? = null
        // The 400 x 200 source already has the requested ratio, so the test expects the very same
        // source instance back.
        BitmapUtils.generateBlankSpacesIfBitmapNotFitAspectRatio(source, AspectRatioModel(2.0, 1.0, 2.0),
            object : BitmapUtils.NewBitmapListener {
                override fun onResult(newBitmap: Bitmap) { fitted = newBitmap }
            })
        assertEquals(source, await { fitted })
    }
}
