/*
 * Forwards each callback for a map of city lists from the repository listener to the wrapped
 * use-case listener, one call for one call.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomCity

class GetCitiesListener(private val listener: MainUseCase.ObjectAWSListener<HashMap<String, List<DomCity>>>)
                        : RepositoryV3.ObjectAWSListener<HashMap<String, List<DomCity>>> {

    override fun onError(e: RepositoryErrors) {
        this.listener.onError(e)
    }

    /**
     * The map is passed by reference, so the keys and lists the receiver sees are exactly those
     * the repository built; nothing is added or filled in here.
     */
    override fun onSuccess(data: HashMap<String, List<DomCity>>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        this.listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        this.listener.onUndefinedError(requestError)
    }

}
