package com.zenranix.android.fragments

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.zenranix.android.R
import com.zenranix.android.Adapters.SpinnerComboItemsAdapter
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.Helpers.photoeditor.BitmapUtils
import com.zenranix.android.Helpers.photoeditor.PhotoEditorCacheModel
import com.zenranix.android.databinding.FragmentDetailProductLegacyBinding
import com.zenranix.android.entities.AspectRatioModel
import com.zenranix.android.entities.ComboCustomizationParam
import com.zenranix.android.entities.PersonalizeFont
import com.zenranix.android.entities.ProductDetail
import com.zenranix.android.entities.ProductInPersonalization
import com.zenranix.android.entities.ShoppingCartComboItem
import com.glide.slider.library.SliderLayout
import com.glide.slider.library.animations.DescriptionAnimation
import com.glide.slider.library.slidertypes.BaseSliderView

class DetailProductFragment : RootFragment(), BaseSliderView.OnSliderClickListener {

    interface IsPersonalizeWarningNeededListener {
        fun onResult(value: Boolean)
    }

    private var productDetail: ProductDetail? = null

    private lateinit var listener: Interfaces.FragmentToHomeActivity
    private lateinit var binding: FragmentDetailProductLegacyBinding

    private var lowQualityAccepted = 0
    private var mBitmapToSave: Bitmap? = null
    private var mPersonalizedBallonFont: PersonalizeFont? = null
    var personalizeImagePosition = 0
    private var personalizedPhotoSourceFilePathUri: Uri? = null
    private var images = ArrayList<String>()
    private var currentProductInPersonalization = ProductInPersonalization()
    private var personalizedPhotoSourceFilePath = ""
    private var mCurrentPhotoEditorCacheModel = PhotoEditorCacheModel()
    private var mAspectRatio = AspectRatioModel(0.0, 0.0, 0.0)
    private var orientationMode = BitmapUtils.PORTRAIT_MODE

    val shoppingCartComboItemArray = ArrayList<ShoppingCartComboItem>()

    var spinnerComboAdapter: SpinnerComboItemsAdapter? = null
    private var customizationRequired = 1

