/*
 * Relays the repository's list-of-strings result for restricted dates to the use-case listener and
 * leaves the strings unparsed.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials

internal class RestrictedDatesListener internal constructor(private val listener: MainUseCase.ObjectAWSListener<List<String>>) : RepositoryV3.ObjectAWSListener<List<String>> {
    override  fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }
    /**
     * Entries stay raw strings, so any conversion into date values happens in the receiving
     * listener.
     */
    override  fun onSuccess(data: List<String>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }
    /**
     * Untyped failures carry only their text and are handed on without wrapping.
     */
    override  fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
