/*
 * Shows a full-screen confirmation dialog that lists one billing record as labeled text lines and
 * reports the user's choice through a Listener. onCreateDialog builds the window and makes it
 * non-cancelable. onCreateView inflates the layout, wires both buttons and fills the description.
 * onStart then stretches the window to fill the screen. Each button calls its listener method
 * first and only then dismisses the dialog.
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
import com.zenranix.android.R
import com.zenranix.android.Realm.Models.InfoBilling
import com.zenranix.android.databinding.LayoutInfoBillingPopUpBinding

class ConfirmInvoicePopUpDialog(val listener: Listener,
                                val infoBilling: InfoBilling) : DialogFragment() {

    private var canSave: Boolean = false
    /**
     * Assigned in onCreateView; loadInfoBilling reads it, so it must only run after inflation.
     */
    private lateinit var binding: LayoutInfoBillingPopUpBinding

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Done in onStart, once the dialog window exists and holds its content, so the
        // match-parent size applies to the window actually shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature must come before the window's content is set; onCreateView runs before
        // the fragment hands its view to the dialog, so this order holds.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_info_billing_pop_up, container, false)
        binding.btnClose.setOnClickListener {
            listener.onCloseAction()
            dismiss()
        }
        binding.btnGenerate.setOnClickListener {
            listener.onGenerateInvoice()
            dismiss()
        }
        ClickGuard.guard(binding.btnGenerate)
        ClickGuard.guard(binding.btnClose)
        // Called after binding is assigned, because it writes into tvDescription.
        loadInfoBilling()
        return binding.root
    }

    private fun loadInfoBilling() {
        // Each line is a string-resource label, ": ", then the value; nullable fields fall back to
        // an empty value, so a missing field still shows its label, as in "label: ".
        val rfc = getString(R.string.fragment_info_billing_add_rfc)+ ": " + infoBilling.rfc
        val bussiness_name = getString(R.string.fragment_info_billing_bussiness_name)+ ": " + (infoBilling.business_name ?: "")
        val payment_method = getString(R.string.payment_method_string)+ ": " + (infoBilling.payment_method ?: "")
        val email = getString(R.string.fragment_info_billing_add_mail)+ ": " + (infoBilling.email ?: "")
        val street = getString(R.string.fragment_info_billing_add_street)+ ": " + (infoBilling.street ?: "")
        val ext_number = getString(R.string.fragment_info_billing_add_external_number)+ ": " + (infoBilling.ext_number ?: "")
        val colony = getString(R.string.fragment_info_billing_add_colony)+ ": " + (infoBilling.colony ?: "")
        val zip_code = getString(R.string.fragment_info_billing_add_zip_code)+ ": " + (infoBilling.zip_code ?: "")
        val locality = getString(R.string.fragment_info_billing_add_locality)+ ": " + (infoBilling.location ?: "")
        val town = getString(R.string.town_string)+ ": " + (infoBilling.city ?: "")
        val state = getString(R.string.info_billing_add_fragment_state)+ ": " + (infoBilling.state ?: "")
        // Lines are joined in the order of the blocks below, so zip code comes before colony. Each
        // candidate contains at least ": ", so the isNotEmpty checks always pass and all eleven
        // lines are added.
        var description = ""
        if (rfc.isNotEmpty()) {
            // Only the first line is added without a separator, so the text has no leading or
            // trailing newline; two lines "A: x" and "B: " become "A: x\nB: ".
            if (description.isEmpty()) description += rfc
            else description += "\n" + rfc
        }
        if (bussiness_name.isNotEmpty()) {
            if (description.isEmpty()) description += bussiness_name
            else description += "\n" + bussiness_name
        }
        if (payment_method.isNotEmpty()) {
            if (description.isEmpty()) description += payment_method
            else description += "\n" + payment_method
        }
        if (email.isNotEmpty()) {
            if (description.isEmpty()) description += email
            else description += "\n" + email
        }
        if (street.isNotEmpty()) {
            if (description.isEmpty()) description += street
            else description += "\n" + street
        }
        if (ext_number.isNotEmpty()) {
            if (description.isEmpty()) description += ext_number
            else description += "\n" + ext_number
        }
        if (zip_code.isNotEmpty()) {
            if (description.isEmpty()) description += zip_code
            else description += "\n" + zip_code
        }
        if (colony.isNotEmpty()) {
            if (description.isEmpty()) description += colony
            else description += "\n" + colony
        }
        if (locality.isNotEmpty()) {
            if (description.isEmpty()) description += locality
            else description += "\n" + locality
        }
        if (town.isNotEmpty()) {
            if (description.isEmpty()) description += town
            else description += "\n" + town
        }
        if (state.isNotEmpty()) {
            if (description.isEmpty()) description += state
            else description += "\n" + state
        }
        binding.tvDescription.text = description
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Replaces the default dialog background with a color resource; onCreateView later also
        // sets a transparent drawable on the same window.
        dialog.window?.setBackgroundDrawableResource(R.color.invisible)
        // Back presses and outside taps no longer dismiss it, so in normal use the dialog closes
        // only through its two buttons.
        isCancelable = false

        return dialog
    }

    /**
     * Implemented by the caller. Each method is invoked while the dialog is still showing, just
     * before dismiss.
     */
    interface Listener{
        fun onCloseAction()
        fun onGenerateInvoice()
    }

    companion object{
        const val TAG = "ConfirmInvoicePopUpDialog"
    }



}
