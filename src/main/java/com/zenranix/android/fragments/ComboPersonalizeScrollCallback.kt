/*
 * Dialog button action that closes the fragment's dialog and scrolls the product detail view to
 * the personalization input.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog

class ComboPersonalizeScrollCallback(private val fragment: DetailProductFragment) :
    Interfaces.DialogButtonCallback {
    override fun onPressed(dialog: PrettyDialog) {
        fragment.prettyDialog.cancel()
        // The y offset is the input's bottom edge, and x stays at 0.
        fragment.binding.fragmentDetailProductScroll.scrollTo(0, fragment.binding.personalizeInput.bottom)
    }
}
