/*
 * Dialog button action that closes the fragment's dialog and scrolls the product detail view down
 * to the personalization input.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog

class PersonalizeWarningScrollCallback internal constructor(private val fragment: DetailProductFragment) :
    Interfaces.DialogButtonCallback {
    override fun onPressed(dialog: PrettyDialog) {
        fragment.prettyDialog.cancel()
        // Scrolls vertically to the input's bottom edge, with the horizontal offset fixed at 0.
        fragment.binding.fragmentDetailProductScroll.scrollTo(0, fragment.binding.personalizeInput.bottom)
    }
}
