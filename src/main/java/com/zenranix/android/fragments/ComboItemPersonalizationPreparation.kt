/*
 * Saves the fragment's in-progress personalization onto a cart combo item before the view switches
 * to another combo item, then shows the selected item. The spinner listener creates it with the
 * newly selected combo param and position, and passes it to
 * savePersonalizationBeforeChangeComboItem, which later calls onResult or onError. onResult copies
 * the fragment's personalization fields onto the entry at fragment.personalizeImagePosition. That
 * index is read at callback time, so the saved entry is the one being personalized, not the one at
 * the constructor position. Both callbacks end with the same setupComboItemInfo call.
 */
package com.zenranix.android.fragments

import com.zenranix.android.entities.ComboCustomizationParam
import com.zenranix.android.entities.PersonalizeProductParams
import com.zenranix.android.entities.ShoppingCartComboItem

/**
 * @brief Preparation of personalization in combo item,
 * when succeed it will update information and also
 * will update combo information in UI.
 **/
class ComboItemPersonalizationPreparation(
        private val fragment: DetailProductFragment,
        private val comboCustomizationParamObject: ComboCustomizationParam,
        private val position: Int
): DetailProductFragment.PersonalizeProductPreparation {
    override fun onError() {
        // On failure nothing is stored, but the selected combo item is still shown with the same
        // arguments as on success.
        fragment.setupComboItemInfo(comboCustomizationParamObject, position, true)
    }

    /**
     * Only personalizeProductParams decides whether state is copied; when it is null, no field is
     * written.
     */
    override fun onResult(isPersonalizeProduct: Boolean, personalizeProductParams: PersonalizeProductParams?) {
        // Each assignment casts the array entry to ShoppingCartComboItem, so an element of another
        // type there throws ClassCastException.
        if(
                personalizeProductParams != null
        ) {
            // Fill important data in the combo item.
            (fragment.shoppingCartComboItemArray[
                    fragment.personalizeImagePosition
            ] as ShoppingCartComboItem).personalizeProductParams = personalizeProductParams
            (fragment.shoppingCartComboItemArray[
                    fragment.personalizeImagePosition
            ] as ShoppingCartComboItem).personalizedBallonFont = fragment.mPersonalizedBallonFont
            (fragment.shoppingCartComboItemArray[
                    fragment.personalizeImagePosition
            ] as ShoppingCartComboItem).customizationRequired = fragment.customizationRequired
            (fragment.shoppingCartComboItemArray[
                    fragment.personalizeImagePosition
            ] as ShoppingCartComboItem).lowQualityAccepted = fragment.lowQualityAccepted
            (fragment.shoppingCartComboItemArray[
                    fragment.personalizeImagePosition
            ] as ShoppingCartComboItem).bitmapToSave = fragment.mBitmapToSave
            (fragment.shoppingCartComboItemArray[
                    fragment.personalizeImagePosition
            ] as ShoppingCartComboItem).orientationMode = fragment.orientationMode
            (fragment.shoppingCartComboItemArray[
                    fragment.personalizeImagePosition
            ] as ShoppingCartComboItem).aspectRatio = fragment.mAspectRatio

            /** Fill field of photo editor */
            (fragment.shoppingCartComboItemArray[
                    fragment.personalizeImagePosition
            ] as ShoppingCartComboItem).personalizedPhotoSourceFilePath = fragment.personalizedPhotoSourceFilePath
            (fragment.shoppingCartComboItemArray[
                    fragment.personalizeImagePosition
            ] as ShoppingCartComboItem).personalizedPhotoSourceFilePathUri = fragment.personalizedPhotoSourceFilePathUri
            (fragment.shoppingCartComboItemArray[
                    fragment.personalizeImagePosition
            ] as ShoppingCartComboItem).currentPhotoEditorCacheModel = fragment.mCurrentPhotoEditorCacheModel
        }
        // Runs whether or not fields were copied, so the switch to the new combo item always
        // completes.
        fragment.setupComboItemInfo(comboCustomizationParamObject, position, true)
    }
}
