/*
 * Forwards the repository's callbacks for a single DomAddress to a use-case listener, so use-case
 * code receives results and errors without depending on the repository's listener type.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAddress

class AddressListener(private val listener: MainUseCase.ObjectAWSListener<DomAddress>) :
    RepositoryV3.ObjectAWSListener<DomAddress> {
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    override fun onSuccess(
        data: DomAddress,
        awsCredentials: DomAWSCredentials,
        m: RepositoryMessages
    ) {
        listener.onSuccess(data, awsCredentials, m)
    }

    /**
     * Free-text request errors take a separate path from typed RepositoryErrors, and both are
     * relayed without change.
     */
    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
