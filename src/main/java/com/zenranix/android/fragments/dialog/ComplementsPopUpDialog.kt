/*
 * Shows a full-screen pop-up that cannot be cancelled and offers one complement from each category
 * in a horizontal list, with add-to-cart, close, no-thanks and see-more actions. startRecycler
 * fills initialComplementList with the first product of each non-empty category. Those same
 * Product objects carry the selected flags that the add-to-cart handler filters on. See-more
 * copies these selections onto products with matching ids across all categories, then opens
 * ComplementsDialog as a child with its add-to-cart button shown. That dialog's results are
 * forwarded to this Listener after the pop-up dismisses itself.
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

import com.zenranix.android.Adapters.RecyclerViewComplementsAdapter
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.databinding.LayoutComplementsPopUpDialogBinding
import com.zenranix.android.entities.ComplementCategory
import com.zenranix.android.entities.Product

class ComplementsPopUpDialog(val listener: Listener, val categories: ArrayList<ComplementCategory>) : DialogFragment() {

    companion object {
        const val TAG = "ComplementsPopUpDialog"
    }

    interface Listener {
        fun onAddToCartAction(complements: List<Product>)
        fun onCloseAction()
        fun onNoThanks()
    }

    // ====================================================================================================
    // Member variables
    // ==================================================================================================== //
    private lateinit var binding: LayoutComplementsPopUpDialogBinding
    /**
     * Holds references to the first product of each non-empty category and is filled by
     * startRecycler. For example, categories with 3, 0 and 2 products give a two-item list.
     */
    private var initialComplementList: ArrayList<Product> = arrayListOf()


    // ====================================================================================================
    // Override methods
    // ==================================================================================================== //
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(-1, -1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_complements_pop_up_dialog, container, false)

        binding.btnAddToCart.setOnClickListener {
            dismiss()
            // Only items whose selected flag is set are passed on. If none are, the listener
            // receives an empty list.
            listener.onAddToCartAction(initialComplementList.filter { product -> product.selected })
        }

        binding.layoutAdditionalsClose.setOnClickListener {
            dismiss()
            listener.onCloseAction()
        }

        binding.btnNoThanks.setOnClickListener {
            dismiss()
            listener.onNoThanks()
        }


        binding.btnSeeMore.setOnClickListener {
            // initialComplementList holds the same objects found in categories, so this pass only
            // changes other products that share an id with a selected item, such as one product
            // listed in two categories.
            if (categories.size > 0 && initialComplementList.size > 0) {
                for (category in categories) {
                    for (product in category.products) {
                        val selectedList = initialComplementList.filter { it.selected }
                        if (selectedList.isNotEmpty())
                            selectedList.forEach { it2 ->
                                if (it2.id == product.id) {
                                    // Mark selected in item
                                    product.selected = true
                                }
                            }
                    }
                }
            }

            // Inside this object, dismiss() is the pop-up's own, because ComplementsDialog
            // dismisses itself before calling back. Passing true makes its close button report
            // onCloseAction instead of returning complements.
            ComplementsDialog(object: ComplementsDialog.Listener {
                override fun onCloseAction() {
                    dismiss()
                    listener.onCloseAction()
                }

                override fun onAddComplements(complements: List<Product>) {
                    dismiss()
                    listener.onAddToCartAction(complements)
                }
            }, categories, true).show(childFragmentManager, ComplementsDialog.TAG)
        }

        ClickGuard.guard(binding.layoutAdditionalsClose)
        ClickGuard.guard(binding.btnNoThanks)
        ClickGuard.guard(binding.btnSeeMore)
        ClickGuard.guard(binding.btnAddToCart)

        // This runs after the handlers are set but before the view is returned. The see-more
        // handler finds selections only once this has filled initialComplementList.
        startRecycler()

        return binding.root
    }


    private fun startRecycler() {
        for (category in categories) {
            if (category.products.size > 0) {
                initialComplementList.add(category.products[0])
            }
        }

        // The callback is empty because selection is read from each Product's selected flag when a
        // button is pressed, not tracked here.
        val adapter = RecyclerViewComplementsAdapter(initialComplementList, object : RecyclerViewComplementsAdapter.Listener {
            override fun onItemSelected(item: Product, index: Int, isSelected: Boolean) {
            }
        })

        // Horizontal, so the one-per-category items form a single row.
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.complementList.adapter = adapter
        binding.complementList.layoutManager = layoutManager

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.invisible)
        // Back presses and outside touches are ignored, so the pop-up closes only through its own
        // buttons or a result from the see-more dialog.
        isCancelable = false
        return dialog
    }
}
