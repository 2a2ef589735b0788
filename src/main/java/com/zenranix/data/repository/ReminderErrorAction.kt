/*
 * Delivers a typed reminder error to the DomReminder listener; errors carry no reminder data, so
 * no mapping is needed here.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomReminder

internal class ReminderErrorAction(private val listener: RepositoryV3.ObjectAWSListener<DomReminder>,
                                   private val e: RepositoryErrors)
    : (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }

}
