/*
 * Adapts a RepositoryV3 listener with a Boolean result to the MainUseCase listener given in the
 * constructor. Success, typed error and undefined error each go to the same-named callback with
 * the same arguments.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials

internal class UpdateOrderListener constructor(private val listener: MainUseCase.ObjectAWSListener<Boolean>): RepositoryV3.ObjectAWSListener<Boolean> {
    override fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }

    override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }

    /**
     * Error strings are forwarded without being parsed or mapped to RepositoryErrors.
     */
    override fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }

}
