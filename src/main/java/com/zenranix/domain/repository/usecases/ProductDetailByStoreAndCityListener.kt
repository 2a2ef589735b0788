/*
 * Relays the repository's product-detail callbacks to a use-case listener with the same payload
 * type, unchanged, so use-case callers never depend on RepositoryV3's listener interface.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomProductDetail

/**
 * Its only state is the downstream listener, and each callback below calls that listener exactly
 * once.
 */
internal class ProductDetailByStoreAndCityListener internal constructor(private val listener: MainUseCase.ObjectAWSListener<DomProductDetail>) : RepositoryV3.ObjectAWSListener<DomProductDetail> {
    override  fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }
    override  fun onSuccess(data: DomProductDetail, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }
    override  fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
