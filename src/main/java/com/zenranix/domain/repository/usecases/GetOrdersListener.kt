/*
 * Relays order lists with their total item count from the repository listener to the use-case
 * listener of the same shape.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomOrder

class GetOrdersListener(private val listener: MainUseCase.ObjectTAWSListener<List<DomOrder>>)
                : RepositoryV3.ObjectTAWSListener<List<DomOrder>> {

    override fun onError(e: RepositoryErrors) {
        this.listener.onError(e)
    }

    /**
     * totalItems is not compared with data.size, so a list of 20 orders with totalItems 85 is
     * passed on as exactly that.
     */
    override fun onSuccess(data: List<DomOrder>, totalItems: Int, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        this.listener.onSuccess(data, totalItems, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        this.listener.onUndefinedError(requestError)
    }

}
