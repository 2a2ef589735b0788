/*
 * Forwards the outcome of the client token request, a single string, from the repository listener
 * to the use-case listener.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials

class GetPaypalClientTokenListener(private val listener: MainUseCase.ObjectAWSListener<String>)
                : RepositoryV3.ObjectAWSListener<String> {

    override fun onError(e: RepositoryErrors) {
        this.listener.onError(e)
    }

    /**
     * The token string is relayed as received with the credentials and messages; it is neither
     * stored nor checked here.
     */
    override fun onSuccess(data: String, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        this.listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        this.listener.onUndefinedError(requestError)
    }

}
