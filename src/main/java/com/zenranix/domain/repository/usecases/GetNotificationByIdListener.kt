/*
 * Relays a single notification result from the repository listener to the wrapped use-case
 * listener, keeping the three callbacks one-to-one.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomNotification

class GetNotificationByIdListener(private val listener: MainUseCase.ObjectAWSListener<DomNotification>)
                : RepositoryV3.ObjectAWSListener<DomNotification> {

    override fun onError(e: RepositoryErrors) {
        this.listener.onError(e)
    }

    /**
     * The notification object is handed on with the credentials and messages in the same order,
     * with no copy made.
     */
    override fun onSuccess(data: DomNotification, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        this.listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        this.listener.onUndefinedError(requestError)
    }

}
