/*
 * Captures a reminders-list listener and a RepositoryErrors value so the error can be delivered
 * when the object is invoked.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomReminder

/**
 * Error callback as a function of RepositoryV3Impl; the receiver argument is ignored, so it only
 * forwards the stored error.
 */
internal class RemindersOnError(private val listener: RepositoryV3.ObjectAWSListener<List<DomReminder>>, private val e: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
    /**
     * Calls onError once per invocation; the instance keeps no state beyond its two fields.
     */
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }
}
