/*
 * Hands a RepositoryErrors value to the payment-provider repository listener once uiThread runs
 * this object. The value is passed on unchanged, and the RepositoryV3Impl parameter is not read.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomPaymentProvider

internal class GetPaymentProvidersListenerOnError(
    private val listener: RepositoryV3.ObjectAWSListener<List<DomPaymentProvider>>,
    private val e: RepositoryErrors
) : (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }
}
