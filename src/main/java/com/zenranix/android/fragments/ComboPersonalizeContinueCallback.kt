/*
 * Dialog button action that closes the fragment's dialog and reruns add-to-cart validation with
 * true.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog

class ComboPersonalizeContinueCallback(private val fragment: DetailProductFragment, private val needed: Boolean) : Interfaces.DialogButtonCallback {
    override fun onPressed(dialog: PrettyDialog) {
        fragment.prettyDialog.cancel()
        // When needed is false, customizationRequired keeps its current value.
        if (needed) fragment.customizationRequired = 0
        fragment.addToCartValidation(true)
    }
}
