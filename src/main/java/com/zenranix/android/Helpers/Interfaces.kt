/*
 * Collects the callback interfaces through which adapters, fragments and dialogs hand taps and
 * results to the code that owns them.
 */
package com.zenranix.android.Helpers

import android.view.View
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog
import com.zenranix.android.Realm.Models.CreditCard
import com.zenranix.android.entities.Product
import com.zenranix.android.entities.ShoppingCartProduct

interface Interfaces {

    /** Fragments reach their activity through this, set in onAttach. */
    interface FragmentToHomeActivity {
        fun provideHomeActivity(): HomeActivity
    }

    /** A dialog button's action; it gets the dialog the button is on. */
    fun interface DialogButtonCallback {
        fun onPressed(dialog: PrettyDialog)
    }

    interface OnclickListener {
        fun onclick(v: View, position: Int)
    }

    /** additionalPosition is the additional's index, or -1 for the product itself. */
    interface ShoppingCartRemoveProduct {
        /**
         * The -1 default serves Kotlin callers only. Java callers pass every argument, and
         * overriding implementations cannot declare defaults of their own.
         */
        fun onclick(v: View, product: ShoppingCartProduct, carItemPosition: Int, additionalPosition: Int = -1)
    }

    /** additionalPosition is the additional's index, or -1 for the product itself. */
    interface ShoppingCartUpdateProductQuantity {
        /**
         * The -1 default follows the same rules as in ShoppingCartRemoveProduct.
         */
        fun onclick(v: View, product: ShoppingCartProduct, carItemPosition: Int, add: Boolean, additionalPosition: Int = -1)
    }

    interface ShoppingCartAdditional {
        fun onclick(v: View, product: ShoppingCartProduct)
    }

    interface OnPaymentOptionClickListener {
        fun onPaypalOption()
        fun onDepositBankOption()
        fun onAddCardOption()
        fun onSpeiOption()
        /**
         * Each payment choice has its own callback; only the stored-card choice carries data,
         * which is the card itself.
         */
        fun onCardOption(paymentOption: CreditCard)
    }

    interface OnBackPressListener {
        fun onBackPressed(): Boolean
    }

    interface ComplementsResponseHandler {
        fun onComplementResponse(additionalsResponse: ArrayList<Product>)
    }

    interface ToolbarActions {
        fun onRightAction()
    }
}
