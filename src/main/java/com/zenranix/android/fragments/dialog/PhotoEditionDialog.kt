/*
 * Runs a full-screen dialog where the user fits a photo into the editable area of a background
 * image by zooming, panning, rotating in 90-degree steps and, when allowed, switching between
 * landscape and portrait. On setup it sizes the viewport and guidelines from the screen width and
 * the edit area, then loads a sampled copy of the photo and restores any angle and zoom saved in
 * the cache model. Every rotation and touch change is wrapped in a PhotoEditorCacheModel with a
 * type code (1 rotation, 2 zoom) and routed through changeEditedBitmap, which updates the shared
 * cache model. Saving crops the edited bitmap to the stored zoom window and hands the result to
 * the listener before dismissing.
 */
package com.zenranix.android.fragments.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.zenranix.android.R
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.DialogButton
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog
import com.zenranix.android.Helpers.photoeditor.BitmapUtils
import com.zenranix.android.Helpers.photoeditor.PhotoEditorCacheModel
import com.zenranix.android.Helpers.photoeditor.TouchImageView
import com.zenranix.android.Helpers.photoeditor.ZoomValuesModel
import com.zenranix.android.databinding.LayoutPhotoEditionBinding
import com.zenranix.android.entities.AspectRatioModel
import com.zenranix.android.entities.PersonalizeCustomParams
import com.zenranix.android.managers.ProgressDialogManager

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * mResourceBitmap is drawn behind the editor as the frame, the photo comes from mSourceFilePathUri
 * or mSourceFilePath, and mCurrentPhotoEditorCacheModel is changed in place by the edits and
 * passed back through Listener.onSaveAction.
 */
