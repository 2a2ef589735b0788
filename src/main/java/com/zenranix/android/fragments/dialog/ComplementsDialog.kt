/*
 * Shows a full-screen dialog that cannot be cancelled, lists complement categories in a vertical
 * RecyclerView, and hands the chosen complements back through Listener. Both buttons dismiss first
 * and then call the listener. The list passed to onAddComplements is built from categories by
 * complementCategoryListToComplementList at click time, so it reflects whatever state those
 * objects hold then. showAddToCartButton decides whether btnAddToCart appears and also what the
 * close button reports.
 */
package com.zenranix.android.fragments.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.Activities.BaseActivity.Companion.complementCategoryListToComplementList
import com.zenranix.android.Adapters.RecyclerViewComplementHeaderAdapter
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.databinding.LayoutAdditionalsBinding
import com.zenranix.android.entities.ComplementCategory
import com.zenranix.android.entities.Product

/**
 * categories is held by reference, not copied, and the same list object is given to the adapter
 * and later read by the button handlers.
 */
class ComplementsDialog(val listener: Listener, val categories: ArrayList<ComplementCategory>, val showAddToCartButton: Boolean = false) : DialogFragment() {

    companion object {
        const val TAG = "ComplementsDialog"
    }

    interface Listener {
        fun onCloseAction()
        fun onAddComplements(complements: List<Product>)
    }

    // ====================================================================================================
    // Member variables
    // ==================================================================================================== //
    private lateinit var binding: LayoutAdditionalsBinding


    // ====================================================================================================
    // Override methods
    // ==================================================================================================== //
    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT, so the window fills the screen in both directions. This runs in
        // onStart because the dialog's window exists by then.
        dialog?.window?.setLayout(-1, -1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requestFeature must run before the dialog's content is set, and DialogFragment sets that
        // content only after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_additionals, container, false)

        binding.layoutAdditionalsClose.setOnClickListener {
            dismiss()

            // Without the add-to-cart button, closing is the only way out, so it returns the
            // current complements. With the button shown, closing only reports onCloseAction.
            if (!showAddToCartButton) {
                listener.onAddComplements(categories.complementCategoryListToComplementList())
            } else {
                listener.onCloseAction()
            }
        }

        binding.btnAddToCart.setOnClickListener {
            dismiss()
            listener.onAddComplements(categories.complementCategoryListToComplementList())

        }


        // The layout's own visibility for btnAddToCart stands unless this flag is set. An empty
        // categories list hides the button again below, even when the flag is true.
        if (showAddToCartButton) {
            binding.btnAddToCart.visibility = View.VISIBLE
        }

        // With no categories, both the list and the button are hidden and no adapter or layout
        // manager is attached.
        if (categories.isEmpty()) {
            binding.layoutAdditionalsList.visibility = View.GONE
            binding.btnAddToCart.visibility = View.GONE
        } else {
            startRecycler()
        }

        ClickGuard.guard(binding.layoutAdditionalsClose)

        return binding.root
    }

    private fun startRecycler() {
        val adapter = RecyclerViewComplementHeaderAdapter(categories)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.layoutAdditionalsList.layoutManager = layoutManager
        binding.layoutAdditionalsList.adapter = adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.invisible)
        // Back presses and outside touches cannot dismiss the dialog, so every exit goes through
        // one of the two button handlers, and both call the listener.
        isCancelable = false
        return dialog
    }

}
