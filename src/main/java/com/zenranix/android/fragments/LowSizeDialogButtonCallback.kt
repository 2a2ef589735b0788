/*
 * Button callback for the low-size dialog: it cancels the fragment's prettyDialog, resets
 * lowQualityAccepted to 0, then shows the photo source dialog.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog

class LowSizeDialogButtonCallback(val fragment: DetailProductFragment): Interfaces.DialogButtonCallback {
    override fun onPressed(dialog: PrettyDialog) {
        fragment.prettyDialog.cancel()
        fragment.lowQualityAccepted = 0
        fragment.showPhotoSourceDialog()
    }
}
