/*
 * Forwards an unclassified reminder error string to the DomReminder listener; the string is passed
 * along without any conversion.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomReminder

internal class ReminderUndefinedErrorAction(private val listener: RepositoryV3.ObjectAWSListener<DomReminder>,
                                            private val requestError : String)
    : (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }

}
