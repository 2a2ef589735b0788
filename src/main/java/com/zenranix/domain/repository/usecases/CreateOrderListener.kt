/*
 * Adapts a use-case listener for a created DomOrder to the repository's listener interface by
 * forwarding success, typed errors and undefined errors one to one.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomOrder

class CreateOrderListener(private val listener: MainUseCase.ObjectAWSListener<DomOrder>) :
    RepositoryV3.ObjectAWSListener<DomOrder> {
    /**
     * No logging or recovery happens here, so a RepositoryErrors value reaches the use-case layer
     * exactly as reported.
     */
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    override fun onSuccess(
        data: DomOrder,
        awsCredentials: DomAWSCredentials,
        m: RepositoryMessages
    ) {
        listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
