/*
 * Forwards a DomShoppingCart result, such as the cart returned after a product action, from a
 * RepositoryV3 listener to a MainUseCase listener. The three callbacks map one to one, with the
 * arguments passed on unchanged.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomShoppingCart

internal class ShoppingCartProductActionsListener constructor(private val listener: MainUseCase.ObjectAWSListener<DomShoppingCart>): RepositoryV3.ObjectAWSListener<DomShoppingCart> {
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    /**
     * The whole cart reaches the use case in one call, so it does not have to rebuild the cart
     * state.
     */
    override fun onSuccess(data: DomShoppingCart, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }

}
