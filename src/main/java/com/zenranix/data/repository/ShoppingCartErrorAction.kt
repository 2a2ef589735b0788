/*
 * Packages a failed shopping-cart request as a (RepositoryV3Impl) -> Unit value; invoking it
 * reports the stored RepositoryErrors to the onError of a listener typed for DomShoppingCart.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomShoppingCart

internal class ShoppingCartErrorAction(private val listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>,
                                       private val e: RepositoryErrors)
    : Function1<RepositoryV3Impl, Unit> {

    override fun invoke(repository: RepositoryV3Impl) {
        listener.onError(e)
    }
}
