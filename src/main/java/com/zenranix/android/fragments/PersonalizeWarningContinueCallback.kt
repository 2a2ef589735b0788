/*
 * Dialog button action that closes the fragment's dialog, clears the customization requirement and
 * reruns add-to-cart validation.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog

class PersonalizeWarningContinueCallback(private val fragment: DetailProductFragment) :
    Interfaces.DialogButtonCallback {
    override fun onPressed(dialog: PrettyDialog) {
        fragment.prettyDialog.cancel()
        // Clearing this before validation lets the add-to-cart attempt skip the personalization
        // check.
        fragment.customizationRequired = 0
        fragment.addToCartValidation(true)
    }
}
