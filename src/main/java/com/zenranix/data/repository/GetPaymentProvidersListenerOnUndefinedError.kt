/*
 * Forwards an undefined-error string to the payment-provider repository listener when uiThread
 * invokes it. The RepositoryV3Impl parameter is ignored.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomPaymentProvider

internal class GetPaymentProvidersListenerOnUndefinedError(
    private val listener: RepositoryV3.ObjectAWSListener<List<DomPaymentProvider>>,
    private val requestError: String
) : (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
