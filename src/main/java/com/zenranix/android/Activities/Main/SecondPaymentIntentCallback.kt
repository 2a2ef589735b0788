/*
 * Built with HomeActivity and two strings that it keeps for its whole life. On click it first
 * hides the dialog through HideDialog and only then calls startSecondPaymentIntent with those
 * strings, so the dialog is gone before the next payment step begins.
 */
package com.zenranix.android.Activities.Main

import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialogCallback


/**
 * Dialog click handler that closes the dialog and starts a second payment attempt for the given
 * order.
 */
internal class SecondPaymentIntentCallback(
    private val activity: HomeActivity,
    private val stringPedido: String,
    private val sha1uid: String
) : PrettyDialogCallback {
    override fun onClick() {
        activity.HideDialog()
        // The order is read through the shared reference at click time, so a value set after
        // construction is the one used.
        activity.startSecondPaymentIntent(stringPedido, sha1uid)
    }
}
