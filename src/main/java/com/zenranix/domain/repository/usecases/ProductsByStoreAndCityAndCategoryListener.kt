/*
 * Turns a repository category result into a plain product list for the use-case listener: errors
 * pass through unchanged, while success unwraps the payload.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomProduct
import com.zenranix.domain.repository.models.DomProductListByCategory

/**
 * The two generic types differ: the repository side delivers DomProductListByCategory and the
 * use-case side receives List<DomProduct>.
 */
internal class ProductsByStoreAndCityAndCategoryListener internal constructor(private val listener: MainUseCase.ObjectAWSListener<List<DomProduct>>) : RepositoryV3.ObjectAWSListener<DomProductListByCategory> {
    override  fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }
    override  fun onSuccess(data: DomProductListByCategory, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        // Only the products field is kept, and anything else on the wrapper is dropped. For a
        // result holding three products, the caller gets just those three items.
        listener.onSuccess(data.products, awsCredentials, m)
    }
    override  fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
