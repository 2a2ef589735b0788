package com.zenranix.android.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.DialogButton
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.photoeditor.BitmapUtils
import com.zenranix.android.Helpers.photoeditor.ImageSourceUtils
import com.zenranix.android.Helpers.photoeditor.PhotoEditorCacheModel
import com.zenranix.android.R
import com.zenranix.android.databinding.FragmentDetailProductLegacyBinding
import com.zenranix.android.entities.AspectRatioModel
import com.zenranix.android.entities.PersonalizeProductParams
import com.zenranix.android.entities.ProductInPersonalization
import com.zenranix.android.fragments.dialog.PhotoEditionDialog
import com.zenranix.android.fragments.dialog.PictureLowQualityPopUpDialog
import com.glide.slider.library.slidertypes.BaseSliderView

class DetailProductFragment : RootFragment(), BaseSliderView.OnSliderClickListener {
    //region - Variables
    lateinit var binding: FragmentDetailProductLegacyBinding
    lateinit var listener: Interfaces.FragmentToHomeActivity

    private var mPhotoEditionResourceBitmap: Bitmap? = null

    //region - persononalize photo's params
    private var mPersonalizedPhotoWidth: Double = 0.0
    private var mPersonalizedPhotoHeight: Double = 0.0

    var personalizedPhotoSourceFilePathUri: Uri? = null
    private var auxPersonalizedPhotoSourceFilePathUri: Uri? = null
    private var currentProductInPersonalization: ProductInPersonalization? =
        ProductInPersonalization()
    var personalizedPhotoSourceFilePath = ""
    var auxPersonalizedPhotoSourceFilePath = ""
    var mCurrentPhotoEditorCacheModel = PhotoEditorCacheModel()
    var mAspectRatio = AspectRatioModel(0.0, 0.0, 0.0)

    /**
     * The minimum-size and accepted-quality thresholds are read from the session's personalization
     * configuration once, when the fragment is created.
     */
    private var mMinimumSizeForBitmap = SessionManager.getPersonalizedConfigurations().imageForPrint.resolutionMinSize
    private var mMinimumSizeQualityAcceptedForBitmap = SessionManager.getPersonalizedConfigurations().imageForPrint.resolutionMinQualityAccepted
    private var orientationMode = BitmapUtils.PORTRAIT_MODE
    //endregion
    //endregion

    //region - Personalize Photo Product
    private fun personalizedPhotoLoadImage() {
        // The gallery path sets the URI and clears the file path, and the camera path clears the
        // URI, so at most one source is normally set when this runs; with neither set there is
        // nothing to validate and only the warning dialog is shown.
        if (auxPersonalizedPhotoSourceFilePath.isNotEmpty() || auxPersonalizedPhotoSourceFilePathUri != null) {
            sliderTransition(false)
            showLoading()
            BitmapUtils.validateMinimumBitmapSize(
                requireContext(),
                auxPersonalizedPhotoSourceFilePathUri,
                auxPersonalizedPhotoSourceFilePath,
                mMinimumSizeForBitmap,
                mMinimumSizeQualityAcceptedForBitmap,
                mPersonalizedPhotoWidth.toInt(),
                mPersonalizedPhotoHeight.toInt(),
                object : BitmapUtils.BitmapSizeValidationListener {
                    override fun onLowSizeDetected() {
                        hideLoading()
                        showDialogAddButtons(
                            listener.provideHomeActivity() as Activity,
                            getString(R.string.photo_edition_low_quality_title_string),
                            getString(R.string.photo_edition_low_quality_description_string),
                            Constants.DIALOG_ICONS.INFO_PINK,
                            arrayOf(
                                DialogButton(
                                    DialogButton.Types.TryAgain,
                                    object : Interfaces.DialogButtonCallback {
                                        override fun onClick() {
                                            showPhotoSourceDialog()
                                        }
                                    }
                                )
                            )
                        )
                    }

                    override fun onLowQualityDetected() {
                        hideLoading()
                        showLowQualityDialog()
                    }

                    override fun onSucess() {
                        // The low-quality flag is reset to 0 here and set to 1 only when the user
                        // continues past the low-quality dialog, so a photo that passes validation
                        // never carries an earlier acceptance.
                        setLowQualityAccepted(0)
                        // The candidate source is promoted to the current source only after
                        // validation passes or the user accepts low quality; a rejected photo
                        // leaves the previous source in place.
                        personalizedPhotoSourceFilePathUri = auxPersonalizedPhotoSourceFilePathUri
                        personalizedPhotoSourceFilePath = auxPersonalizedPhotoSourceFilePath
                        getSampledBitmapFromSource()
                    }
                }
            )
        } else {
            showDialog(
                listener.provideHomeActivity() as Activity,
                getString(R.string.converterrors_general),
                getString(R.string.detail_product_fragment_cant_load_photo_for_edition_string),
                Constants.DIALOG_ICONS.WARNING
            )
        }
    }

