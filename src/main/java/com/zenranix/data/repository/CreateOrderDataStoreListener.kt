/*
 * Connects data-store callbacks to repository callbacks for order creation. Each of the three
 * DataStoreV3 events is wrapped in an action object and posted through Anko's uiThread, so the
 * RepositoryV3 listener runs on the main thread rather than on the background thread that raised
 * the event.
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
 * If the RepositoryV3Impl held weakly by the async context has already been collected, Anko skips
 * the posted action and the listener hears nothing.
 */
class CreateOrderDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectAWSListener<DomOrder>) : DataStoreV3.ObjectAWSListener<OrderDataModel> {
    override fun onError(e: RepositoryErrors) {
        context.uiThread(
                CreateOrderErrorAction(listener, e)
        )
    }

    /**
     * The OrderDataModel is passed on unmapped; CreateOrderSuccessAction converts it later on the
     * main thread.
     */
    override fun onSuccess(data: OrderDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        context.uiThread(
                CreateOrderSuccessAction(listener, data, awsCredentialsModel, repositoryMessages)
        )
    }

    override fun onUndefinedError(requestError: String) {
        context.uiThread(
                CreateOrderUndefinedErrorAction(listener, requestError)
        )
    }
}
