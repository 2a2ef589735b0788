package com.zenranix.android.Activities.Main

import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialogCallback

import kotlin.jvm.internal.Ref

/**
 * Dialog click handler that closes the dialog and starts a second payment attempt for the given
 * order.
 */
internal class SecondPaymentClickCallback(
    private val activity: HomeActivity,
    private val stringPedido: Ref.ObjectRef<String>,
    private val sha1uid: String
) : PrettyDialogCallback {
    override fun onClick() {
        activity.HideDialog()
        // The order is read through the shared reference at click time, so a value set after
        // construction is the one used.
        activity.startSecondPaymentIntent(stringPedido.element, sha1uid)
    }
}
