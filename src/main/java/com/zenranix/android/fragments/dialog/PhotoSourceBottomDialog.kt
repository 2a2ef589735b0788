/*
 * Shows a full-screen dialog that cannot be cancelled and lets the user pick the camera or the
 * gallery as a photo source. Each choice is reported to `listener` only if `PermissionManager`
 * confirms the matching permission, and the dialog then dismisses itself. Once a choice is
 * accepted, `blockEvents` stays set, so each instance reports at most one choice. Close only
 * dismisses the dialog.
 */
package com.zenranix.android.fragments.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.PermissionManager
import com.zenranix.android.R
import com.zenranix.android.databinding.LayoutPhotoSourceBinding

class PhotoSourceBottomDialog(val listener: Listener) : DialogFragment() {

    private lateinit var binding: LayoutPhotoSourceBinding
    /**
     * Never cleared once set, so a second tap that lands before the dismissal takes effect cannot
     * report a second choice.
     */
    private var blockEvents = false

    interface Listener {
        fun onGallerySelected()
        fun onCameraSelected()
        fun onClose()
    }
    companion object {
        const val TAG = "PhotoSourceBottomDialog"
    }

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_photo_source, container, false)

        // If the camera permission check fails, nothing happens and the flag stays false, so the
        // user can tap again.
        binding.btnTakePhoto.setOnClickListener {
            if(!blockEvents) {
                if (onTakePhotoValidSelction()) {
                    blockEvents = true
                    // The listener is notified before `dismiss`, so it runs while this fragment is
                    // still attached.
                    listener.onCameraSelected()
                    dismiss()
                }
            }
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnGallery.setOnClickListener {
            if(!blockEvents) {
                if (onGalleryValidSelection()) {
                    blockEvents = true
                    listener.onGallerySelected()
                    dismiss()
                }
            }
        }

        // These guards work alongside `blockEvents`, which stops a second source from being
        // reported.
        ClickGuard.guard(binding.btnGallery)
        ClickGuard.guard(binding.btnTakePhoto)
        ClickGuard.guard(binding.btnClose)

        return binding.root
    }

    /**
     * Returns the result of the storage-permission check directly; `requireActivity` throws if the
     * fragment is not attached.
     */
    private fun onGalleryValidSelection(): Boolean {
        val hasGallerySelectionPermission =
            PermissionManager.checkReadExternalStoragePermissions(requireActivity())
        return hasGallerySelectionPermission
    }

    /**
     * Returns the camera-permission check result for the hosting activity, with the same
     * attachment requirement as the gallery check.
     */
    private fun onTakePhotoValidSelction(): Boolean {
        val hasTakePhotoSelectionPermission =
            PermissionManager.checkCameraPermissions(requireActivity())
        return hasTakePhotoSelectionPermission
    }

    /**
     * With `setCancelable(false)`, back presses and outside touches are ignored, so the dialog
     * closes only through its buttons.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.invisible)
        setCancelable(false)
        return dialog
    }
}
