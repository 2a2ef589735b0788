/*
 * Holds a raw request-error text and, when invoked, forwards it unchanged to the cart listener.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomShoppingCart

internal class ShoppingCartOnUndefinedError(private val listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>,
                                            private val requestError: String): (RepositoryV3Impl) -> Unit {

    /**
     * The repository argument goes unused.
     */
    override fun invoke(it: RepositoryV3Impl) = listener.onUndefinedError(requestError)
}
