/*
 * Bridges the repository's ticket-subject list callbacks to the use-case listener, forwarding
 * every argument untouched.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomGeneric

/**
 * The payload is a list of DomGeneric items, and this class leaves their content and order as they
 * are.
 */
internal class TicketSubjectsListener internal constructor(private val listener: MainUseCase.ObjectAWSListener<List<DomGeneric>>) : RepositoryV3.ObjectAWSListener<List<DomGeneric>> {
    override  fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }
    /**
     * Credentials and messages come with the subjects, and an empty list still counts as success.
     */
    override  fun onSuccess(data: List<DomGeneric>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }
    override  fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
