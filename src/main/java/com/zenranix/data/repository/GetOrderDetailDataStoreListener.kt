/*
 * Moves the single-order callbacks from the data store onto the UI thread. Each of the three
 * callbacks wraps its arguments in a small function object and passes it to Anko's uiThread.
 * Later, uiThread runs that object with the RepositoryV3Impl held by the async context. Mapping to
 * domain types happens inside those objects, not here.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.OrderDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomOrder

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Adapts the data-store listener for one OrderDataModel to a repository listener that expects a
 * DomOrder. It keeps no state beyond its two constructor values.
 */
internal class GetOrderDetailDataStoreListener(private val doAsyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                               private val listener: RepositoryV3.ObjectAWSListener<DomOrder>): DataStoreV3.ObjectAWSListener<OrderDataModel> {

    override fun onError(e: RepositoryErrors) {
        doAsyncContext.uiThread(GetOrderDetailListenerOnError(listener, e))
    }

    override fun onSuccess(data: OrderDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        doAsyncContext.uiThread(GetOrderDetailListenerOnSuccess(listener, data, awsCredentialsModel, repositoryMessages))
    }

    override fun onUndefinedError(requestError: String) {
        doAsyncContext.uiThread(GetOrderDetailListenerOnUndefinedError(listener, requestError))
    }
}
