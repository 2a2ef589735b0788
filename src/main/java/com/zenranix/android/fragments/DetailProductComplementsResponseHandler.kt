/*
 * Adapts DetailProductFragment to Interfaces.ComplementsResponseHandler; the internal constructor
 * limits creation to this module, and each response list goes straight to the fragment.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.entities.Product

/**
 * Passes the complements response on to the fragment, which fills its additionals list with it.
 */
class DetailProductComplementsResponseHandler internal constructor(private val fragment: DetailProductFragment) : Interfaces.ComplementsResponseHandler {
    override fun onComplementResponse(additionalsResponse: ArrayList<Product>) {
        fragment.getAdditionals(additionalsResponse)
    }

}
