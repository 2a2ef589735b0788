/*
 * Relays the repository's grouped-stores result, a map from string keys to store lists, to the
 * use-case listener unchanged.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomStore

/**
 * Both interfaces use HashMap<String, List<DomStore>> as the payload type, so no copying or
 * regrouping happens here.
 */
internal class StoresListener internal constructor(private val listener: MainUseCase.ObjectAWSListener<HashMap<String, List<DomStore>>>) : RepositoryV3.ObjectAWSListener<HashMap<String, List<DomStore>>> {
    override  fun onError(e: RepositoryErrors) {
        listener.onError(e)
    }
    /**
     * The same map object reaches the caller, so changes made to it downstream affect that one
     * shared instance.
     */
    override  fun onSuccess(data: HashMap<String, List<DomStore>>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        listener.onSuccess(data, awsCredentials, m)
    }
    override  fun onUndefinedError(requestError: String) {
        listener.onUndefinedError(requestError)
    }
}
