/*
 * Shows an order's old and new address side by side and lets the user keep one of them. Picking
 * the new one calls Listener.onNewAddressSelected, and picking the old one only closes the dialog.
 * The two checkboxes clear each other so at most one stays checked, and every change runs
 * updateBtnSave, which sets canSave and the Save button's look. loadAddress fills each address
 * panel with one line per non-empty field. The dialog fills the screen and is not cancelable, so
 * it closes only through Close or Save.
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
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.databinding.LayoutChangeAddressBinding
import com.zenranix.android.entities.Address

class ChangeAddressPopUpDialog(
    val listener: Listener,
    val oldAddress: Address,
    val newAddress: Address
) : DialogFragment() {

    private lateinit var binding: LayoutChangeAddressBinding

    /**
     * Set only by updateBtnSave. Save does nothing while it is false, which is whenever neither
     * checkbox is checked.
     */
    private var canSave = false

    interface Listener {
        fun onNewAddressSelected()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requestFeature has to run before the window gets its content, so it comes before the
        // layout is inflated and returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_change_address, container, false)

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnSave.setOnClickListener {
            if (canSave) {
                if (binding.newAddressChkb.isChecked) {
                    listener.onNewAddressSelected()
                }

                dismiss()
            }
        }

        binding.oldAddressChkb.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                // Checking old unchecks new, which fires the new box's listener with false. That
                // call only reruns updateBtnSave, so the two listeners do not loop.
                binding.newAddressChkb.isChecked = false
            }

            this.updateBtnSave()
        }

        binding.newAddressChkb.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                binding.oldAddressChkb.isChecked = false
            }

            this.updateBtnSave()
        }

        ClickGuard.guard(binding.btnSave)
        ClickGuard.guard(binding.btnClose)

        // The flag picks which text view receives the built text.
        loadAddress(oldAddress, false)
        loadAddress(newAddress, true)

        return binding.root
    }

    private fun updateBtnSave() {
        if (binding.newAddressChkb.isChecked || binding.oldAddressChkb.isChecked) {
            canSave = true
            binding.btnSave.setBackgroundDrawable(resources.getDrawable(R.drawable.ripple_pink_primary_with_border))
        } else {
            canSave = false
            binding.btnSave.setBackgroundDrawable(resources.getDrawable(R.drawable.ripple_gray_ligth_with_border))
        }
    }

    private fun loadAddress(address: Address, isNewAddress: Boolean)
    {
        val personNames = address.personName.toString()
        val phones = address.phone.toString()
        val addresses = address.address.toString()
        val street_numbers = address.street_number.toString()
        val colonies = address.colony.toString()
        val zipcodes = address.zipcode.toString()
        val addressComments = address.comments.toString()
        val addressLegend = Utils.getLegendReferencesTitle(address.addressTypeId).toString()
        val coordenates = "${getString(R.string.coordinates_string)} (${address.gm_latitude},${address.gm_longitude})"
        var addressText = ""

        // Each field is appended only if it is non-empty, with a newline before it unless it is
        // the first one added. For example, with only personName set, the text is that name, a
        // newline, and then the coordinates line.
        if(personNames.isNotEmpty()) addressText += if(addressText.isEmpty()) personNames else "\n"+personNames
        if(phones.isNotEmpty())  addressText += if (addressText.isEmpty()) phones else "\n"+phones
        if(addresses.isNotEmpty()) addressText += if (addressText.isEmpty()) addresses else "\n"+addresses
        if(street_numbers.isNotEmpty()) addressText += if (addressText.isEmpty()) street_numbers else "\n"+street_numbers
        if(colonies.isNotEmpty()) addressText += if (addressText.isEmpty()) colonies else "\n"+colonies
        if(zipcodes.isNotEmpty()) addressText += if (addressText.isEmpty()) zipcodes else "\n"+zipcodes
        if(addressLegend.isNotEmpty()) addressText += if(addressText.isEmpty()) addressLegend else "\n"+addressLegend
        if(addressComments.isNotEmpty()) addressText += if(addressText.isEmpty()) addressComments else "\n"+addressComments
        // coordenates always holds the label and the parentheses, so it is never empty and is
        // always the last line.
        if(coordenates.isNotEmpty()) addressText += if(addressText.isEmpty()) coordenates else "\n"+coordenates

        if (isNewAddress) binding.newAddressValue.text = addressText else binding.oldAddressValue.text = addressText
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.setBackgroundDrawableResource(R.color.invisible)
        // With isCancelable false, back presses and outside touches do not dismiss the dialog.
        this.isCancelable = false

        return dialog
    }

    companion object {
        const val TAG = "ChangeAddressPopUpDialog"
    }
}