    private fun getSampledBitmapFromSource() {
        BitmapUtils.getSampledBitmap(requireContext(),
            personalizedPhotoSourceFilePathUri,
            personalizedPhotoSourceFilePath,
            mPersonalizedPhotoWidth.toInt(), mPersonalizedPhotoHeight.toInt(),
            object : BitmapUtils.SampledBitmapListener {
                override fun onResult(bitmap: Bitmap?) {
                    if (bitmap != null) {
                        // A copy of the sampled bitmap is handed over for saving, while the bitmap
                        // itself is shown in the editor area, so later changes to the displayed
                        // image do not reach the saved one.
                        setMBitmapToSave(Bitmap.createBitmap(bitmap))
                        switchNewOrEditPersonalizedPhoto(false)
                        changePersonalizedPhotoEditedBitmap(bitmap)
                        goToEditionFragment()
                    } else {
                        // When sampling yields no bitmap, the panel falls back to the new-photo
                        // state so the user can pick another image.
                        switchNewOrEditPersonalizedPhoto(true)
                        showDialog(
                            listener.provideHomeActivity() as Activity,
                            getString(R.string.converterrors_general),
                            getString(R.string.detail_product_fragment_cant_load_photo_for_edition_string),
                            Constants.DIALOG_ICONS.WARNING
                        )
                    }
                    // Loading is hidden on both branches, so the spinner started before validation
                    // is always dismissed once sampling returns.
                    hideLoading()
                }
            })
    }

    private fun switchNewOrEditPersonalizedPhoto(isNewAction: Boolean) {
        if (isNewAction) {
            binding.personalizePhotoPanelNewPhoto.visibility = View.VISIBLE
            binding.personalizePhotoPanelEditPhoto.visibility = View.GONE
        } else {
            binding.personalizePhotoPanelNewPhoto.visibility = View.GONE
            binding.personalizePhotoPanelEditPhoto.visibility = View.VISIBLE
        }
    }

    private fun changePersonalizedPhotoEditedBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            binding.photoEditorArea.setImageBitmap(bitmap)
        } else {
            binding.photoEditorArea.setImageResource(0)
        }
    }

    private fun goToEditionFragment() {
        PhotoEditionDialog(
            object : PhotoEditionDialog.Listener {
                override fun onSaveAction(
                    resultNewPhotoEditorCacheModel: PhotoEditorCacheModel,
                    resultNewBitmap: Bitmap,
                    resultOrientationMode: Int,
                    resultAspectRatio: AspectRatioModel
                ) {
                    // The edit dialog's results replace the stored orientation, aspect ratio and
                    // cache model, and these are passed back in the next time the dialog opens, so
                    // a re-edit starts from the last saved state.
                    setOrientationMode(resultOrientationMode)
                    mAspectRatio = resultAspectRatio
                    mCurrentPhotoEditorCacheModel = resultNewPhotoEditorCacheModel
                    setMBitmapToSave(Bitmap.createBitmap(resultNewBitmap))
                    // The viewport parameters are recalculated before the combo item is marked
                    // completed, so completion sees the new bitmap and aspect ratio.
                    calculateViewPortParamsForPersonalizedPhoto()
                    comboItemForPersonalizationCompleted()
                }
            },
            currentProductInPersonalization?.customParams!!,
            personalizedPhotoSourceFilePath, personalizedPhotoSourceFilePathUri,
            mCurrentPhotoEditorCacheModel, mPhotoEditionResourceBitmap!!, orientationMode, mAspectRatio
        ).show(childFragmentManager, "PhotoEditionDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, leaving the current photo untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ImageSourceUtils.TAKE_PHOTO_CODE) {
                // A camera result carries no URI; the photo is read from the file path, so any
                // earlier gallery URI is cleared to stop it taking priority.
                auxPersonalizedPhotoSourceFilePathUri = null
                personalizedPhotoLoadImage()
            } else if (requestCode == ImageSourceUtils.OPEN_GALLERY_CODE) {
                if (data != null && data.data != null) {
                    auxPersonalizedPhotoSourceFilePathUri = data.data!!
                    // The file path is cleared so that only the gallery URI describes the new
                    // source.
                    auxPersonalizedPhotoSourceFilePath = ""
                    personalizedPhotoLoadImage()
                } else {
                    showDialog(
                        listener.provideHomeActivity() as Activity,
                        getString(R.string.converterrors_general),
                        getString(R.string.image_source_utils_cant_take_from_gallery_string),
                        Constants.DIALOG_ICONS.WARNING
                    )
                }
            }
        }
    }
    //endregion

    fun boldTag(text: String): String {
        var boldCounter = 0
        var isItBold = false
        var newText = ""
        for (character in text) {
            if (character.toString() == "*"){
                boldCounter += 1
                // The counter counts asterisks anywhere in the text, not only adjacent ones, so
                // "*a*" also emits a tag after "a".
                if (boldCounter == 2){
                    boldCounter = 0
                    if(isItBold){
                        newText += " </b> "
                        isItBold = false
                    }else{
                        newText += " <b> "
                        isItBold = true
                    }
                }
            }else{
                newText += character
            }
        }
        return newText
    }

    private fun showLowQualityDialog() {
        PictureLowQualityPopUpDialog(
            object : PictureLowQualityPopUpDialog.Listener {
                override fun onClose() {
                }

                override fun onContinue() {
                    // Accepting low quality records 1 and shows loading again, because the loading
                    // view was hidden when the low-quality dialog opened.
                    setLowQualityAccepted(1)
                    showLoading()
                    personalizedPhotoSourceFilePathUri = auxPersonalizedPhotoSourceFilePathUri
                    personalizedPhotoSourceFilePath = auxPersonalizedPhotoSourceFilePath
                    getSampledBitmapFromSource()
                }

                override fun onAcceptLowQuality(accepted: Boolean) {

                }

                override fun onSelectOtherPicture() {
                    // Choosing another picture clears the acceptance before the source picker
                    // reopens.
                    setLowQualityAccepted(0)
                    showPhotoSourceDialog()
                }
            }
        ).show(childFragmentManager, "PictureLowQualityPopUpDialog")
    }

    interface PersonalizeProductPreparation {
        fun onResult(
            isPersonalizeProduct: Boolean,
            personalizeProductParams: PersonalizeProductParams
        )

        fun onError()
    }

    interface IsPersonalizeWarningNeededListener {
        fun onResult(value: Boolean)
    }

    interface IsPersonalizeWarningNededValidationForIndividualProduct {
        fun onResult(needed: Boolean, extraAlertFirst: Boolean, requiredMessage: String)
    }

    interface IsPersonalizeWarningNededValidationForComboProducts {
        fun onResult(
            forceNedded: Boolean,
            needed: Boolean,
            extraAlertFirst: Boolean,
            objectsRequiredText: String,
            objectOptionalsText: String
        )
    }

    companion object {
        fun getArgs(product: String): Bundle {
            val args = Bundle()
            // The SKU is stored under "product_sku"; the reading side must use the same key.
            args.putString("product_sku", product)
            return args
        }
    }
}
