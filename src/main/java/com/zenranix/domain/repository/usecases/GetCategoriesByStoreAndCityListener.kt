/*
 * Passes category-list results from the repository's callback on to a use-case callback, adding no
 * logic of its own.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomCategory

class GetCategoriesByStoreAndCityListener(private val listener: MainUseCase.ObjectAWSListener<List<DomCategory>>)
                : RepositoryV3.ObjectAWSListener<List<DomCategory>> {

    /**
     * The repository's error value reaches the use-case listener as is, without mapping to another
     * error type.
     */
    override fun onError(e: RepositoryErrors) {
        this.listener.onError(e)
    }

    override fun onSuccess(data: List<DomCategory>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        this.listener.onSuccess(data, awsCredentials, m)
    }

    /**
     * The raw request error text is relayed untouched; any parsing is left to the receiver.
     */
    override fun onUndefinedError(requestError: String) {
        this.listener.onUndefinedError(requestError)
    }

}
