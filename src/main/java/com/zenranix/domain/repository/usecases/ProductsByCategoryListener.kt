/*
 * Adapts the repository's category product-list callbacks to the use-case listener type, handing
 * over data, credentials and messages exactly as received.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomProductListByCategory

/**
 * It holds no state besides the wrapped listener and does no filtering or mapping of the category
 * result.
 */
internal class ProductsByCategoryListener internal constructor(private val listener: MainUseCase.ObjectAWSListener<DomProductListByCategory>) : RepositoryV3.ObjectAWSListener<DomProductListByCategory> {
    override  fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }
    override  fun onSuccess(data: DomProductListByCategory, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }
    /**
     * The raw error text is forwarded as is, so any reading of it is left to the use-case side.
     */
    override  fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
