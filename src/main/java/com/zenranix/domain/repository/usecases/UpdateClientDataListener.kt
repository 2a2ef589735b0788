/*
 * Relays a DomLogin result for the client-data request from the repository listener interface to
 * the use-case one. Each of the three callbacks goes to the wrapped listener unchanged, and the
 * class holds no other state.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomLogin

internal class UpdateClientDataListener constructor(private val listener: MainUseCase.ObjectAWSListener<DomLogin>): RepositoryV3.ObjectAWSListener<DomLogin> {
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    /**
     * The returned DomLogin is passed on as is, with the credentials that came alongside it.
     */
    override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }

}
