/*
 * Forwards a stored RepositoryErrors to the order listener when run; the RepositoryV3Impl
 * parameter exists only to match the function type uiThread expects.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomOrder

internal class CreateOrderErrorAction(private val listener: RepositoryV3.ObjectAWSListener<DomOrder>, private val e: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }
}
