/*
 * Function object, run with the repository as receiver, that sends the captured RepositoryErrors
 * to the onError of an ObjectTAWSListener for a list of DomNotification, ignoring the receiver.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomNotification

class GetNotificationsOnError(private val listener: RepositoryV3.ObjectTAWSListener<List<DomNotification>>, private val e: RepositoryErrors):(RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }
}
