/*
 * Keeps the raw error name for the reminders request and reports it through onUndefinedError when
 * invoked.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomReminder

/**
 * Forwards the stored raw error text to the listener, ignoring the RepositoryV3Impl it receives.
 */
internal class RemindersOnUndefinedError(private val listener: RepositoryV3.ObjectAWSListener<List<DomReminder>>, private val requestError: String) : (RepositoryV3Impl) -> Unit {
    /**
     * The receiver argument exists only to fit the function type.
     */
    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
