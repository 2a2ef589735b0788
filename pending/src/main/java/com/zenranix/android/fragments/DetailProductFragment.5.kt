package com.zenranix.android.fragments

import android.app.Activity
import android.graphics.Bitmap
import com.zenranix.android.Helpers.AlerterManager
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.DialogButton
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.databinding.FragmentDetailProductLegacyBinding
import com.zenranix.android.entities.PersonalizeFont
import com.zenranix.android.entities.ProductDetail
import com.zenranix.android.entities.ShoppingCartComboItem
import com.glide.slider.library.slidertypes.BaseSliderView

/**
 * Shows the product detail.
 */

class DetailProductFragment : RootFragment(),
    BaseSliderView.OnSliderClickListener {

    internal lateinit var listener: Interfaces.FragmentToHomeActivity
    private val shoppingCartComboItemArray = arrayListOf<ShoppingCartComboItem>()
    internal lateinit var binding: FragmentDetailProductLegacyBinding
    private var productDetail: ProductDetail? = null
    private var personalizeImagePosition: Int = 0
    private var mBitmapToSave: Bitmap? = null
    private var mPersonalizedBallonFont: PersonalizeFont? = null
    private var customizationRequired: Int = 1

    interface IsPersonalizeWarningNeededListener {
        fun onResult(value: Boolean)
    }

    interface IsPersonalizeWarningNededValidationForIndividualProduct {
        fun onResult(
            needed: Boolean,
            extraAlertFirst: Boolean,
            requiredMessage: String
        )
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

    /**
     * Decides whether the add-to-cart flow must stop for personalization. resultListener always
     * receives exactly one call: true when the current product or, for combos, any item lacks or
     * overflows its personalization, and false when the product is not customizable or
     * forceContinue is set.
     */
    private fun isPersonalizeWarningNeded(
        forceContinue: Boolean,
        resultListener: IsPersonalizeWarningNeededListener
    ) {
        // Runs for every customizable product, including when forceContinue is true, before any
        // validation branch is picked.
        if(productDetail?.isCustomizable==true) sliderTransition(false)
        // isCombo must be exactly false; a null productDetail or null isCombo falls through to the
        // final else and reports false.
        if (productDetail?.isCustomizable == true && !forceContinue && productDetail?.isCombo == false) {
            customizationRequired = 1

            isPersonalizeWarningNededValidationForIndividualProduct(
                productDetail?.customizableDataRequired ?: false,
                productDetail?.customParams?.type ?: "",
                binding.personalizeInput.text?.toString() ?: "",
                mPersonalizedBallonFont, mBitmapToSave,
                object : IsPersonalizeWarningNededValidationForIndividualProduct {
                    // The second argument carries personalizeOverFlow from the validator. When it
                    // is true, the max-chars alerter has already been shown, so no dialog is
                    // opened here.
                    override fun onResult(
                        needed: Boolean,
                        extraAlertFirst: Boolean,
                        requiredMessage: String
                    ) {
                        // Required customization offers only the Customize button. Optional
                        // customization also offers CustomizeContinue to add to the cart without
                        // it.
                        if (getProductDetail()?.customizableDataRequired==true) {
                            if (needed && !extraAlertFirst) {
                                showDialogAddButtons(
                                    listener.provideHomeActivity() as Activity, getString(R.string.action_required_string),
                                    requiredMessage,
                                    Constants.DIALOG_ICONS.INFO_PINK, arrayOf(
                                        DialogButton(
                                            DialogButton.Types.Customize,
                                            Interfaces.DialogButtonCallback {
                                                binding.fragmentDetailProductScroll.scrollTo(
                                                    0,
                                                    binding.personalizeInput.bottom
                                                )
                                            }
                                        )
                                    )
                                )
                            }
                        } else {
                            if (needed && !extraAlertFirst) {
                                showDialogAddButtons(
                                    listener.provideHomeActivity() as Activity,
                                    getString(R.string.confirm_purchase_with_no_personalization_title),
                                    requiredMessage,
                                    Constants.DIALOG_ICONS.INFO_PINK, arrayOf(
                                        DialogButton(
                                            DialogButton.Types.Customize,
                                            Interfaces.DialogButtonCallback {
                                                binding.fragmentDetailProductScroll.scrollTo(
                                                    0,
                                                    binding.personalizeInput.bottom
                                                )
                                            }
                                        ),
                                        DialogButton(
                                            DialogButton.Types.CustomizeContinue,
                                            Interfaces.DialogButtonCallback {
                                                // Re-runs addToCartValidation with true so the
                                                // purchase can proceed without personalization.
                                                addToCartValidation(true)
                                            }
                                        )
                                    )
                                )
                            }
                        }
                        // Reported whether or not a dialog was shown, so callers can halt the
                        // add-to-cart step.
                        resultListener.onResult(needed)
                    }
                })
        } else if (productDetail?.isCustomizable == true && !forceContinue && productDetail?.isCombo == true) {
            // personalizeImagePosition must be a valid index into shoppingCartComboItemArray, or
            // this throws IndexOutOfBoundsException. The item at that index is the one currently
            // edited through personalizeInput.
            shoppingCartComboItemArray[personalizeImagePosition].let { comboItem ->
                customizationRequired = 1
                // Validates the shown item against the live input, font and bitmap, then validates
                // the remaining items from their stored values.
                isPersonalizeWarningNededValidationForIndividualProduct(
                    comboItem.comboCustomizationParam.customizableDataRequired,
                    comboItem.comboCustomizationParam.customParams.type,
                    binding.personalizeInput.text?.toString() ?: "",
                    mPersonalizedBallonFont, mBitmapToSave,
                    object : IsPersonalizeWarningNededValidationForIndividualProduct {
                        override fun onResult(
                            needed: Boolean,
                            extraAlertFirst: Boolean,
                            requiredMessage: String
                        ) {
                            isPersonalizeWarningNededValidationForComboProducts(
                                object : IsPersonalizeWarningNededValidationForComboProducts {
                                    // forceNedded is true when some other item has required data
                                    // missing or overflowing. comboNeeded is true when any other
                                    // item, required or optional, is missing or overflowing.
                                    // comboExtraAlertFirst is true when an overflow alerter was
                                    // shown for another item.
                                    override fun onResult(
                                        forceNedded: Boolean,
                                        comboNeeded: Boolean,
                                        comboExtraAlertFirst: Boolean,
                                        objectsRequiredText: String,
                                        objectOptionalsText: String
                                    ) {
                                        val currentItemRequired =
                                            comboItem.comboCustomizationParam.customizableDataRequired
                                        // Title line of the item shown at the moment, listed with the other missing items
                                        val currentItemText = if (needed) {
                                            "-" + comboItem.comboCustomizationParam.customizableOptionsTitle + "\n"
                                        } else {
                                            ""
                                        }
                                        // Any overflow, on the current item or another one,
                                        // suppresses both dialogs because the alerter already
                                        // warned the user.
                                        if (!extraAlertFirst && !comboExtraAlertFirst) {
                                            // The blocking dialog appears when the current
                                            // required item is missing, or when another required
                                            // item is. It lists only required titles: the current
                                            // item's line goes first only if that item is
                                            // required.
                                            if ((needed && currentItemRequired) || forceNedded) {
                                                showDialogAddButtons(
                                                    listener.provideHomeActivity() as Activity,
                                                    getString(R.string.action_required_string),
                                                    (if (currentItemRequired) currentItemText else "") + objectsRequiredText,
                                                    Constants.DIALOG_ICONS.INFO_PINK, arrayOf(
                                                        DialogButton(
                                                            DialogButton.Types.Customize,
                                                            Interfaces.DialogButtonCallback {
                                                                binding.fragmentDetailProductScroll.scrollTo(
                                                                    0,
                                                                    binding.personalizeInput.bottom
                                                                )
                                                            }
                                                        )
                                                    )
                                                )
                                            } else if (needed || comboNeeded) {
                                                showDialogAddButtons(
                                                    listener.provideHomeActivity() as Activity,
                                                    getString(R.string.confirm_purchase_with_no_personalization_title),
                                                    (if (currentItemRequired) "" else currentItemText) + objectOptionalsText,
                                                    Constants.DIALOG_ICONS.INFO_PINK, arrayOf(
                                                        DialogButton(
                                                            DialogButton.Types.Customize,
                                                            Interfaces.DialogButtonCallback {
                                                                binding.fragmentDetailProductScroll.scrollTo(
                                                                    0,
                                                                    binding.personalizeInput.bottom
                                                                )
                                                            }
                                                        ),
                                                        DialogButton(
                                                            DialogButton.Types.CustomizeContinue,
                                                            Interfaces.DialogButtonCallback {
                                                                addToCartValidation(true)
                                                            }
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                        // An overflow counts as needed, even though it shows no
                                        // dialog.
                                        resultListener.onResult(needed || comboNeeded)
                                    }
                                }
                            )
                        }
                    })
            }
        } else {
            resultListener.onResult(false)
        }
    }

    /**
     * Checks every combo item except the one at personalizeImagePosition, using each item's stored
     * text, font and bitmap. It reports forceNedded for missing required items, needed for any
     * missing or overflowing item, an overflow flag, and the required and optional titles as
     * "-Title\n" lines.
     */
    private fun isPersonalizeWarningNededValidationForComboProducts(resultListener: IsPersonalizeWarningNededValidationForComboProducts) {
        var personalizationRequired = false
        var emptyPersonalizationRequired = false
        var objectsRequiredText = ""
        var personalizeOverFlowRequired = false
        var objectOptionalsText = ""
        // With at most one item, there are no other items to check, so everything is reported
        // false and empty.
        if (shoppingCartComboItemArray.size > 1) {
            for (i: Int in 0..shoppingCartComboItemArray.size - 1) {
                if (i != personalizeImagePosition) {
                    shoppingCartComboItemArray[i].let { it ->
                        if (it.comboCustomizationParam.customizableDataRequired) {
                            var objectRequiredDataEmpty = false
                            var objectRequiredOverFlow = false
                            // Types other than "image_for_print" and "text_for_vinyl_cutting"
                            // never count as missing.
                            if (it.comboCustomizationParam.customParams.type == "image_for_print") {
                                if (it.bitmapToSave == null) {
                                    objectRequiredDataEmpty = true
                                }
                            } else if (it.comboCustomizationParam.customParams.type == "text_for_vinyl_cutting") {
                                // Hides the keyboard and clears focus from the shared input, even
                                // though this item's text is read from its stored params.
                                clearPersonalizeInput()
                                if (it.personalizeProductParams.text.isNotEmpty()) {
                                    // A null font counts as a limit of 0, so any non-empty text
                                    // overflows. Example: maxChars 20 with 25 characters is an
                                    // overflow, and with 20 it is not.
                                    if ((it.personalizedBallonFont?.maxChars ?: 0) < it.personalizeProductParams.text.length) {
                                        // Overflow is treated as missing data, so it also sets
                                        // forceNedded and adds the title to the required list.
                                        objectRequiredDataEmpty=true
                                        objectRequiredOverFlow=true
                                        AlerterManager.showAlerter(
                                            requireActivity() as Activity,
                                            getString(R.string.detail_product_personalize_input_max_chars_warning),
                                            R.color.yellow_a11,
                                            R.drawable.ic_alert_white,
                                            2, 2000
                                        )
                                        binding.fragmentDetailProductScroll.scrollTo(
                                            0,
                                            binding.personalizeInput.bottom
                                        )
                                    }
                                } else {
                                    objectRequiredDataEmpty=true
                                }
                            }
                            if (objectRequiredDataEmpty) {
                                // Once any item has overflowed, the flag stays true for the rest
                                // of the loop.
                                if(!personalizeOverFlowRequired){
                                    personalizeOverFlowRequired = objectRequiredOverFlow
                                }
                                emptyPersonalizationRequired = true
                                // Each line reads "-" + title + "\n". Two missing items produce
                                // "-A\n-B\n".
                                objectsRequiredText += "-" + it.comboCustomizationParam.customizableOptionsTitle + "\n"
                                personalizationRequired = true
                            }
                        } else {
                            var objectOptionalRequiredDataEmpty = false
                            var objectOptionalRequiredDataOverFlow = false
                            if (it.comboCustomizationParam.customParams.type == "text_for_vinyl_cutting") {
                                if (it.personalizeProductParams.text.isEmpty()) {
                                    objectOptionalRequiredDataEmpty = true
                                } else {
                                    // An optional item with overflowing text is listed as optional
                                    // and sets needed, but not forceNedded.
                                    if ((it.personalizedBallonFont?.maxChars ?: 0) < it.personalizeProductParams.text.length) {
                                        objectOptionalRequiredDataOverFlow=true
                                        objectOptionalRequiredDataEmpty=true
                                        AlerterManager.showAlerter(
                                            requireActivity() as Activity,
                                            getString(R.string.detail_product_personalize_input_max_chars_warning),
                                            R.color.yellow_a11,
                                            R.drawable.ic_alert_white,
                                            2, 2000
                                        )
                                        binding.fragmentDetailProductScroll.scrollTo(
                                            0,
                                            binding.personalizeInput.bottom
                                        )
                                    }
                                }
                            } else if (it.comboCustomizationParam.customParams.type == "image_for_print") {
                                if (it.bitmapToSave == null) {
                                    objectOptionalRequiredDataEmpty = true
                                }
                            }
                            if (objectOptionalRequiredDataEmpty) {
                                if(!personalizeOverFlowRequired){
                                    personalizeOverFlowRequired = objectOptionalRequiredDataOverFlow
                                }
                                personalizationRequired = true
                                objectOptionalsText += "-" + it.comboCustomizationParam.customizableOptionsTitle + "\n"
                            }
                        }
                    }
                }
            }
            resultListener.onResult(
                emptyPersonalizationRequired,
                personalizationRequired,
                personalizeOverFlowRequired,
                objectsRequiredText,
                objectOptionalsText
            )
        } else {
            resultListener.onResult(false, false, false, "", "")
        }
    }

    /**
     * Checks one product's personalization. The result is empty-or-overflowing, whether an
     * overflow alerter was shown, and the dialog message. The message stays empty for overflow and
     * for unknown types.
     */
    private fun isPersonalizeWarningNededValidationForIndividualProduct(
        customizableDataRequired: Boolean,
        customParamsType: String,
        mPersonalizeInput: String,
        personalizedBallonFont: PersonalizeFont?,
        bitmapToSave: Bitmap?,
        resultListener: IsPersonalizeWarningNededValidationForIndividualProduct
    ) {
        var emptyPersonalization = false
        var personalizeOverFlow = false
        var emptyPersonalizationMessage = ""
        if (customizableDataRequired) {

            if (customParamsType == "text_for_vinyl_cutting") {
                // Only the text type dismisses the keyboard here; image checks leave focus
                // unchanged.
                clearPersonalizeInput()
                if (mPersonalizeInput.isNotEmpty()) {
                    // The same limit rule applies: a null font means 0, so any non-empty text
                    // overflows.
                    if ((personalizedBallonFont?.maxChars ?: 0) < mPersonalizeInput.length) {
                        personalizeOverFlow = true
                        // Overflow also sets emptyPersonalization so callers stop, but the message
                        // stays empty because the alerter replaces the dialog.
                        emptyPersonalization = true
                        AlerterManager.showAlerter(
                            requireActivity() as Activity,
                            getString(R.string.detail_product_personalize_input_max_chars_warning),
                            R.color.yellow_a11,
                            R.drawable.ic_alert_white,
                            2, 2000
                        )
                        // Scrolls the input into view so the user sees the text that is too long.
                        binding.fragmentDetailProductScroll.scrollTo(
                            0,
                            binding.personalizeInput.bottom
                        )

                    }
                } else {
                    emptyPersonalization = true//true to show dialog
                    emptyPersonalizationMessage =
                        getString(R.string.it_is_necessary_to_enter_text_to_continue_string)
                }
            } else if (customParamsType == "image_for_print") {
                if (bitmapToSave == null) {
                    emptyPersonalization = true //true to show dialog
                    emptyPersonalizationMessage =
                        getString(R.string.it_is_necessary_to_upload_an_image_string)
                }
            }
        } else {
            // For optional customization the message asks for confirmation instead of demanding
            // input.
            if (customParamsType == "text_for_vinyl_cutting") {
                if (mPersonalizeInput.isEmpty()) {
                    emptyPersonalization = true //true to show dialog
                    emptyPersonalizationMessage =
                        getString(R.string.confirm_purchase_with_no_personalization)
                } else {
                    if ((personalizedBallonFont?.maxChars ?: 0) < mPersonalizeInput.length) {
                        emptyPersonalization = true
                        personalizeOverFlow = true
                        AlerterManager.showAlerter(
                            requireActivity() as Activity,
                            getString(R.string.detail_product_personalize_input_max_chars_warning),
                            R.color.yellow_a11,
                            R.drawable.ic_alert_white,
                            2, 2000
                        )
                        binding.fragmentDetailProductScroll.scrollTo(
                            0,
                            binding.personalizeInput.bottom
                        )
                    }
                }

            } else if (customParamsType == "image_for_print") {
                if (bitmapToSave == null) {
                    emptyPersonalization = true //true to show dialog
                    emptyPersonalizationMessage =
                        getString(R.string.confirm_purchase_with_no_personalization)
                }
            }
        }
        resultListener.onResult(
            emptyPersonalization,
            personalizeOverFlow,
            emptyPersonalizationMessage
        )
    }

    /**
     * Hides the soft keyboard and drops focus from personalizeInput. requireActivity and
     * requireView throw if the fragment is not attached or has no view.
     */
    private fun clearPersonalizeInput() {
        Utils.softKeyBoardAction(requireActivity() as Activity, requireView(), false)
        binding.personalizeInput.clearFocus()
    }

}
