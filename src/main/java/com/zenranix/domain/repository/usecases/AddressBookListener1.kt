/*
 * Wraps a use-case listener for a list of DomAddress behind the repository's listener interface,
 * and each of the three callbacks forwards straight to that listener.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAddress

/**
 * Keeps no state besides the wrapped listener, so which callback fires, and how often, is decided
 * entirely by whoever calls this adapter.
 */
class AddressBookListener1(private val listener: MainUseCase.ObjectAWSListener<List<DomAddress>>) :
    RepositoryV3.ObjectAWSListener<List<DomAddress>> {
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    override fun onSuccess(
        data: List<DomAddress>,
        awsCredentials: DomAWSCredentials,
        m: RepositoryMessages
    ) {
        listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
