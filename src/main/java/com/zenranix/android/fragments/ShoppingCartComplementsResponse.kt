/*
 * Receives the complements fetched for one cart product and hands them, with the product captured
 * at construction, to ShoppingCartFragmentLegacy.prepareProductWithAdditionals. The fragment
 * accepts input again once that call returns.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.entities.Product

/**
 * Merges the fetched complements into one cart product.
 */
class ShoppingCartComplementsResponse(
    private val fragment: ShoppingCartFragmentLegacy,
    private val product: com.zenranix.android.entities.ShoppingCartProduct
) : Interfaces.ComplementsResponseHandler{
    override fun onComplementResponse(additionalsResponse: ArrayList<Product>) {
        fragment.prepareProductWithAdditionals(additionalsResponse, product)
        // Events are unblocked only after the additionals are applied.
        fragment.blockEvents = false
    }
}
