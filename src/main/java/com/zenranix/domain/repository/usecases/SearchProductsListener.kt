/*
 * Passes a list of DomSearchProduct from the repository on to the use-case listener. Each of the
 * three overrides delegates to the wrapped listener with the same arguments, and no filtering,
 * sorting or copying is done here.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomSearchProduct

internal class SearchProductsListener constructor(private val listener: MainUseCase.ObjectAWSListener<List<DomSearchProduct>>): RepositoryV3.ObjectAWSListener<List<DomSearchProduct>> {
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    /**
     * The list reaches the use case as the same object, so an empty list arrives as success and
     * not as an error.
     */
    override fun onSuccess(data: List<DomSearchProduct>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }

}
