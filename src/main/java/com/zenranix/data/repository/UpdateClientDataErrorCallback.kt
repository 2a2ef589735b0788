/*
 * Reports a repository error to the client-data update listener, whose result type is DomLogin;
 * shaped as a function of RepositoryV3Impl, which it ignores, so it can be scheduled as a
 * callback.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomLogin

internal class UpdateClientDataErrorCallback constructor(
    private val listener: RepositoryV3.ObjectAWSListener<DomLogin>,
    private val e: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }

}
