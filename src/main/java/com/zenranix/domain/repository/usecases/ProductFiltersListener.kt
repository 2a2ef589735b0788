/*
 * Bridges RepositoryV3 callbacks for a list of product filters onto the matching MainUseCase
 * listener, passing every argument through untouched.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomProductFilter

/**
 * No mapping or filtering happens here, so the filter list keeps the order and contents the
 * repository produced.
 */
internal class ProductFiltersListener internal constructor(private val listener: MainUseCase.ObjectAWSListener<List<DomProductFilter>>) : RepositoryV3.ObjectAWSListener<List<DomProductFilter>> {
    override  fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }
    /**
     * The same list object goes on to the caller, and an empty list is passed on as a success, not
     * turned into an error.
     */
    override  fun onSuccess(data: List<DomProductFilter>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }
    override  fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
