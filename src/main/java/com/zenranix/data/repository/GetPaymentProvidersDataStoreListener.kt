/*
 * Adapts the data store's payment-provider callbacks to the repository layer on the UI thread.
 * Each callback builds a GetPaymentProvidersListener object from its arguments and hands it to
 * Anko's uiThread. uiThread runs that object with the RepositoryV3Impl referenced by the async
 * context, or skips it if that reference is gone.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.PaymentProviderDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomPaymentProvider

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Has the same ObjectAWSListener shape as the order-detail adapter, but its payload is a list of
 * providers.
 */
internal class GetPaymentProvidersDataStoreListener(
    private val doAsyncContext: AnkoAsyncContext<RepositoryV3Impl>,
    private val listener: RepositoryV3.ObjectAWSListener<List<DomPaymentProvider>>
) : DataStoreV3.ObjectAWSListener<List<PaymentProviderDataModel>> {

    override fun onError(e: RepositoryErrors) {
        doAsyncContext.uiThread(GetPaymentProvidersListenerOnError(listener, e))
    }

    override fun onSuccess(
        data: List<PaymentProviderDataModel>,
        awsCredentialsModel: AWSCredentialsDataModel,
        repositoryMessages: RepositoryMessages
    ) {
        // No mapping happens here; the raw data-model list travels to the success object, which
        // converts it on the UI thread.
        doAsyncContext.uiThread(
            GetPaymentProvidersListenerOnSuccess(
                listener,
                data,
                awsCredentialsModel,
                repositoryMessages
            )
        )
    }

    override fun onUndefinedError(requestError: String) {
        doAsyncContext.uiThread(
            GetPaymentProvidersListenerOnUndefinedError(
                listener,
                requestError
            )
        )
    }
}
