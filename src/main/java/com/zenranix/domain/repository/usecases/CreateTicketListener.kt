/*
 * Relays the repository's outcome for a DomTicket to the use-case listener passed in, keeping the
 * credentials and messages alongside the ticket on success.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomTicket

class CreateTicketListener(private val listener: MainUseCase.ObjectAWSListener<DomTicket>) :
    RepositoryV3.ObjectAWSListener<DomTicket> {
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    override fun onSuccess(
        data: DomTicket,
        awsCredentials: DomAWSCredentials,
        m: RepositoryMessages
    ) {
        listener.onSuccess(data, awsCredentials, m)
    }

    /**
     * requestError is a plain String and is forwarded unparsed, leaving its format to whoever
     * reports and reads it.
     */
    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
