/*
 * Forwards the detail result for one order from the repository listener to the use-case listener,
 * one call per callback.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomOrder

class GetOrderDetailListener(private val listener: MainUseCase.ObjectAWSListener<DomOrder>) : RepositoryV3.ObjectAWSListener<DomOrder> {

    /**
     * Errors are not retried or translated here.
     */
    override fun onError(e: RepositoryErrors) {
        this.listener.onError(e)
    }

    /**
     * A single DomOrder, not a list, is handed on with its credentials and messages unchanged.
     */
    override fun onSuccess(data: DomOrder, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        this.listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        this.listener.onUndefinedError(requestError)
    }

}
