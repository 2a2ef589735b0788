/*
 * Delivers HomeActivity's add-to-cart result back to the product detail screen. The product being
 * added and the cart screen to open are captured at construction, and each of the three callbacks
 * hides the detail fragment's loading indicator. On error, the user stays on the detail screen and
 * sees a short toast.
 */
package com.zenranix.android.fragments

import android.widget.Toast
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.entities.ShoppingCart
import com.zenranix.android.entities.ShoppingCartProduct
import com.zenranix.domain.repository.errors.RepositoryErrors

/**
 * Receives the add-to-cart result. Every outcome hides the loading indicator, and only success
 * navigates.
 */
class ShoppingCartResultListener(private val fragment: DetailProductFragment, private val shoppingCartProduct: ShoppingCartProduct, private val shoppingCartFragment: ShoppingCartFragmentLegacy): HomeActivity.ShoppingCartListener {

    override fun onSuccessAction(shoppingCart: ShoppingCart) {
        // The add-to-cart event is recorded before moving to the cart screen.
        fragment.setAddToCartEvent(shoppingCartProduct)
        // Hidden before navigating, so the indicator does not stay up behind the cart screen.
        fragment.hideLoading()
        fragment.goOrLocked(shoppingCartFragment, false)
    }

    override fun onErrorAction(e: RepositoryErrors) {
        // Business errors are turned into a readable message before being shown.
        Toast.makeText(fragment.requireActivity(), ConvertErrorsToString.getBusinessErrorsMessage(e), Toast.LENGTH_SHORT).show()
        fragment.hideLoading()
    }

    override fun onUndefinedAction(undefinedString: String) {
        // The undefined-error text is shown as received, without the conversion that onErrorAction
        // applies.
        Toast.makeText(fragment.requireActivity(), undefinedString, Toast.LENGTH_SHORT).show()
        fragment.hideLoading()
    }
}
