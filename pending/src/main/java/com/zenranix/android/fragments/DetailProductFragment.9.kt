package com.zenranix.android.fragments

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.net.Uri
import android.view.View
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.photoeditor.BitmapUtils
import com.zenranix.android.Helpers.photoeditor.ImageSourceUtils
import com.zenranix.android.Helpers.photoeditor.PhotoEditorCacheModel
import com.zenranix.android.R
import com.zenranix.android.databinding.FragmentDetailProductLegacyBinding
import com.zenranix.android.entities.AspectRatioModel
import com.zenranix.android.entities.ProductDetail
import com.zenranix.android.entities.ProductInPersonalization
import com.zenranix.android.entities.ShoppingCartComboItem
import com.zenranix.android.fragments.dialog.PhotoSourceBottomDialog
import com.glide.slider.library.slidertypes.BaseSliderView
import java.util.ArrayList

class DetailProductFragment : RootFragment(), BaseSliderView.OnSliderClickListener {
    private lateinit var binding: FragmentDetailProductLegacyBinding

    private var productDetail: ProductDetail? = null
    private var personalizeImagePosition: Int = 0
    private var currentProductInPersonalization: ProductInPersonalization? = ProductInPersonalization()

    private var mPersonalizedPhotoWidth: Double = 0.0
    private var mPersonalizedPhotoHeight: Double = 0.0

    private var mPhotoEditionResourceBitmap: Bitmap? = null
    private var mBitmapToSave: Bitmap? = null

    var personalizedPhotoSourceFilePath: String = ""
    var auxPersonalizedPhotoSourceFilePath: String = ""
    private var auxPersonalizedPhotoSourceFilePathUri: Uri? = null
    var personalizedPhotoSourceFilePathUri: Uri? = null

    var mCurrentPhotoEditorCacheModel: PhotoEditorCacheModel = PhotoEditorCacheModel()
    var mAspectRatio: AspectRatioModel = AspectRatioModel(0.0, 0.0, 0.0)

    private var shoppingCartComboItemArray: ArrayList<ShoppingCartComboItem> =
        ArrayList<ShoppingCartComboItem>()

    private var orientationMode = BitmapUtils.PORTRAIT_MODE

    /**
     * Sizes the slider container to the screen width and the photo's aspect ratio, then places the
     * edit-area guidelines and the background image.
     */
    private fun calculateViewPortParamsForPersonalizedPhoto() {
        var newPhotoWidth: Double
        var newPhotoHeight: Double
        var canvasSpaceWidth: Double
        val wm = requireActivity().windowManager
        val display = wm?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val width = size.x
        // An explicit view orientation disables rotation; otherwise rotate non-portrait images
        val shouldRotate = when {
            currentProductInPersonalization?.customParams?.params?.viewOrientation == "l" -> false
            currentProductInPersonalization?.customParams?.params?.viewOrientation == "p" -> false
            else -> orientationMode != BitmapUtils.PORTRAIT_MODE
        }
        // When rotated, the bitmap's height and width swap roles; a missing bitmap falls back to 1
        // so the ratio stays finite (1.0) instead of dividing by zero.
        val imageHeight: Int = (if (shouldRotate) mPhotoEditionResourceBitmap?.height else mPhotoEditionResourceBitmap?.width) ?: 1
        val imageWidth: Int = (if (shouldRotate) mPhotoEditionResourceBitmap?.width else mPhotoEditionResourceBitmap?.height) ?: 1
        // Ratio is the displayed width over displayed height; e.g. an unrotated 800x1200 bitmap
        // gives 800/1200 ≈ 0.667, so a 700 px canvas width becomes a 1050 px height.
        val aspectRatio = (imageHeight * 1.0) / (imageWidth * 1.0)

        // Rotated images get 95% of the screen width, others 70%; the height always follows from
        // the aspect ratio, so the photo is never stretched.
        if (shouldRotate) {
            canvasSpaceWidth = 0.95 * width
            val canvasSpaceHeight = canvasSpaceWidth / aspectRatio
            newPhotoWidth = canvasSpaceWidth
            newPhotoHeight = canvasSpaceHeight
        } else {
            canvasSpaceWidth = 0.70 * width
            val canvasSpaceHeight = canvasSpaceWidth / aspectRatio
            newPhotoWidth = canvasSpaceWidth
            newPhotoHeight = canvasSpaceHeight
        }

        val lp = binding.sliderContainer.layoutParams
        lp.height = newPhotoHeight.toInt()
        lp.width = newPhotoWidth.toInt()
        binding.sliderContainer.layoutParams = lp

        // Line position
        var verticalLinePercent =
            if (shouldRotate) 1.0 - (currentProductInPersonalization?.customParams?.params?.editArea?.boundaryY
                ?: 0.0) - (mAspectRatio.width * 1.0) / (imageHeight * 1.0) else currentProductInPersonalization?.customParams?.params?.editArea?.boundaryX
                ?: 0.0
        var horizontalLinePercent =
            if (shouldRotate) currentProductInPersonalization?.customParams?.params?.editArea?.boundaryX
                ?: 0.0 else currentProductInPersonalization?.customParams?.params?.editArea?.boundaryY
                ?: 0.0
        var verticalLine2Percent =
            if (shouldRotate) 1.0F - (currentProductInPersonalization?.customParams?.params?.editArea?.boundaryY
                ?: 0.0).toFloat() else 1.0 - (currentProductInPersonalization?.customParams?.params?.editArea?.boundaryR
                ?: 0.0).toFloat()
        // The second horizontal guideline sits below the first by the aspect-ratio height taken as
        // a fraction of the image's displayed height.
        var horizontalLine2Percent = ((mAspectRatio.height * 1.0) / (imageWidth * 1.0)).toFloat() +
                horizontalLinePercent.toFloat()

        binding.customImageVerticalLine.setGuidelinePercent(verticalLinePercent.toFloat())
        binding.customImageHorizontalLine.setGuidelinePercent(horizontalLinePercent.toFloat())
        binding.customImageVerticalLine2.setGuidelinePercent(verticalLine2Percent.toFloat())
        binding.customImageHorizontalLine2.setGuidelinePercent(horizontalLine2Percent.toFloat())

        binding.photoEditorBackground.apply {
            if (shouldRotate) {
                val matrix = Matrix()
                matrix.postRotate(90F)
                // The bitmap is copied before rotating, and the rotated result replaces the one
                // shown; a null bitmap here throws, so this path needs the bitmap to be loaded
                // first.
                Bitmap.createBitmap(mPhotoEditionResourceBitmap!!).let { bmp ->
                    val rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
                    binding.photoEditorBackground.setImageBitmap(rotatedBitmap)
                }
            } else {
                binding.photoEditorBackground.setImageBitmap(mPhotoEditionResourceBitmap)
            }
        }

        // Reapplies the edited bitmap after the background and guidelines change, so the overlay
        // follows the new layout.
        changePersonalizedPhotoEditedBitmap(mBitmapToSave)

        // Stored only after layout, so these fields always match the container size that was just
        // applied.
        mPersonalizedPhotoWidth = newPhotoWidth
        mPersonalizedPhotoHeight = newPhotoHeight
    }

