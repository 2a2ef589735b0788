/*
 * Draws its image through a matrix it computes itself. The view's real scale type is always
 * MATRIX, while the caller's chosen type is kept separately and only decides the base fit. The
 * drawn scale is the base fit times normalizedScale (the user's zoom, from 1 to maxZoom), followed
 * by the translation transX/transY. Pinching, panning and setZoom change these values, and every
 * change ends in applyMatrix, which clamps the translation and pushes the matrix. A zoom requested
 * before the view has a size or an image is stored and replayed from onSizeChanged.
 */
package com.zenranix.android.Helpers.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can zoom with two fingers and pan with one. Zoom 1 shows the image as
 * its scale type (fitCenter or centerCrop) places it; zoom goes up to [setMaxZoomRatio]. The
 * visible part is reported in fractions of the image: [zoomedRect] (the visible rectangle) and
 * [scrollPosition] (the image point at the centre of the view). The zoom is kept when the image
 * is replaced, so a rotated copy of the image can be shown at the same zoom with
 * [setZoomWithRotation].
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnTouchImageViewListener {
        fun onMove()
        fun onZoom()
    }

    // False while the platform constructor runs (it sets the scale type and image before the
    // fields below exist).
    private var ready = false
    /**
     * The scale type callers set and read. It is never MATRIX.
     */
    private var userScaleType: ScaleType = ScaleType.FIT_CENTER
    private var maxZoom = 3f
    /**
     * The user's zoom multiplier over the base fit, kept between 1 and maxZoom.
     */
    private var normalizedScale = 1f
    // Translation of the image in the view, in view pixels.
    private var transX = 0f
    private var transY = 0f
    private val drawMatrix = Matrix()
    /**
     * Scale and focus of a setZoom that came before layout or before an image. It is cleared once
     * applied.
     */
    private var pendingZoom: FloatArray? = null
    private var touchListener: OnTouchImageViewListener? = null
    private var lastTouch = PointF()
    /**
     * True while a single finger pans. A second finger turns it off so a pinch does not also drag.
     */
    private var dragging = false
    private val scaleDetector: ScaleGestureDetector

    init {
        // Field initialisers run after the platform constructor and reset userScaleType to
        // FIT_CENTER. Whatever type that constructor applied, for example from layout attributes,
        // is read back here to become the fit, unless it is MATRIX. The real type is then forced
        // to MATRIX so the computed matrix is used.
        val initial = super.getScaleType()
        if (initial != ScaleType.MATRIX) userScaleType = initial
        super.setScaleType(ScaleType.MATRIX)
        scaleDetector = ScaleGestureDetector(context, ScaleListener())
        ready = true
    }

    val currentZoom: Float
        get() = normalizedScale

    /** The visible part of the image, each side a fraction (0 to 1) of the image's size. */
    val zoomedRect: RectF
        get() {
            val d = drawable
            // Without an image size or a view size, the whole image is reported.
            if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || width == 0 || height == 0) {
                return RectF(0f, 0f, 1f, 1f)
            }
            val scale = totalScale()
            val dw = d.intrinsicWidth.toFloat()
            val dh = d.intrinsicHeight.toFloat()
            // Example: a 1000x500 image in a 500x500 view, with fitCenter base 0.5 and zoom 2, has
            // total 1.0. After panning to transX -250, left = 250/1000 = 0.25, right = 750/1000 =
            // 0.75, top = 0 and bottom = 1.
            val left = (-transX / scale / dw).coerceIn(0f, 1f)
            val top = (-transY / scale / dh).coerceIn(0f, 1f)
            val right = ((width - transX) / scale / dw).coerceIn(0f, 1f)
            val bottom = ((height - transY) / scale / dh).coerceIn(0f, 1f)
            return RectF(left, top, right, bottom)
        }

    /** The image point at the centre of the view, as fractions (0 to 1) of the image's size. */
    val scrollPosition: PointF
        get() {
            val d = drawable
            if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || width == 0 || height == 0) {
                return PointF(0.5f, 0.5f)
            }
            val scale = totalScale()
            // Same example: x = (250 + 250) / 1000 = 0.5.
            val x = ((width / 2f - transX) / scale / d.intrinsicWidth).coerceIn(0f, 1f)
            val y = ((height / 2f - transY) / scale / d.intrinsicHeight).coerceIn(0f, 1f)
            return PointF(x, y)
        }

    fun setMaxZoomRatio(max: Float) {
        // A maximum below 1 becomes 1. When the current zoom is above the new maximum, it is
        // brought down around the current centre.
        maxZoom = max.coerceAtLeast(1f)
        if (normalizedScale > maxZoom) setZoom(maxZoom, scrollPosition.x, scrollPosition.y)
    }

    fun setOnTouchImageViewListener(listener: OnTouchImageViewListener?) {
        touchListener = listener
    }

    override fun setScaleType(type: ScaleType?) {
        // While the platform constructor runs, the fields are not yet set up, so the type goes
        // straight to the platform. After that, null, MATRIX and the current type are ignored, and
        // a new fit is applied at once.
        if (!ready) {
            super.setScaleType(type)
            return
        }
        if (type != null && type != ScaleType.MATRIX && type != userScaleType) {
            userScaleType = type
            applyMatrix()
        }
    }

    /**
     * After construction, callers see their chosen fit, never MATRIX.
     */
    override fun getScaleType(): ScaleType = if (ready) userScaleType else super.getScaleType()

    /**
     * Zooms to [scale] (1 up to the maximum) with the image point ([focusX], [focusY]), given as
     * fractions of the image, at the centre of the view as far as the image edges allow.
     */
    fun setZoom(scale: Float, focusX: Float, focusY: Float) {
        setZoom(scale, focusX, focusY, userScaleType)
    }

    fun setZoom(scale: Float, focusX: Float, focusY: Float, scaleType: ScaleType) {
        // A non-MATRIX type passed here replaces the fit for all later zooms too.
        if (scaleType != ScaleType.MATRIX) userScaleType = scaleType
        val d = drawable
        if (d == null || width == 0 || height == 0) {
            // Applied once the view has a size and an image.
            pendingZoom = floatArrayOf(scale, focusX, focusY)
            return
        }
        pendingZoom = null
        // The scale is clamped: 0.5 becomes 1, and 10 with a maximum of 3 becomes 3.
        normalizedScale = scale.coerceIn(1f, maxZoom)
        val total = totalScale()
        // Example: a 1000x500 image in a 500x500 view at total scale 1.0 with focus (0.25, 0.5)
        // gives transX = 250 - 250 = 0 and transY = 250 - 250 = 0. A focus x of 0.1 gives transX
        // 150, which applyMatrix clamps to 0 so the left edge stays on the view.
        transX = width / 2f - focusX * d.intrinsicWidth * total
        transY = height / 2f - focusY * d.intrinsicHeight * total
        applyMatrix()
        touchListener?.onZoom()
    }

    /**
     * Zooms the image that was just replaced by a copy turned [angleAdded] degrees (90 or -90)
     * clockwise: the focus point, given in the unturned image, is moved to where it is in the
     * turned one.
     */
    fun setZoomWithRotation(scale: Float, focusX: Float, focusY: Float, scaleType: ScaleType, angleAdded: Int) {
        var x = focusX
        var y = focusY
        // The double modulo maps negative angles into 0..359, so -90 becomes 270. For a clockwise
        // quarter turn, a point at (fx, fy) moves to (1 - fy, fx). Angles other than multiples of
        // 90 leave the focus unchanged.
        when (((angleAdded % 360) + 360) % 360) {
            90 -> { x = 1f - focusY; y = focusX }
            180 -> { x = 1f - focusX; y = 1f - focusY }
            270 -> { x = focusY; y = 1f - focusX }
        }
        setZoom(scale, x, y, scaleType)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // A new image keeps normalizedScale and the translation, which are only re-clamped, so the
        // zoom carries over. The ready check skips this while the platform constructor sets an
        // image from attributes.
        if (ready) applyMatrix()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        if (ready) applyMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val pending = pendingZoom
        // The stored zoom is replayed only when a size and an image both exist. Otherwise the
        // current zoom is refitted to the new size.
        if (pending != null && drawable != null && w > 0 && h > 0) {
            setZoom(pending[0], pending[1], pending[2], userScaleType)
        } else {
            applyMatrix()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without an image, touches go to the normal handling. With one, every event is consumed.
        if (drawable == null) return super.onTouchEvent(event)
        // The scale detector sees each event first, so isInProgress is current when a move is
        // judged below.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouch.set(event.x, event.y)
                dragging = true
                // Keeps a scrolling parent from taking over the gesture until the finger lifts or
                // the gesture is cancelled.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_POINTER_DOWN -> dragging = false
            MotionEvent.ACTION_MOVE -> {
                if (dragging && !scaleDetector.isInProgress && event.pointerCount == 1) {
                    transX += event.x - lastTouch.x
                    transY += event.y - lastTouch.y
                    lastTouch.set(event.x, event.y)
                    applyMatrix()
                    touchListener?.onMove()
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger that stays down goes on panning from where it is.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastTouch.set(event.getX(remaining), event.getY(remaining))
                dragging = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Returning true marks the step as handled, so the detector's next scaleFactor is
            // relative to this step and the multiplication compounds correctly.
            val d = drawable ?: return false
            val oldTotal = totalScale()
            val newScale = (normalizedScale * detector.scaleFactor).coerceIn(1f, maxZoom)
            // The image point under the fingers stays under them.
            val imageX = (detector.focusX - transX) / oldTotal
            val imageY = (detector.focusY - transY) / oldTotal
            normalizedScale = newScale
            val newTotal = totalScale()
            transX = detector.focusX - imageX * newTotal
            transY = detector.focusY - imageY * newTotal
            applyMatrix()
            touchListener?.onZoom()
            return d.intrinsicWidth > 0
        }
    }

    /**
     * Example for a 1000x500 image in a 500x500 view: scaleX is 0.5 and scaleY is 1. centerCrop
     * gives 1, center gives 1, centerInside gives 0.5, and every other type, including fitStart,
     * fitEnd and fitXY, gives 0.5. A 200x100 image under centerInside stays at 1, while fitCenter
     * would grow it to 2.5.
     */
    private fun baseScale(): Float {
        val d = drawable ?: return 1f
        val dw = d.intrinsicWidth
        val dh = d.intrinsicHeight
        if (dw <= 0 || dh <= 0 || width == 0 || height == 0) return 1f
        val scaleX = width.toFloat() / dw
        val scaleY = height.toFloat() / dh
        return when (userScaleType) {
            ScaleType.CENTER_CROP -> maxOf(scaleX, scaleY)
            ScaleType.CENTER -> 1f
            ScaleType.CENTER_INSIDE -> minOf(1f, minOf(scaleX, scaleY))
            else -> minOf(scaleX, scaleY)
        }
    }

    private fun totalScale(): Float = baseScale() * normalizedScale

    /**
     * Keeps the image over the view: a side larger than the view cannot leave a gap at its
     * edges, a side smaller than the view is centred. Then shows the image with that matrix.
     */
    private fun applyMatrix() {
        val d = drawable ?: return
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || width == 0 || height == 0) return
        val total = totalScale()
        val imageWidth = d.intrinsicWidth * total
        val imageHeight = d.intrinsicHeight * total
        // Example: a 1000-pixel-wide image in a 500-pixel view allows transX from -500 to 0. A
        // 300-pixel-wide image always gets transX 100.
        transX = if (imageWidth <= width) (width - imageWidth) / 2f else transX.coerceIn(width - imageWidth, 0f)
        transY = if (imageHeight <= height) (height - imageHeight) / 2f else transY.coerceIn(height - imageHeight, 0f)
        drawMatrix.reset()
        // The translation is added after the scale, so transX and transY stay in view pixels and
        // are not scaled.
        drawMatrix.postScale(total, total)
        drawMatrix.postTranslate(transX, transY)
        imageMatrix = drawMatrix
    }
}
