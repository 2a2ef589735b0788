/*
 * Adapts repository callbacks carrying a DomRFCInfo to the MainUseCase listener supplied in the
 * constructor. Each callback is forwarded once and unchanged, so the use case sees exactly what
 * the repository reported.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomRFCInfo

internal class SearchRfcListener constructor(private val listener: MainUseCase.ObjectAWSListener<DomRFCInfo>): RepositoryV3.ObjectAWSListener<DomRFCInfo> {
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    override fun onSuccess(data: DomRFCInfo, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }

    /**
     * Unrecognised request errors stay strings here, apart from the typed errors that go through
     * onError.
     */
    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }

}
