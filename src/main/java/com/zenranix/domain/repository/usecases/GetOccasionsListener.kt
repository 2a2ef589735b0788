/*
 * Hands occasion lists, as DomGeneric items, from the repository callback to the use-case callback
 * without change.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomGeneric

class GetOccasionsListener(private val listener: MainUseCase.ObjectAWSListener<List<DomGeneric>>)
                : RepositoryV3.ObjectAWSListener<List<DomGeneric>> {

    override fun onError(e: RepositoryErrors) {
        // Referring to listener without this reaches the same private constructor property, so
        // behaviour matches the forwarding with this.
        listener.onError(e)
    }

    /**
     * Success forwards list, credentials and messages in their original order.
     */
    override fun onSuccess(data: List<DomGeneric>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
    
}
