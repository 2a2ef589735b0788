/*
 * Delivers a repository error to a domain shopping-cart listener, wrapped as a function of
 * RepositoryV3Impl so it can be scheduled as a callback.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomShoppingCart

internal class ShoppingCartProductActionsErrorCallback constructor(
    private val listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>,
    private val e: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
    /**
     * The RepositoryV3Impl argument is ignored; only the captured error reaches the listener.
     */
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }
}
