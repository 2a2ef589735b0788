/*
 * Moves the order-list callbacks from the data store onto the UI thread. Each callback packs its
 * arguments into a GetOrdersListener function object and schedules it with Anko's uiThread on the
 * stored async context. When it runs, that object receives the RepositoryV3Impl the context holds.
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
 * Unlike the order-detail adapter, this uses the ObjectTAWSListener pair, whose success callback
 * also carries a total item count.
 */
internal class GetOrdersDataStoreListener(private val doAsyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                          private val listener: RepositoryV3.ObjectTAWSListener<List<DomOrder>>): DataStoreV3.ObjectTAWSListener<List<OrderDataModel>> {

    override fun onError(e: RepositoryErrors) {
        doAsyncContext.uiThread(GetOrdersListenerOnError(listener, e))
    }

    /**
     * totalItems is forwarded as given and is not derived from data.size. So a page of 20 orders
     * can report a total of 135.
     */
    override fun onSuccess(data: List<OrderDataModel>, totalItems: Int, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        doAsyncContext.uiThread(GetOrdersListenerOnSuccess(listener, data, totalItems, awsCredentialsModel, repositoryMessages))
    }

    override fun onUndefinedError(requestError: String) {
        doAsyncContext.uiThread(GetOrdersListenerOnUndefinedError(listener, requestError))
    }
}
