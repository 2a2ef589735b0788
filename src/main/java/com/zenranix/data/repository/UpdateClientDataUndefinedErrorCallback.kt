/*
 * Forwards the captured request-error string to the client-data update listener's onUndefinedError
 * when invoked, without mapping anything or using RepositoryV3Impl.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomLogin

internal class UpdateClientDataUndefinedErrorCallback constructor(
    private val listener: RepositoryV3.ObjectAWSListener<DomLogin>,
    private val requestError: String) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
