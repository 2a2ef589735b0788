/*
 * Places a bitmap on a white canvas of a chosen aspect ratio, working in the background. It
 * compares the image's ratio with the target's, both rounded to two decimals; on a match it posts
 * the original bitmap back through AspectRatioFinalResult. Otherwise it resizes the image, grows
 * the canvas until its sides fit the target proportions, draws the image centered with a
 * translation matrix, and posts the new canvas through AspectRatioBackgroundResult. Both outcomes
 * reach the listener on the UI thread through Anko's uiThread.
 */
package com.zenranix.android.Helpers.photoeditor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.entities.AspectRatioModel
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class AspectRatioFitTask(private val aspectRatioObject: AspectRatioModel, private val finalBitmap: Bitmap, private val listener: BitmapUtils.NewBitmapListener): Function1<AnkoAsyncContext<BitmapUtils>, Unit> {
    override fun invoke(p1: AnkoAsyncContext<BitmapUtils>) {
        val newRatio = aspectRatioObject.value
        val imageRatio = (finalBitmap.width * 1.0) / (finalBitmap.height * 1.0)
        // Any quotient other than exactly 1.0 after rounding means the ratios differ, for example
        // 2.00 / 1.00.
        if (Utils.roundTwoDecimals(imageRatio) / Utils.roundTwoDecimals(newRatio) != 1.0) {
            val cardResized = BitmapUtils.getResizedBitmap(finalBitmap, BitmapUtils.BitmapQuality.high.getMaxSize())

            val emptyBackgroundWidth = cardResized.width * 1.0
            val emptyBackgroundHeight = cardResized.height * 1.0
            var canvasWidth: Double = emptyBackgroundWidth
            var canvasHeight: Double = emptyBackgroundHeight

            // Each pass widens or heightens the canvas and never shrinks it, stopping once neither
            // side is short for the target ratio. For a 1000x500 image and a 1:1 target, the first
            // pass raises the height to 1000, and the second finds that 1000x1000 needs no change
            // and stops.
            while (true) {
                var isWidthMax = false
                var isHeightMax = false
                var widthCanvas: Double = canvasHeight * aspectRatioObject.width / aspectRatioObject.height
                var heightCanvas: Double = canvasWidth * aspectRatioObject.height / aspectRatioObject.width

                if (canvasWidth < widthCanvas) {
                    canvasWidth = widthCanvas
                    isWidthMax = true
                }
                if (canvasHeight < heightCanvas) {
                    canvasHeight = heightCanvas
                    isHeightMax = true
                }
                if (!isWidthMax && !isHeightMax) {
                    break
                }
            }

            // The canvas is filled white so that the areas the image doesn't cover become the
            // padding.
            val empty = Bitmap.createBitmap(canvasWidth.toInt(), canvasHeight.toInt(), Bitmap.Config.ARGB_8888)
            empty.eraseColor(Color.WHITE)
            val imgWidth = cardResized.width
            val imgHeight = cardResized.height
            val c = Canvas(empty)
            val widthRelation = (imgWidth * 1.0)
            val heightRelation = (imgHeight * 1.0)
            val wProportion = canvasWidth / widthRelation
            val hProportion = canvasHeight / heightRelation
            val fitCrop = Matrix()

            // A proportion of exactly 1.0 marks the side the image already fills; in the 1000x500
            // example wProportion is 1.0 and hProportion is 2.0.
            if (wProportion == 1.0) { //comprobar la relación de aspecto
                scaleCrop(wProportion, canvasWidth, imgWidth, canvasHeight, heightRelation, fitCrop)
            }
            if (hProportion == 1.0) {
                scaleCrop(hProportion, canvasWidth, imgWidth, canvasHeight, heightRelation, fitCrop)
            }
            val paint = Paint()
            paint.isFilterBitmap = true
            c.drawBitmap(cardResized, fitCrop, paint)
            p1.uiThread(AspectRatioBackgroundResult(listener, empty))
        } else {
            p1.uiThread(AspectRatioFinalResult(listener, finalBitmap))
        }
    }

    /**
     * Adds a centering translation and a uniform scale to fitCrop; preScale makes the scale apply
     * before the translation. With proportion 1.0, a 1000x1000 canvas and a 1000x500 image, the
     * offsets are 0 and 250, which centers the image vertically.
     */
    private fun scaleCrop(wProportion: Double, canvasWidth: Double, imgWidth: Int, canvasHeight: Double, heightRelation: Double, fitCrop: Matrix) {
        var proportion = 0.0
        var xTranslation: Double
        var yTranslation: Double
        proportion = wProportion
        xTranslation = (canvasWidth - proportion * imgWidth) / 2.0
        yTranslation = (canvasHeight - proportion * heightRelation) / 2.0
        fitCrop.postTranslate(xTranslation.toFloat(), yTranslation.toFloat())
        fitCrop.preScale(proportion.toFloat(), proportion.toFloat())
    }
}
