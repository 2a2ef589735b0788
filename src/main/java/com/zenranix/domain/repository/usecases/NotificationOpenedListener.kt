/*
 * Adapts a RepositoryV3 listener for DomNotification results to a MainUseCase listener. Whichever
 * callback the repository fires, the same callback fires once on the wrapped listener with
 * identical arguments, so the success and error paths stay separate.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomNotification

internal class NotificationOpenedListener constructor(private val listener: MainUseCase.ObjectAWSListener<DomNotification>): RepositoryV3.ObjectAWSListener<DomNotification> {
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    /**
     * The credentials and messages travel with the data, so the use-case side sees the
     * repository's values untouched.
     */
    override fun onSuccess(data: DomNotification, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }

}
