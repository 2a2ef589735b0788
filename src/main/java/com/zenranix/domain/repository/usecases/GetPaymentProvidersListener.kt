/*
 * Adapts the repository callback for the list of payment providers to the use-case callback by
 * forwarding each outcome as is.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomPaymentProvider

class GetPaymentProvidersListener(private val listener: MainUseCase.ObjectAWSListener<List<DomPaymentProvider>>)
                : RepositoryV3.ObjectAWSListener<List<DomPaymentProvider>> {

    override fun onError(e: RepositoryErrors) {
        this.listener.onError(e)
    }

    /**
     * The providers list keeps the repository's order; nothing is removed or added before the
     * use-case listener gets it.
     */
    override fun onSuccess(data: List<DomPaymentProvider>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        this.listener.onSuccess(data, awsCredentials, m)
    }

    override fun onUndefinedError(requestError: String) {
        this.listener.onUndefinedError(requestError)
    }

}