    private fun personalizedPhotoActionActivation() {
        // A null saved bitmap means no photo yet, so the new-photo action is shown instead of
        // edit/delete.
        switchNewOrEditPersonalizedPhoto(mBitmapToSave == null)
        binding.personalizeBallonPanel.visibility = View.GONE
        binding.editArea.visibility = View.GONE
        binding.editAreaText.visibility = View.GONE
        binding.personalizeImageContainer.visibility = View.VISIBLE
        binding.photoEditorArea.visibility = View.VISIBLE
        binding.photoEditorBackground.visibility = View.VISIBLE
        binding.personalizePhotoPanelNewPhoto.setOnClickListener {
            showPhotoSourceDialog()
        }
        binding.btnEditPhoto.setOnClickListener {
            goToEditionFragment()
        }
        binding.btnDeletePhoto.setOnClickListener {
                (requireActivity() as BaseActivity).ShowConfirm(
                    getString(R.string.delete_string),
                    getString(R.string.delete_image_question_string),
                    getString(R.string.address_add_fragment_accept),
                    {
                        (requireActivity() as BaseActivity).HideDialog()
                        // Switches the panel back to the new-photo state before the values are
                        // cleared.
                        switchNewOrEditPersonalizedPhoto(isNewAction = true)
                        cleanPersonalizedPhotoValues()
                    })
        }

        // Guards the three buttons so repeated taps don't open several dialogs or screens.
        ClickGuard.guard(binding.btnEditPhoto)
        ClickGuard.guard(binding.btnDeletePhoto)
        ClickGuard.guard(binding.personalizePhotoPanelNewPhoto)
        // Scrolls the personalization container into view after it becomes visible.
        binding.fragmentDetailProductScroll.scrollTo(
            0,
            binding.personalizeImageContainer.top
        )
        sliderTransition(false)
    }

    fun showPhotoSourceDialog() {
        val dialog = PhotoSourceBottomDialog(
            listener = object : PhotoSourceBottomDialog.Listener {
                override fun onCameraSelected() {
                    ImageSourceUtils.openCamera(
                        fragment = this@DetailProductFragment,
                        callback = OpenCameraCallbackImpl(this@DetailProductFragment)
                    )
                }

                override fun onGallerySelected() {
                    ImageSourceUtils.openGallery(this@DetailProductFragment)
                }

                // Closing the dialog needs no action; the current photo state is kept.
                override fun onClose() { }
            }
        )
        dialog.show(childFragmentManager, "PhotoSourceBottomDialog")
    }

    /**
     * Resets every personalized-photo field to its empty state, and for combos resets the entry at
     * the current position too.
     */
    private fun cleanPersonalizedPhotoValues() {
        mBitmapToSave = null
        personalizedPhotoSourceFilePath = ""
        auxPersonalizedPhotoSourceFilePath = ""
        personalizedPhotoSourceFilePathUri = null
        auxPersonalizedPhotoSourceFilePathUri = null
        mCurrentPhotoEditorCacheModel = PhotoEditorCacheModel()
        binding.photoEditorArea.setImageDrawable(null)
        // Called before the combo entry is cleared, so it sees the fields already reset above.
        comboItemForPersonalizationCompleted()
        // The size check stops an empty list from throwing; personalizeImagePosition must still be
        // below the list size.
        if (productDetail?.isCombo == true && shoppingCartComboItemArray.size > 0) {
            shoppingCartComboItemArray[personalizeImagePosition].let {
                it.bitmapToSave = null
                it.currentPhotoEditorCacheModel = PhotoEditorCacheModel()
                it.personalizedPhotoSourceFilePath = ""
                it.personalizedPhotoSourceFilePathUri = null
                // Orientation and aspect ratio go back to their defaults so the next photo for
                // this item starts fresh.
                it.orientationMode = BitmapUtils.PORTRAIT_MODE
                it.aspectRatio = AspectRatioModel(0.0, 0.0, 0.0)
            }
        }
    }

}
