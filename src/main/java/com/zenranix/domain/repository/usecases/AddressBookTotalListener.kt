/*
 * Adapts the repository's listener variant whose success callback also carries an Int count to the
 * matching use-case variant for a list of DomAddress, forwarding every call unchanged.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAddress

class AddressBookTotalListener(private val listener: MainUseCase.ObjectTAWSListener<List<DomAddress>>) :
    RepositoryV3.ObjectTAWSListener<List<DomAddress>> {

    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    /**
     * totalItems is passed through untouched and is not checked against data.size, so the two may
     * differ.
     */
    override fun onSuccess(
        data: List<DomAddress>,
        totalItems: Int,
        awsCredentials: DomAWSCredentials,
        m: RepositoryMessages
    ) {
        listener.onSuccess(data, totalItems, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
