/*
 * Relays the outcome of a request that yields a DomShoppingCart from the repository to the
 * use-case layer. Every override calls the same-named method on the wrapped listener with
 * identical arguments, and the class keeps no other state.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomShoppingCart

internal class ShoppingCartListener constructor(private val listener: MainUseCase.ObjectAWSListener<DomShoppingCart>): RepositoryV3.ObjectAWSListener<DomShoppingCart> {
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    /**
     * The cart object is passed on as received, together with its credentials and messages.
     */
    override fun onSuccess(data: DomShoppingCart, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }

}
