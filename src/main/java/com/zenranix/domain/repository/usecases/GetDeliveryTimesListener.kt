/*
 * Adapts the repository listener for a list of delivery times to the use-case listener by
 * forwarding errors, successes and undefined errors as they arrive.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomDeliveryTime

class GetDeliveryTimesListener(private val listener: MainUseCase.ObjectAWSListener<List<DomDeliveryTime>>)
                : RepositoryV3.ObjectAWSListener<List<DomDeliveryTime>> {

    override fun onError(e: RepositoryErrors) {
        this.listener.onError(e)
    }

    /**
     * No sorting or filtering of the times happens here; the order and content the repository
     * produced reach the caller unchanged.
     */
    override fun onSuccess(data: List<DomDeliveryTime>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        this.listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        this.listener.onUndefinedError(requestError)
    }

}
