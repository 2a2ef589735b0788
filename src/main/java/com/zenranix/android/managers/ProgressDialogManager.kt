/*
 * Tracks at most one LoadingDialogFragment per manager through the dialog field. show() creates
 * and commits one only when none is tracked and the fragment manager can still accept it. hide()
 * forgets the fragment before dismissing it. The fragment cannot be cancelled by the user, so only
 * hide() removes it; it draws a centred spinner over a transparent, full-screen window.
 */
package com.zenranix.android.managers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows a full-screen loading indicator over the screen that owns the given fragment manager.
 * One indicator at a time per manager; hide() removes it even when it was shown moments before.
 */
class ProgressDialogManager(private val fragmentManager: FragmentManager) {

    private var dialog: LoadingDialogFragment? = null

    fun show() {
        // A second show() while one indicator is tracked does nothing, so calls do not stack.
        if (dialog != null) return
        // A manager whose state is saved cannot take a new fragment; the indicator is skipped.
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
        try {
            val loading = LoadingDialogFragment()
            // show() commits without allowing state loss. The catch covers the case where the
            // manager still rejects the commit, and then no dialog is tracked.
            loading.show(fragmentManager, TAG)
            dialog = loading
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun hide() {
        val loading = dialog ?: return
        // The reference is cleared first, so even a failed dismiss lets the next show() create a
        // new indicator.
        dialog = null
        try {
            // Allowing state loss lets the dismiss go through even after the host's state has been
            // saved.
            loading.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    class LoadingDialogFragment : DialogFragment() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Back presses and taps outside the dialog do not close it.
            isCancelable = false
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState)
            // This has to happen before the dialog gets content, which the fragment adds after
            // onCreateView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val root = FrameLayout(inflater.context)
            root.addView(
                ProgressBar(inflater.context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
            return root
        }

        override fun onStart() {
            super.onStart()
            // The size is set after super.onStart has shown the dialog, so the full-screen layout
            // applies to the visible window.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    companion object {
        const val TAG = "ProgressDialogManager"
    }
}
