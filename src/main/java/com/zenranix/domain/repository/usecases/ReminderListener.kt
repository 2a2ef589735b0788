/*
 * Relays the callbacks for a DomReminder request from the repository interface to the use-case
 * interface. The wrapped listener, set in the constructor, receives each call unchanged, and the
 * class holds no state besides it.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomReminder

internal class ReminderListener constructor(private val listener: MainUseCase.ObjectAWSListener<DomReminder>): RepositoryV3.ObjectAWSListener<DomReminder> {
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    /**
     * The reminder is handed on exactly as received, with the credentials and messages that came
     * with it.
     */
    override fun onSuccess(data: DomReminder, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }

}
