/*
 * Forwards a raw request-error string to the shopping-cart domain listener when invoked, ignoring
 * the RepositoryV3Impl it receives, which matches Anko's uiThread callback shape.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomShoppingCart

internal class ShoppingCartProductActionsUndefinedErrorCallback constructor(
    private val listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>,
    private val requestError: String) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
