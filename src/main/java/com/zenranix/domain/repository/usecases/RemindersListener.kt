/*
 * Forwards reminder-list results and both kinds of error from RepositoryV3 to the use-case
 * listener, one call for one call.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomReminder

/**
 * Each override calls exactly one method of the wrapped listener with the same arguments, so the
 * callbacks downstream arrive in the repository's order.
 */
internal class RemindersListener internal constructor(private val listener: MainUseCase.ObjectAWSListener<List<DomReminder>>) : RepositoryV3.ObjectAWSListener<List<DomReminder>> {
    override  fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }
    /**
     * An empty reminder list arrives as a normal success.
     */
    override  fun onSuccess(data: List<DomReminder>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }
    override  fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
