/*
 * Relays ticket-creation results from the data store to the repository listener. Error, success
 * and undefined-error events each become a small action object, which Anko's uiThread runs on the
 * main thread so listener code does not run on the worker thread.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.TicketDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomTicket
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Delivery depends on the async context's weak reference; if the RepositoryV3Impl is gone, the
 * action is dropped and no callback reaches the listener.
 */
class CreateTicketDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectAWSListener<DomTicket>) : DataStoreV3.ObjectAWSListener<TicketDataModel> {
    override fun onError(e: RepositoryErrors) {
        context.uiThread(
                CreateTicketErrorAction(listener, e)
        )
    }

    /**
     * The TicketDataModel stays unmapped here; CreateTicketSuccessAction does the conversion once
     * the action runs.
     */
    override fun onSuccess(data: TicketDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        context.uiThread(
                CreateTicketSuccessAction(listener, data, awsCredentialsModel, repositoryMessages)
        )
    }

    override fun onUndefinedError(requestError: String) {
        context.uiThread(
                CreateTicketUndefinedErrorAction(listener, requestError)
        )
    }
}