    fun addToCartValidation(forceContinue: Boolean) {
        isPersonalizeWarningNeded(forceContinue, object : IsPersonalizeWarningNeededListener {
            override fun onResult(value: Boolean) {
                if (!value && checkShippingInfo()) {
                    if (listener.provideHomeActivity().checkInternetConnection()) {
                        showLoading()
                        prepareProduct()
                    }
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        if (activity != null && activity?.isFinishing == false && view != null) {
            Utils.softKeyBoardAction(
                requireActivity(),
                requireView(), false
            )
        }

        val parent = parentFragment
        if (parent is MainFragmentLegacy) {
            parent.setBlockEvents(false)
        }
        if (parent is DetailCategoryFragment) {
            parent.setBlockEvents(false)
        }
        return super.onBackPressed()
    }

    fun comboItemForPersonalizationCompleted() {
        if (productDetail == null || !productDetail!!.isCombo) {
            return
        }
        // Walks every combo item once, so iterationCount equals the item's index; only the item at
        // personalizeImagePosition takes its value from the live inputs, the others keep what was
        // stored when the user left them.
        var iterationCount = 0
        var comboItemsCompleted = 0
        for (itemInCombo in shoppingCartComboItemArray) {
            if (iterationCount == personalizeImagePosition) {
                val type: String = itemInCombo.comboCustomizationParam.customParams.type
                if (type == "text_for_vinyl_cutting") {
                    // A vinyl text item counts as completed only with at least one character; an
                    // empty input clears the stored text rather than keeping the previous one.
                    if (binding.personalizeInput.text.toString().length > 0) {
                        comboItemsCompleted++
                        itemInCombo.personalizeProductParams.text = binding.personalizeInput.text.toString()
                    } else {
                        itemInCombo.personalizeProductParams.text = ""
                    }
                } else if (type == "image_for_print") {
                    // A null bitmap overwrites any stored image for this item, so leaving the
                    // editor empty undoes an earlier completion.
                    if (mBitmapToSave == null) {
                        itemInCombo.bitmapToSave = null
                    } else {
                        itemInCombo.bitmapToSave = mBitmapToSave
                        comboItemsCompleted++
                    }
                }
            } else {
                // Items not on screen are judged from their stored state only, so their progress
                // survives switching between items.
                val type: String = itemInCombo.comboCustomizationParam.customParams.type
                if (type == "text_for_vinyl_cutting") {
                    if (itemInCombo.personalizeProductParams.text.length > 0) {
                        comboItemsCompleted++
                    }
                } else if (type == "image_for_print") {
                    if (itemInCombo.bitmapToSave != null) {
                        comboItemsCompleted++
                    }
                }
            }
            iterationCount++
        }
        // The spinner rows read the same item objects, so they are refreshed after the loop to
        // show the new completion state.
        spinnerComboAdapter?.notifyDataSetChanged()
        // Label shows completed over total, e.g. 2 of 3 personalizable items filled gives "…:
        // 2/3"; items of other types never count, so the label can stay below the total.
        binding.spComboItemsTopLabel.text =
            getString(R.string.personalized_products_string) + ": " + comboItemsCompleted + "/" + shoppingCartComboItemArray.size
    }

    /**
     * Shows the personalization overlay only while the slider is on the page reserved for the
     * personalization image; a position past the loaded images always hides it.
     */
    private fun onPageSelectedCheckPersonalizeFlag(position: Int) {

        if (productDetail == null || !productDetail!!.isCustomizable) {
            return
        }

        // The type comes from currentProductInPersonalization, so for combos it reflects the item
        // last chosen, not the product as a whole.
        val type: String = currentProductInPersonalization.customParams.type

        if (type == "text_for_vinyl_cutting") {
            Log.d("_APP_", "onPageSelectedCheckPersonalizeFlag PERSONALIZE_TEXT_FOR_VINYL_CUTTING: ")
            if (images.size > position) {
                if (position == getPersonalizeImagePositionForSliderView()) {
                    binding.personalizeImageContainer.visibility = View.VISIBLE
                } else {
                    binding.personalizeImageContainer.visibility = View.GONE
                }
            } else {
                binding.personalizeImageContainer.visibility = View.GONE
            }

        } else if (type == "image_for_print") {
            if (images.size > position) {
                if (position == getPersonalizeImagePositionForSliderView()) {
                    binding.photoEditorBackground.visibility = View.VISIBLE
                    binding.personalizeImageContainer.visibility = View.VISIBLE
                    Log.d("_APP_", "onPageSelectedCheckPersonalizeFlag == getPersonalizeImagePositionForSliderView(): ")
                } else {
                    binding.photoEditorBackground.visibility = View.GONE
                    binding.personalizeImageContainer.visibility = View.GONE
                    Log.d("_APP_", "onPageSelectedCheckPersonalizeFlag != getPersonalizeImagePositionForSliderView(): ")
                }
            } else {
                binding.photoEditorBackground.visibility = View.GONE
                binding.personalizeImageContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Configure las imagenes del slider y si el producto es personalizable lo configura
     */
    private fun setupPersonalizeProductIfRequired() {

        binding.sliderProduct.setPresetTransformer(SliderLayout.Transformer.Default)
        binding.sliderProduct.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
        binding.sliderProduct.setCustomIndicator(binding.indicatorProduct)
        binding.sliderProduct.setCustomAnimation(DescriptionAnimation())
        binding.sliderProduct.setDuration(4000)

        // Slider settings above are applied first so that every branch below loads images into an
        // already configured slider.
        if (productDetail == null || !productDetail!!.isCustomizable) {
            // Es producto no es personalizable
            loadImagesOnSliderView()
        } else {
            if (productDetail!!.isCombo) {
                // Cleared before rebuilding so a repeated setup does not duplicate combo items.
                shoppingCartComboItemArray.clear()
                val comboCustomizationParams: List<ComboCustomizationParam> =
                    productDetail!!.comboCustomizationParams ?: ArrayList()
                for (comboCustomizationParam in comboCustomizationParams) {
                    // Only customizable combo parts become items; their order here fixes the index
                    // used as personalizeImagePosition and in the spinner.
                    if (comboCustomizationParam.isCustomizable) {
                        val item = ShoppingCartComboItem(comboCustomizationParam.id)
                        item.comboCustomizationParam = comboCustomizationParam
                        shoppingCartComboItemArray.add(item)
                    }
                }
                // Run once right away so the progress label reads 0/N before anything is edited.
                comboItemForPersonalizationCompleted()
                setupPersonalizationForProductsInCombo()
            } else {
                loadImagesOnSliderView()
                // Any type other than the two known ones gets no editor and just ends the loading
                // state.
                val type: String? = productDetail!!.customParams?.type
                if (type == "text_for_vinyl_cutting") {
                    currentProductInPersonalization.builderFromProductDetail(productDetail!!, personalizeImagePosition)
                    initPersonalizeTextForVinylCuttingComponents()
                } else if (type == "image_for_print") {
                    currentProductInPersonalization.builderFromProductDetail(productDetail!!, personalizeImagePosition)
                    initImageForPrintComponents()
                } else {
                    hideLoading()
                }
            }
        }
    }

    private fun setupPersonalizationForProductsInCombo() {
        if (shoppingCartComboItemArray.size > 0) {
            val customizationImages = ArrayList<String>()
            for (item in shoppingCartComboItemArray) {
                // Each item contributes one slider image, the first one flagged as the
                // customization image; an empty URL is added when none is flagged so the image
                // count stays equal to the item count.
                val image =
                    item.comboCustomizationParam.images.find { it.isCustomizationImage }

                val url: String = image?.fullSizeImage ?: ""
                customizationImages.add(url)
            }
            // Appended to images, so the customization images come after any already in the list.
            images.addAll(customizationImages)
            loadImagesOnSliderView()

            // The spinner or the single item editor is set up two seconds later, on the main
            // thread; requireContext would throw if the fragment had been detached by then.
            Handler(Looper.getMainLooper()).postDelayed({
                // With more than one item the user picks through the spinner, whose initial
                // selection fires onItemSelected and loads the first item with its saved state.
                if (shoppingCartComboItemArray.size > 1) {
                    binding.spComboItems.visibility = View.VISIBLE
                    binding.spComboItemsTopLabel.visibility = View.VISIBLE

                    spinnerComboAdapter = SpinnerComboItemsAdapter(requireContext(), shoppingCartComboItemArray)
                    binding.spComboItems.adapter = spinnerComboAdapter
                    binding.spComboItems.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            setupComboItemInfo(shoppingCartComboItemArray[position].comboCustomizationParam, position, true)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }

                } else {
                    // A single item is loaded directly at index 0 without restoring saved state,
                    // since there is nothing to switch from.
                    val comboCustomizationParam = shoppingCartComboItemArray[0].comboCustomizationParam
                    personalizeImagePosition = 0
                    setupComboItemInfo(comboCustomizationParam, personalizeImagePosition)
                }

                binding.personalizeContainer.visibility = View.VISIBLE
                binding.linePersonalizeContainer.visibility = View.VISIBLE

            }, 2000)
        } else {
            hideLoading()
        }
    }

    fun setupComboItemInfo(
        comboCustomizationParamObject: ComboCustomizationParam,
        position: Int,
        fromSelection: Boolean = false
    ) {
        // Loading is shown here and is ended by the init methods or, for an unknown type, by
        // hideLoading just below.
        showLoading()
        val type: String = comboCustomizationParamObject.customParams.type
        if (type == "text_for_vinyl_cutting") {
            personalizeImagePosition = position
            currentProductInPersonalization.builderFromComboItem(comboCustomizationParamObject, personalizeImagePosition)
            initPersonalizeTextForVinylCuttingComponents()
        } else if (type == "image_for_print") {
            personalizeImagePosition = position
            currentProductInPersonalization.builderFromComboItem(
                comboCustomizationParamObject,
                personalizeImagePosition
            )
            initImageForPrintComponents()
        } else {
            hideLoading()
        }

        // Only when switching through the spinner are the fragment's working fields swapped for
        // the chosen item's saved values, so the editor reopens with that item's text, image,
        // ratio and orientation.
        if (fromSelection) {

            val comboItem: ShoppingCartComboItem = shoppingCartComboItemArray[position]
            mPersonalizedBallonFont = comboItem.personalizedBallonFont
            customizationRequired = comboItem.customizationRequired

            lowQualityAccepted = comboItem.lowQualityAccepted
            mBitmapToSave = comboItem.bitmapToSave
            orientationMode = comboItem.orientationMode
            mAspectRatio = comboItem.aspectRatio
            personalizedPhotoSourceFilePath = comboItem.personalizedPhotoSourceFilePath
            personalizedPhotoSourceFilePathUri = comboItem.personalizedPhotoSourceFilePathUri
            mCurrentPhotoEditorCacheModel = comboItem.currentPhotoEditorCacheModel

            // The components are initialised a second time after the saved state is restored so
            // they are built from the restored fields rather than the previous item's.
            if (type == "text_for_vinyl_cutting") {
                binding.personalizeInput.setText(comboItem.personalizeProductParams.text)
                personalizeImagePosition = position
                currentProductInPersonalization.builderFromComboItem(
                    comboCustomizationParamObject,
                    position
                )
                initPersonalizeTextForVinylCuttingComponents()
            } else if (type == "image_for_print") {
                personalizeImagePosition = position
                currentProductInPersonalization.builderFromComboItem(
                    comboCustomizationParamObject,
                    position
                )
                initImageForPrintComponents()
            }
        }
    }
}
