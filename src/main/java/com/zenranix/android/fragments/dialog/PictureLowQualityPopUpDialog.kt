/*
 * Shows a full-screen dialog that cannot be cancelled, warns about picture quality, and reports
 * the user's choice to the Listener given in the constructor. The continue, close and select-other
 * buttons each call their Listener method and then dismiss the dialog. Continue only acts while
 * the checkbox is ticked. Tapping the description area toggles that checkbox and restyles the
 * continue button. onAcceptLowQuality is never called from this class.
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
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenranix.android.R
import com.zenranix.android.databinding.LayoutPictureQualityDialogBinding

class PictureLowQualityPopUpDialog(val listener: Listener) : DialogFragment() {

    interface Listener {
        fun onContinue()
        fun onClose()
        fun onSelectOtherPicture()
        fun onAcceptLowQuality(accepted: Boolean)
    }

    private lateinit var binding : LayoutPictureQualityDialogBinding

    /**
     * Set to true while the continue or select-other handler runs and reset after it, so either
     * handler is skipped if entered while the other is still running.
     */
    private var blockEvents = false

    override fun onStart() {
        super.onStart()
        // Sizing the window in onStart, once the dialog exists, makes it fill the screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.color.invisible)
        // With this off, back presses and outside taps do not close the dialog, so it closes only
        // through its buttons.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate<LayoutPictureQualityDialogBinding>(inflater,
            R.layout.layout_picture_quality_dialog,
            container,
            false)

        binding.btnContinue.setOnClickListener({
            if (!blockEvents){
                blockEvents=true
                // When the box is unticked the click does nothing, and the guard is released so
                // the user can tick it and try again.
                if (binding.checkboxSelection.isChecked){
                    listener?.onContinue()
                    this@PictureLowQualityPopUpDialog.dismiss()
                }
                blockEvents=false
            }
        })
        binding.closeButton.setOnClickListener({

            // Close skips the blockEvents guard, so it always reports and dismisses.
            listener?.onClose()
            this@PictureLowQualityPopUpDialog.dismiss()
        })

        binding.btnSelectOtherImage.setOnClickListener({
            if (!blockEvents){
                blockEvents=true
                listener?.onSelectOtherPicture()
                this@PictureLowQualityPopUpDialog.dismiss()
                blockEvents=false
            }
        })

        binding.descriptionContainer.setOnClickListener({
            // Toggling here and then refreshing keeps the button's look in step with the checkbox.
            binding.checkboxSelection.isChecked = !binding.checkboxSelection.isChecked
            refreshContinueButtonAvailability()
        })

        return binding.root
    }

    /**
     * Only changes the look: pink when ticked, grey with a border when not. The continue handler
     * checks the checkbox itself.
     */
    private fun refreshContinueButtonAvailability(){
        if (binding.checkboxSelection.isChecked){
            binding.btnContinue.background = resources.getDrawable(R.drawable.ripple_pink_d63_rounded_corners)
        } else {
            binding.btnContinue.background = resources.getDrawable(R.drawable.ripple_gray_ligth_with_border)
        }
    }

    companion object {
        const val TAG : String = "PictureLowQualityPopUpDialog"
    }
}
