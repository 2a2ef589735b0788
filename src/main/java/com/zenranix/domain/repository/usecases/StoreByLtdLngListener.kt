/*
 * Forwards the repository's store-by-coordinates result to the use-case listener, adding no
 * processing of its own.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomStoreByCoords

/**
 * The payload type is DomStoreByCoords on both sides, and every callback forwards to the
 * same-named method.
 */
internal class StoreByLtdLngListener internal constructor(private val listener: MainUseCase.ObjectAWSListener<DomStoreByCoords>) : RepositoryV3.ObjectAWSListener<DomStoreByCoords> {
    override  fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }
    /**
     * The store found for the coordinates goes to the caller exactly as the repository built it.
     */
    override  fun onSuccess(data: DomStoreByCoords, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }
    override  fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
