/*
 * Full-screen, non-cancelable dialog that lets the user pick one deferred payment option and
 * passes it to a Listener, along with the state of one bank checkbox. For non-AMEX cards, the list
 * stays hidden until the user checks one of two mutually exclusive bank checkboxes. For AMEX
 * cards, the checkboxes are hidden and the list is loaded at once. Each load clears earlier
 * selections and builds a new adapter, whose callback records the choice and restyles the select
 * button.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Adapters.RecyclerViewDeferredPaymentsAdapter
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.Realm.Models.CreditCard
import com.zenranix.android.databinding.LayoutDeferredPaymentsBinding
import com.zenranix.android.entities.DeferredPayment
import io.card.payment.CardType

/**
 * The passed list is modified in place, because loadInfo resets each item's isSelected flag.
 */
class DeferredPaymentPopUpDialog(val deferredPaymentList: ArrayList<DeferredPayment>, val creditCard: CreditCard, val listener: Listener) : DialogFragment() {

    companion object {
        const val TAG = "DeferredPaymentPopUpDialog"
    }

    private lateinit var binding: LayoutDeferredPaymentsBinding

    private var isBanamex = false
    private var deferredPaymentSelected : DeferredPayment ? = null
    /**
     * Stops a double submit. It is set before the listener is called and is cleared only when
     * nothing is selected, so a second tap after a successful select does nothing.
     */
    private var blockEvents =false
    override fun onStart() {
        super.onStart()
        // This runs once the dialog window exists, so both dimensions fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // requestFeature must run before the window gets content, so it is called here, before the
        // view is returned.
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_deferred_payments, container, false)

        binding.btnSelect.setOnClickListener {
            if(!blockEvents){
                blockEvents =true
                if(deferredPaymentSelected!=null){
                    // The flag sent is the live checkbox state, not the isBanamex field.
                    listener.onSelect(deferredPaymentSelected!!, binding.chbBanamex.isChecked)
                    // If dismiss throws, the exception is printed and swallowed, and blockEvents
                    // stays true.
                    try {
                        dismiss()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }else{
                    blockEvents =false
                }
            }
        }

        binding.btnClose.setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        ClickGuard.guard(binding.btnClose)

        // Checking one box unchecks the other. The other box's listener then receives false and
        // does nothing, so loadInfo runs once per switch.
        binding.chbBanamex.setOnCheckedChangeListener { _, b: Boolean ->
            if (b) {
                deferredPaymentSelected =null
                loadInfo()
                binding.chbBanorteOthers.isChecked = false
            }
        }

        binding.chbBanorteOthers.setOnCheckedChangeListener { _, b: Boolean ->
            if (b) {
                deferredPaymentSelected =null
                loadInfo()
                binding.chbBanamex.isChecked = false
            }
        }

        // The list stays hidden until loadInfo runs, either from a checkbox or right away for
        // AMEX.
        binding.rvDeferredList.visibility = View.GONE
        if (creditCard.typeCard == CardType.AMEX){
            binding.chbBanamex.visibility = View.GONE
            binding.chbBanorteOthers.visibility = View.GONE
            binding.chbBanamexLabel.visibility = View.GONE
            binding.chbBanorteOthersLabel.visibility = View.GONE
            loadInfo(true)
        }

        return binding.root
    }

    /**
     * isAmex only chooses which headings show and the text of the second title. Both paths reset
     * the selection and rebuild the list the same way.
     */
    private fun loadInfo(isAmex : Boolean=false){

        //unselect all items
        deferredPaymentList.forEach {
            it.isSelected=false
        }


        if (isAmex){
            with(binding){
                tvTitle1.visibility = View.GONE
                tvDescription1.visibility = View.GONE
                tvTitle2.visibility = View.VISIBLE
                tvDescription2.visibility = View.GONE
                tvTitle2.text = getString(R.string.deferred_pop_up_dialog_select_bank_title3)
            }
        }else{
            with(binding){
                tvTitle1.visibility = View.VISIBLE
                tvDescription1.visibility = View.VISIBLE
                tvTitle2.visibility = View.VISIBLE
                tvDescription2.visibility = View.VISIBLE
                tvTitle2.text = getString(R.string.deferred_pop_up_dialog_select_bank_title2)
            }
        }
        binding.btnSelect.visibility = View.VISIBLE
        binding.rvDeferredList.setVisibility(View.VISIBLE)
        // The new adapter shares the same list instance, so the isSelected reset above clears any
        // highlighted row.
        val adapter = RecyclerViewDeferredPaymentsAdapter(deferredPaymentList, object : RecyclerViewDeferredPaymentsAdapter.Listener {
            override fun onSelect(deferredPayment: DeferredPayment, position: Int) {
                deferredPaymentSelected =deferredPayment
                updateButton()
            }
        })
        binding.rvDeferredList.adapter = adapter
        val manager = LinearLayoutManager(requireActivity())
        binding.rvDeferredList.setLayoutManager(manager)
        updateButton()
    }

    /**
     * Only the look changes: pink when a payment is selected, gray otherwise. The select click
     * handler checks for a selection on its own.
     */
    private fun updateButton(){
        if(deferredPaymentSelected !=null){
            binding.btnSelect.background = resources.getDrawable(R.drawable.ripple_pink_d63_rounded_corners)
        }else{
            binding.btnSelect.background = resources.getDrawable(R.drawable.ripple_gray_ligth_with_border)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.invisible)
        // Back presses and outside touches do not close the dialog, so only btnClose or a
        // successful select dismisses it.
        this.isCancelable = false
        return dialog
    }


    /**
     * onSelect is called at most once per successful select; onCancel is called on every close
     * tap.
     */
    interface Listener {
        fun onSelect(deferredPayment: DeferredPayment, isBanamex: Boolean)
        fun onCancel()
    }

}
