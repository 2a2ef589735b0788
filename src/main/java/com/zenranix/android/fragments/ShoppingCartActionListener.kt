/*
 * Receives HomeActivity's result for one cart action on the product at position. Every outcome
 * ends by hiding the fragment's loading indicator, and undefined results and errors are shown as a
 * short Toast.
 */
package com.zenranix.android.fragments

import android.widget.Toast

import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.entities.Product
import com.zenranix.android.entities.ShoppingCart
import com.zenranix.domain.repository.errors.RepositoryErrors

/**
 * Handles the result of a shopping cart action on a product
 * and updates that product in the list.
 **/
class ShoppingCartActionListener(
        private val fragment: MainFragmentLegacy,
        private val shoppingCartAction: Int,
        private val product: Product,
        private val position: Int
) : HomeActivity.ShoppingCartListener {
    override fun onUndefinedAction(undefinedString: String) {
        // requireActivity throws if the fragment is no longer attached to an activity.
        Toast.makeText(
                fragment.requireActivity(), undefinedString, Toast.LENGTH_SHORT
        ).show()

        fragment.hideLoading()
    }

    override fun onErrorAction(e: RepositoryErrors) {
        Toast.makeText(
                fragment.requireActivity(),
                ConvertErrorsToString.getBusinessErrorsMessage(e), Toast.LENGTH_SHORT
        ).show()

        fragment.hideLoading()
    }

    override fun onSuccessAction(shoppingCart: ShoppingCart) {
        // The action code picks the count written into the adapter row. Code 1 writes 1, code 3
        // writes 0 and code 5 writes product.quantity. Codes 1 and 3 also call
        // setShoppingCartEvent. Any other code updates nothing but still hides loading.
        when (shoppingCartAction) {
            1 -> {
                fragment.setShoppingCartEvent(shoppingCartAction, product)
                // If adapter is null, the safe call skips the row update.
                fragment.adapter?.updateProduct(1, position)
            }
            5 -> fragment.adapter?.updateProduct(
                    product.quantity, position
            )
            3 -> {
                fragment.setShoppingCartEvent(shoppingCartAction, product)
                fragment.adapter?.updateProduct(0, position)
            }
        }

        fragment.hideLoading()
    }
}
