/*
 * Passes lists of order cancel reasons, typed as DomGeneric, from the repository listener on to
 * the use-case listener it was built with.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomGeneric

class GetOrderCancelReasonsListener(private val listener: MainUseCase.ObjectAWSListener<List<DomGeneric>>)
                : RepositoryV3.ObjectAWSListener<List<DomGeneric>> {

    override fun onError(e: RepositoryErrors) {
        this.listener.onError(e)
    }

    /**
     * The use-case listener sees the same DomGeneric list the repository delivered, including an
     * empty one.
     */
    override fun onSuccess(data: List<DomGeneric>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        this.listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        this.listener.onUndefinedError(requestError)
    }

}
