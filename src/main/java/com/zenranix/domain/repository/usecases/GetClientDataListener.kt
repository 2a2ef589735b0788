/*
 * Relays a single DomLogin result, or an error, from the repository listener to the use-case
 * listener it wraps.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomLogin

class GetClientDataListener(private val listener: MainUseCase.ObjectAWSListener<DomLogin>)
    : RepositoryV3.ObjectAWSListener<DomLogin> {

    override fun onError(e: RepositoryErrors) {
        this.listener.onError(e)
    }

    /**
     * Success carries one object rather than a list; the same instance, credentials and messages
     * go on to the use-case listener.
     */
    override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        this.listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        this.listener.onUndefinedError(requestError)
    }

}
