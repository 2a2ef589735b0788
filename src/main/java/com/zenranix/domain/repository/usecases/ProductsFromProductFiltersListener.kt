/*
 * Passes repository results for the filtered-products request through to the use-case listener
 * with the full category wrapper kept intact.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomProductListByCategory

/**
 * Unlike ProductsByStoreAndCityAndCategoryListener, it does not unwrap the products, so the caller
 * keeps the whole DomProductListByCategory.
 */
internal class ProductsFromProductFiltersListener internal constructor(private val listener: MainUseCase.ObjectAWSListener<DomProductListByCategory>) : RepositoryV3.ObjectAWSListener<DomProductListByCategory> {
    override  fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }
    /**
     * Credentials and messages are forwarded with the data in the same order, and none of them is
     * checked here.
     */
    override  fun onSuccess(data: DomProductListByCategory, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }
    override  fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
