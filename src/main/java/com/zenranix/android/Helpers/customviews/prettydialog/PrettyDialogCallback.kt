/*
 * Single-method callback, so a Kotlin lambda can be passed as a PrettyDialog button action.
 */
package com.zenranix.android.Helpers.customviews.prettydialog

/**
 * Runs when a button of a [PrettyDialog] is pressed.
 */
fun interface PrettyDialogCallback {
    fun onClick()
}