class PhotoEditionDialog(val listener: Listener,
                         private val mPersonalizeCustomParams: PersonalizeCustomParams,
                         private val mSourceFilePath: String,
                         private val mSourceFilePathUri: Uri?,
                         var mCurrentPhotoEditorCacheModel: PhotoEditorCacheModel,
                         private val mResourceBitmap: Bitmap,
                         private var mOrientationMode: Int,
                         private var mAspectRatio: AspectRatioModel) : DialogFragment() {

    companion object {

        const val TAG = "PhotoEditionDialog"
    }

    private lateinit var binding: LayoutPhotoEditionBinding
    lateinit var prettyDialog: PrettyDialog
    /**
     * Accumulated rotation in degrees, always a multiple of 90 between -270 and 270, kept in step
     * by rotateLeft and rotateRight.
     */
    private var rotateAngle: Int = 0
    /**
     * Working copy shown in the editor: the source rotated by the current angle, and the bitmap
     * that zoom coordinates and the final crop refer to.
     */
    private var mEditedBitmap: Bitmap? = null
    /**
     * Unrotated copy of the loaded photo; each rotation starts again from it, so repeated turns
     * never stack resampling.
     */
    private var mSourceBitmap: Bitmap? = null
    /**
     * The four editAreaPercentage fields are guideline positions as fractions (0 to 1) of the
     * viewport container: left, top, right and the height of the edit area.
     */
    private var editAreaPercentageX: Double = 0.0
    private var editAreaPercentageY: Double = 0.0
    private var editAreaPercentageR: Double = 1.0
    private var editAreaHeightPercentageC: Double = 1.0
    private var mPersonalizedPhotoHeight: Double = 0.0
    private var mPersonalizedPhotoWidth: Double = 0.0
    /**
     * True while the enlarged full-frame viewport is shown; cleared whenever the orientation
     * changes.
     */
    private var mViewPortZoom: Boolean = false
    private val RIGHT_ANGLE: Int = 90
    lateinit var progress: ProgressDialogManager
    private var blockEvents: Boolean = false

    /**
     * Creates the progress manager on demand if it was never created, e.g. when its creation in
     * onViewCreated threw.
     */
    private fun hideLoading() {
        if (this::progress.isInitialized)
            progress.hide()
        else {
            progress = ProgressDialogManager(parentFragmentManager)
            progress.hide()
        }

    }

    private fun showLoading() {
        if (this::progress.isInitialized)
            progress.show()
        else {
            progress = ProgressDialogManager(parentFragmentManager)
            progress.show()
        }
    }

    /**
     * Cancels any open PrettyDialog first so only one is on screen. The accept button and each
     * extra button close the dialog when they have no callback and otherwise leave closing to the
     * callback. The dialog is shown only if the activity is not finishing, and any exception is
     * printed instead of thrown.
     */
    fun showDialog(title: String, message: String, icon: Constants.DIALOG_ICONS, aceptCallback: Interfaces.DialogButtonCallback? = null, vararg btns: DialogButton) {
        try {
            if (this::prettyDialog.isInitialized)
                prettyDialog.cancel()
            prettyDialog = PrettyDialog(requireContext())
                    .setTitleColor(R.color.pink_bis)
                    .setMessageColor(R.color.gray)
                    .setMessage(message)
                    .setTitle(title)
                    .setIcon(icon.icon)
                    .setIconTint(icon.color)
            prettyDialog.setCancelable(false);
            prettyDialog.addButton(
                    requireContext().resources.getString(R.string.pretty_dialog_btn_accept),
                    R.color.pdlg_color_white,
                    icon.color
            ) {
                if (aceptCallback == null)
                    prettyDialog.cancel()
                else
                    aceptCallback?.onPressed(prettyDialog)
            }
            if (btns != null && btns.isNotEmpty())
                for (button in btns)
                    prettyDialog.addButton(
                            requireContext().resources.getString(button.type.text),
                            button.type.textColor,
                            button.type.backgroundColor
                    ) {
                        if (button.callback == null)
                            prettyDialog.cancel()
                        else
                            button.callback.onPressed(prettyDialog)
                    }
            if (!requireActivity().isFinishing)
                prettyDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        // Stretches the dialog window to the full screen; done in onStart because the window
        // exists by then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    interface Listener {

        /**
         * Receives the updated cache model, the final cropped bitmap, the chosen orientation mode
         * and the aspect ratio that was used.
         */
        fun onSaveAction(resultNewPhotoEditorCacheModel: PhotoEditorCacheModel,
                         resultNewBitmap: Bitmap,
                         resultOrientationMode: Int,
                         resultAspectRatio: AspectRatioModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Window features have to be requested before content is added to the window, so this
        // happens here before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = LayoutPhotoEditionBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            progress = ProgressDialogManager(parentFragmentManager)
        } catch (e: Exception) {

            e.printStackTrace()
        }
        setupDialog()
    }

    /**
     * Wires every control, then shows the loading indicator and starts the first layout and image
     * load; the indicator is hidden once checkPreviousPhotoEditorCacheModel finishes or loading
     * fails.
     */
    private fun setupDialog() {
        binding.zoomInBtn.setOnClickListener {
            zoomIn()
        }

        binding.zoomOutBtn.setOnClickListener {
            zoomOut()
        }

        binding.leftRotationBtn.setOnClickListener {
            rotateLeft()
        }

        binding.rightRotationBtn.setOnClickListener {
            rotateRight()
        }

        binding.landscapeOrientationBtn.setOnClickListener {
            mOrientationMode = BitmapUtils.LANDSCAPE_MODE
            changePersonalizedPhotoOrientation()
        }

        binding.portraitOrientationBtn.setOnClickListener {
            mOrientationMode = BitmapUtils.PORTRAIT_MODE
            changePersonalizedPhotoOrientation()
        }


        binding.saveBtn.setOnClickListener {
            loadFinalEdition()
        }

        binding.viewPortZoom.setOnClickListener {
            changeViewPortZoom()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // Pinch zoom is capped at 6x, while the zoom buttons stop stepping at 5.
        binding.touchImageViewEditor.setMaxZoomRatio(6.0f)

        //updates the zoom values whenever the image is moved or zoomed by touch
        binding.touchImageViewEditor.setOnTouchImageViewListener(object : TouchImageView.OnTouchImageViewListener {

            // Each pan or pinch recomputes the crop window in edited-bitmap pixels; onZoom posts
            // that work to the UI thread.
            override fun onMove() {
                val bitmap = mEditedBitmap!!
                    updateZoomValues(bitmap)
            }

            override fun onZoom() {
                requireActivity().runOnUiThread {
                    val bitmap = mEditedBitmap!!
                    updateZoomValues(bitmap)
                }
            }
        })

        // Protege el boton de guardar para evitar doble click o varios clicks rapidos.
        ClickGuard.guard(binding.saveBtn)
        showLoading()
        showOrientationPanelIfRequired()
        initPersonalizedPhotoImage()
    }

    private fun showOrientationPanelIfRequired() {
        val orientationStr =  (mPersonalizeCustomParams.params.viewOrientation ?: "").lowercase()
        // The orientation buttons appear only when viewOrientation, ignoring case, contains both
        // "l" and "p", e.g. "LP"; a null value becomes empty and hides them.
        if (orientationStr.isNotEmpty() && orientationStr.contains("l") && orientationStr.contains("p"))
            binding.buttonContainerOrientation.visibility = View.VISIBLE
        else
            binding.buttonContainerOrientation.visibility = View.GONE
    }

    /**
     * Rebuilds mAspectRatio from the edit area and lays out again. Landscape swaps width and
     * height with the also idiom, so an edit area of 600 x 900 gives width 900, height 600 and
     * ratio 1.5, while portrait keeps 600 x 900 with ratio about 0.67. Any other mode uses the
     * edit area unchanged. The photo is then sampled again for the new viewport size.
     */
    private fun changePersonalizedPhotoOrientation() {
        mViewPortZoom = false
        var width = 1.0
        var height = 1.0

        if (mOrientationMode == BitmapUtils.LANDSCAPE_MODE) {
            width = mPersonalizeCustomParams.params?.editArea?.width ?: 1.0
            height = mPersonalizeCustomParams.params?.editArea?.height ?: 1.0
            binding.landscapeOrientationBtn.background = resources.getDrawable(R.drawable.bg_pink_border)
            binding.portraitOrientationBtn.setBackgroundResource(0)
            width = height.also { height = width }
        } else if (mOrientationMode == BitmapUtils.PORTRAIT_MODE) {
            width = mPersonalizeCustomParams.params?.editArea?.width ?: 1.0
            height = mPersonalizeCustomParams.params?.editArea?.height ?: 1.0
            binding.portraitOrientationBtn.background = resources.getDrawable(R.drawable.bg_pink_border)
            binding.landscapeOrientationBtn.setBackgroundResource(0)
        } else {
            width = mPersonalizeCustomParams.params?.editArea?.width ?: 1.0
            height = mPersonalizeCustomParams.params?.editArea?.height ?: 1.0
        }

        mAspectRatio = AspectRatioModel(width, height, width / height)
        calculateViewPortParamsForPersonalizedPhoto()
        personalizedPhotoLoadImage()

    }


    private fun initPersonalizedPhotoImage() {
        calculateViewPortParamsForPersonalizedPhoto()
        personalizedPhotoLoadImage()
    }

    /**
     * Sizes the viewport container to 75% of the screen width and gives it the background bitmap's
     * proportions. With a 1080 px screen and a 2000 x 1000 background, w is 810 and h is 810 / 2 =
     * 405. When needRotate holds, the sides swap and h becomes 810 / 0.5 = 1620, and the
     * background is shown turned 90 degrees. The guideline fractions come from the edit area
     * boundaries, remapped to the turned axes when rotating. changeViewPortZoom passes true to
     * switch between the normal layout and the enlarged frame.
     */
    private fun calculateViewPortParamsForPersonalizedPhoto(changeViewPortZoom: Boolean = false) {
        val display: Display? = requireActivity().windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val width = size.x
        val orientation = mPersonalizeCustomParams.params?.viewOrientation
        // Rotation applies only when viewOrientation is neither exactly "l" nor exactly "p" and
        // the mode is not portrait; this comparison is case-sensitive, unlike the check in
        // showOrientationPanelIfRequired.
        val needRotate = orientation != "l"
                && orientation != "p"
                && mOrientationMode != BitmapUtils.PORTRAIT_MODE

        val numerator = (if (needRotate) mResourceBitmap.height else mResourceBitmap.width)
        val denominator = (if (needRotate) mResourceBitmap.width else mResourceBitmap.height)


        val h = (width * 0.75) / ((numerator.toDouble() * 1.0) / (denominator.toDouble() * 1.0))
        val w = width * 0.75

        val viewPort = binding.personalizeImageContainer.layoutParams
        viewPort.height = h.toInt()
        viewPort.width = w.toInt()
        binding.personalizeImageContainer.layoutParams = viewPort

        editAreaPercentageX = when {
            needRotate -> {
                // When rotated, the left edge is measured from the far side: 1 minus boundaryY
                // minus the aspect width as a fraction of the turned width.
                1.0 - (mPersonalizeCustomParams.params?.editArea?.boundaryY
                        ?: 0.0) - ((mAspectRatio.width * 1.0) / numerator)
            }
            else -> {
                mPersonalizeCustomParams.params?.editArea?.boundaryX ?: 0.0
            }
        }

        editAreaPercentageY = when {
            needRotate -> {
                mPersonalizeCustomParams.params?.editArea?.boundaryX ?: 0.0
            }
            else -> {
                mPersonalizeCustomParams.params.editArea?.boundaryY ?: 0.0
            }
        }

        editAreaPercentageR = when {
            needRotate -> {
                1.0 - (mPersonalizeCustomParams.params?.editArea?.boundaryY
                        ?: 0.0)
            }
            else -> {
                1.0 - (mPersonalizeCustomParams.params?.editArea?.boundaryR
                        ?: 0.0).toFloat()
            }
        }
        // Edit area height as a fraction of the viewport height, e.g. an aspect height of 500 over
        // a denominator of 1000 gives 0.5, so with a top of 0.2 the bottom guideline lands at 0.7.
        editAreaHeightPercentageC = ((mAspectRatio.height * 1.0) / denominator)

        // changeViewPortZoom calls this before it flips mViewPortZoom, so the first branch
        // restores the normal edit area when leaving the enlarged view (or on any ordinary call)
        // and the else branch builds the enlarged view when entering it.
        if ((mViewPortZoom && changeViewPortZoom) || !changeViewPortZoom) {
            binding.customImageVerticalLine.setGuidelinePercent(editAreaPercentageX.toFloat())
            binding.customImageHorizontalLine.setGuidelinePercent(editAreaPercentageY.toFloat())
            binding.customImageVerticalLine2.setGuidelinePercent(editAreaPercentageR.toFloat())
            binding.customImageHorizontalLine2.setGuidelinePercent((editAreaHeightPercentageC + editAreaPercentageY).toFloat())
            mPersonalizedPhotoWidth = w
            mPersonalizedPhotoHeight = h
        } else {
            // The enlarged frame takes 70% of the screen width in portrait and 95% otherwise, with
            // height from the aspect ratio: on a 1080 px screen with ratio 1.5, 1026 x 684. The
            // guidelines open to 0 and 1 so the whole container counts as the edit area.
            val percentageWidth = if (mOrientationMode == BitmapUtils.PORTRAIT_MODE) 0.7 else 0.95
            val maxWidth = width * percentageWidth
            val maxHeight = maxWidth / mAspectRatio.value
            val results = binding.personalizeImageContainer.layoutParams
            results.height = maxHeight.toInt()
            results.width = maxWidth.toInt()
            binding.personalizeImageContainer.layoutParams = results

            binding.customImageVerticalLine.setGuidelinePercent(0.0f)
            binding.customImageHorizontalLine.setGuidelinePercent(0.0f)
            binding.customImageVerticalLine2.setGuidelinePercent(1.0f)
            binding.customImageHorizontalLine2.setGuidelinePercent(1.0f)

            mPersonalizedPhotoWidth = maxWidth
            mPersonalizedPhotoHeight = maxHeight
        }

        if (needRotate) {
            val matrix = Matrix()
            matrix.postRotate(90f)
            val source = Bitmap.createBitmap(mResourceBitmap)
            val resultBitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)

            binding.photoEditorBackgroundImage.setImageBitmap(resultBitmap)
        } else
            binding.photoEditorBackgroundImage.setImageBitmap(mResourceBitmap)

    }


    //change the big frame view
    private fun changeViewPortZoom() {
        // Layout must run while mViewPortZoom still holds the old state; the flag is flipped
        // afterwards and the editor background changes to match.
        calculateViewPortParamsForPersonalizedPhoto(true)
        mViewPortZoom = !mViewPortZoom
        if (mViewPortZoom)
            binding.touchImageViewEditor.background = resources.getDrawable(R.drawable.bg_personalize_photo_area_full)
        else
            binding.touchImageViewEditor.background = resources.getDrawable(R.drawable.bg_personalize_photo_area)
    }

    /**
     * Needs mPersonalizedPhotoWidth and mPersonalizedPhotoHeight from
     * calculateViewPortParamsForPersonalizedPhoto, because the photo is sampled to the viewport
     * size. With neither path nor Uri, or a null result, it hides loading, warns the user and
     * triggers back navigation.
     */
    private fun personalizedPhotoLoadImage() {

        if (mSourceFilePath.isEmpty() && mSourceFilePathUri == null) {
            hideLoading()
            val title = getString(R.string.converterrors_general)
            val msg = getString(R.string.detail_product_fragment_cant_load_photo_for_edition_string)
            showDialog(title, msg, Constants.DIALOG_ICONS.WARNING)
            requireActivity().onBackPressed()
        } else
            BitmapUtils.getSampledBitmap(requireContext(), mSourceFilePathUri, mSourceFilePath, mPersonalizedPhotoWidth.toInt(), mPersonalizedPhotoHeight.toInt(),object : BitmapUtils.SampledBitmapListener {
                override fun onResult(bitmap: Bitmap?) {
                    if (bitmap == null) {
                        hideLoading()
                        val title = getString(R.string.converterrors_general)
                        val msg = getString(R.string.detail_product_fragment_cant_load_photo_for_edition_string)
                        showDialog(title, msg, Constants.DIALOG_ICONS.WARNING)
                        requireActivity().onBackPressed()
                    } else {
                        // Keeps two separate copies so rotations can always start again from the
                        // untouched mSourceBitmap.
                        mSourceBitmap = Bitmap.createBitmap(bitmap)
                        mEditedBitmap = Bitmap.createBitmap(bitmap)
                        checkPreviousPhotoEditorCacheModel()
                    }

                }
            })
    }


    /**
     * Restores a saved session. A nonzero finalAngle rotates a copy of the source and sets
     * rotateAngle to match. A stored zoom above 1 is applied 100 ms later on the main looper,
     * after the image has been set, using the saved center point, and loading is hidden only after
     * that. Without a source bitmap it just hides loading.
     */
    private fun checkPreviousPhotoEditorCacheModel() {
        var bitmap: Bitmap? = if (mSourceBitmap != null) Bitmap.createBitmap(mSourceBitmap!!) else null
        bitmap?.run {
            if (mCurrentPhotoEditorCacheModel.finalAngle != 0) {
                rotateAngle = mCurrentPhotoEditorCacheModel.finalAngle
                val matrix = Matrix()
                matrix.postRotate(mCurrentPhotoEditorCacheModel.finalAngle.toFloat())
                bitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap!!.width, bitmap!!.height, matrix, true)
            }
        }
        bitmap?.run {
            mEditedBitmap = bitmap
            changePersonalizedPhotoEditedBitmap(bitmap!!)
            if (mCurrentPhotoEditorCacheModel.zoomValuesModel.zoom > 1.0) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.touchImageViewEditor.setZoom(mCurrentPhotoEditorCacheModel.zoomValuesModel.zoom,
                            mCurrentPhotoEditorCacheModel.zoomValuesModel.centeredPointX,
                            mCurrentPhotoEditorCacheModel.zoomValuesModel.centeredPointY)
                    hideLoading()
                }, 100)
            } else
                hideLoading()
        } ?: hideLoading()
    }


    //change the main photo
    private fun changePersonalizedPhotoEditedBitmap(bitmap: Bitmap) {
        binding.touchImageViewEditor.setImageBitmap(bitmap)
    }


    /**
     * Dispatcher for edit events: type 1 (from applyRotation) redraws the rotated bitmap, and
     * rotationChangeType hides the progress bar when it finishes. Type 2 (from applyZoomIfExists)
     * only stores the zoom window. A null model or any other type just hides the progress bar.
     */
    fun changeEditedBitmap(newPhotoEditorCacheModel: PhotoEditorCacheModel?) {
        if (newPhotoEditorCacheModel == null) {
            binding.progressBar.visibility = View.GONE
            return
        }
        when (newPhotoEditorCacheModel.type) {
            1 -> rotationChangeType(newPhotoEditorCacheModel)
            2 -> {
                zoomChangeType(newPhotoEditorCacheModel)
                binding.progressBar.visibility = View.GONE
            }
            else -> binding.progressBar.visibility = View.GONE

        }
    }


    /**
     * Runs in the background. When zoomed beyond 1x it crops the edited bitmap to the stored
     * window, e.g. 250, 80, 500 x 400, then passes the result and mAspectRatio to BitmapUtils. The
     * listener is called on the UI thread, and 500 ms later loading is hidden and the dialog
     * dismissed. Without an edited bitmap it dismisses without calling the listener. ClickGuard on
     * the save button keeps rapid taps from starting this twice.
     */
    fun loadFinalEdition() {
        showLoading()
        doAsync {
            var bitmap: Bitmap? = if (mEditedBitmap != null) Bitmap.createBitmap(mEditedBitmap!!) else null
            bitmap?.run {
                if (mCurrentPhotoEditorCacheModel.zoomValuesModel.zoom > 1.0)
                    bitmap = Bitmap.createBitmap(bitmap!!,
                            mCurrentPhotoEditorCacheModel.zoomValuesModel.pointX.toInt(),
                            mCurrentPhotoEditorCacheModel.zoomValuesModel.pointY.toInt(),
                            mCurrentPhotoEditorCacheModel.zoomValuesModel.width.toInt(),
                            mCurrentPhotoEditorCacheModel.zoomValuesModel.height.toInt())
            }
            if (bitmap != null) {
                BitmapUtils.generateBlankSpacesIfBitmapNotFitAspectRatio(bitmap!!, mAspectRatio, object : BitmapUtils.NewBitmapListener {
                    override fun onResult(newBitmap: Bitmap) {
                        uiThread {
                            listener.onSaveAction(mCurrentPhotoEditorCacheModel, newBitmap, mOrientationMode, mAspectRatio)
                        }
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.postDelayed({
                            uiThread {
                                hideLoading()
                                dismiss()
                            }
                        }, 500)
                    }
                })
            } else {
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.postDelayed({
                    uiThread {
                        hideLoading()
                        dismiss()
                    }
                }, 500)
            }
        }
    }

    private fun rotateLeft() {
        binding.progressBar.visibility = View.VISIBLE
        doAsync {
            // Turning left goes 0, -90, -180, -270 and then wraps to 0. Mixing directions stays
            // inside -270 to 270, e.g. -270 turned right gives -180.
            if (rotateAngle == -270)
                rotateAngle = 0
            else
                rotateAngle -= RIGHT_ANGLE
            applyRotation(-RIGHT_ANGLE.toFloat())
        }
    }

    private fun rotateRight() {
        binding.progressBar.visibility = View.VISIBLE
        doAsync {
            if (rotateAngle == 270)
                rotateAngle = 0
            else
                rotateAngle += RIGHT_ANGLE
            applyRotation(RIGHT_ANGLE.toFloat())
        }
    }

    private fun applyRotation(angle: Float) {

        doAsync {
            // Builds a type 1 model carrying the new rotateAngle and the signed 90-degree step,
            // with an empty zoom model; rotationChangeType does not copy that zoom model, so the
            // stored zoom window is kept.
            val newPhotoEditorCacheModel = PhotoEditorCacheModel(ZoomValuesModel(), rotateAngle, angle.toInt(), 1)
            changeEditedBitmap(newPhotoEditorCacheModel)
        }
    }


    /**
     * Copies the angle fields and the type into the shared cache model, then rotates a fresh copy
     * of mSourceBitmap by the absolute finalAngle, so the result depends only on that angle and
     * not on how many turns were made. On the UI thread it shows the result and, if the view is
     * zoomed, zooms again around the saved center, passing angleAdded so the zoom can follow the
     * turn.
     */
    fun rotationChangeType(newPhotoEditorCacheModel: PhotoEditorCacheModel) {
        doAsync {
            mCurrentPhotoEditorCacheModel.angleAdded = newPhotoEditorCacheModel.angleAdded
            mCurrentPhotoEditorCacheModel.finalAngle = newPhotoEditorCacheModel.finalAngle
            mCurrentPhotoEditorCacheModel.type = newPhotoEditorCacheModel.type
            val matrix = Matrix()
            matrix.postRotate(mCurrentPhotoEditorCacheModel.finalAngle.toFloat())

            if (mSourceBitmap != null) {
                mEditedBitmap = Bitmap.createBitmap(mSourceBitmap!!)
                mEditedBitmap = Bitmap.createBitmap(mEditedBitmap!!, 0, 0, mEditedBitmap!!.width, mEditedBitmap!!.height, matrix, true)
                uiThread {
                    changePersonalizedPhotoEditedBitmap(mEditedBitmap!!)
                    with(binding.touchImageViewEditor) {
                        if (currentZoom != 1f) {
                            setZoomWithRotation(currentZoom, mCurrentPhotoEditorCacheModel.zoomValuesModel.centeredPointX, mCurrentPhotoEditorCacheModel.zoomValuesModel.centeredPointY, scaleType, mCurrentPhotoEditorCacheModel.angleAdded)
                        }
                    }
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Treats zoomedRect as fractions of the image and scales them to bitmap pixels. For a 1000 x
     * 800 bitmap with left 0.25, right 0.75, top 0.1 and bottom 0.6, the window is x 250, y 80,
     * 500 x 400, and the center point is (0.5, 0.35). loadFinalEdition later uses these pixel
     * values to crop.
     */
    private fun updateZoomValues(sourceBitmap: Bitmap) {
        val scrollPosition: PointF = binding.touchImageViewEditor.scrollPosition
        val zoomedRect: RectF = binding.touchImageViewEditor.zoomedRect
        val currentZoom: Float = binding.touchImageViewEditor.currentZoom
        val left = zoomedRect.left
        val right = zoomedRect.right
        val clipTop = zoomedRect.top
        val clipBottom = zoomedRect.bottom

        val clipLeft = sourceBitmap.width * left
        val clipTopFinal = sourceBitmap.height * clipTop
        val clipWidth = sourceBitmap.width * (right - left)
        val clipHeight = sourceBitmap.height * (clipBottom - clipTop)

        applyZoomIfExists(ZoomValuesModel(clipLeft,
                clipTopFinal,
                clipWidth,
                clipHeight,
                currentZoom,
                scrollPosition.x,
                scrollPosition.y,
                zoomedRect.centerX(),
                zoomedRect.centerY()))
    }

    private fun applyZoomIfExists(zoomValuesModel: ZoomValuesModel) {
        // Sends a type 2 event only when ZoomValuesModel.isIdentical reports a difference, so
        // repeated callbacks with the same values make no update. The zero angle fields are not
        // copied by zoomChangeType, so the rotation is kept.
        if (!zoomValuesModel.isIdentical(mCurrentPhotoEditorCacheModel.zoomValuesModel)) {
            val newPhotoEditorCacheModel = PhotoEditorCacheModel(zoomValuesModel, 0, 0, 2)
            changeEditedBitmap(newPhotoEditorCacheModel)
        }
    }

    private fun zoomIn() {
        // Steps by 0.5 around the center of the visible area while the zoom is below 5, so a zoom
        // of 4.8 reached by pinching steps to 5.3.
        if (binding.touchImageViewEditor.currentZoom < 5) {
            binding.touchImageViewEditor.setZoom(binding.touchImageViewEditor.currentZoom + 0.5f,
                    binding.touchImageViewEditor.zoomedRect.centerX(),
                    binding.touchImageViewEditor.zoomedRect.centerY(),
                    binding.touchImageViewEditor.scaleType)
        }
    }


    private fun zoomOut() {
        // Steps down by 0.5 around the center of the visible area while the zoom is above 1.
        if (binding.touchImageViewEditor.currentZoom > 1) {
            binding.touchImageViewEditor.setZoom(binding.touchImageViewEditor.currentZoom - 0.5f,
                    binding.touchImageViewEditor.zoomedRect.centerX(),
                    binding.touchImageViewEditor.zoomedRect.centerY(),
                    binding.touchImageViewEditor.scaleType)
        }
    }

    /**
     * Replaces only the zoom window and the type; the angle fields of the shared model stay as
     * they were.
     */
    fun zoomChangeType(newPhotoEditorCacheModel: PhotoEditorCacheModel) {
        mCurrentPhotoEditorCacheModel.zoomValuesModel = newPhotoEditorCacheModel.zoomValuesModel
        mCurrentPhotoEditorCacheModel.type = newPhotoEditorCacheModel.type
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.invisible)
        // Back presses and taps outside do not close the dialog, so it closes only through the
        // close button, the save flow or failed loading.
        isCancelable = false
        return dialog
    }
}
