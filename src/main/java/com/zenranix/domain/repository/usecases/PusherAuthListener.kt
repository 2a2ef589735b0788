/*
 * Relays the repository's string-result callbacks for the Pusher auth request to the use-case
 * listener without inspecting the string.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials

internal class PusherAuthListener internal constructor(private val listener: MainUseCase.ObjectAWSListener<String>) : RepositoryV3.ObjectAWSListener<String> {
    override  fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }
    /**
     * No check of the string's content is made here, so validating it is left to the receiving
     * listener.
     */
    override  fun onSuccess(data: String, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }
    /**
     * Free-text failures stay separate from typed RepositoryErrors all the way to the caller.
     */
    override  fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
