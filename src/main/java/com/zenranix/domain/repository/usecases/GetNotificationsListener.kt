/*
 * Adapts the repository listener variant whose success also carries an item total, here for
 * notification lists, to the matching use-case listener.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomNotification

class GetNotificationsListener(private val listener: MainUseCase.ObjectTAWSListener<List<DomNotification>>)
                : RepositoryV3.ObjectTAWSListener<List<DomNotification>> {

    override fun onError(e: RepositoryErrors) {
        this.listener.onError(e)
    }

    /**
     * totalItems travels between the data and the credentials as received; nothing checks it
     * against the list size, so 10 notifications with a total of 37 reach the caller as 10 items
     * and 37.
     */
    override fun onSuccess(data: List<DomNotification>, totalItems: Int, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        this.listener.onSuccess(data, totalItems, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        this.listener.onUndefinedError(requestError)
    }

}
