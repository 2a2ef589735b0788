/*
 * Carries the result of a notifications request from the data store to the domain listener, with a
 * total item count alongside the list of notifications. Each callback is wrapped in a lambda for
 * Anko's uiThread on the shared AnkoAsyncContext, which runs it on the main thread only while the
 * RepositoryV3Impl it holds weakly is still reachable. The success path maps the list and the
 * credentials, and the error paths go through unmapped.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.NotificationMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.NotificationDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomNotification
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Adapts data-store callbacks to the repository listener: each result is mapped from data models
 * to domain models and delivered on the UI thread of the AnkoAsyncContext.
 */
class GetNotificationsDataStoreListener(private val thisDoAsync: AnkoAsyncContext<RepositoryV3Impl>,
                                     private val listener: RepositoryV3.ObjectTAWSListener<List<DomNotification>>)
    : DataStoreV3.ObjectTAWSListener<List<NotificationDataModel>> {
    override fun onError(e: RepositoryErrors) {
        // Errors are forwarded as-is, still hopped onto the UI thread so the listener never runs
        // on the worker.
        thisDoAsync.uiThread {
            listener.onError(e)
        }
    }

    /**
     * totalItems is never compared with data.size here, so whatever count the data store reports
     * reaches the listener unchanged.
     */
    override fun onSuccess(data: List<NotificationDataModel>,
                           totalItems: Int,
                           awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // Mapping runs inside the uiThread block, so conversion happens on the UI thread;
        // totalItems and repositoryMessages pass through unchanged.
        thisDoAsync.uiThread {
            // NotificationMapper is called on the type itself, whereas AWSCredentialsMapper is
            // instantiated for each call.
            listener.onSuccess(NotificationMapper.transformList(data),
                    totalItems,
                    AWSCredentialsMapper().transform(awsCredentialsModel),
                    repositoryMessages)
        }
    }

    /**
     * Raw request error text is relayed without mapping.
     */
    override fun onUndefinedError(requestError: String) {
        thisDoAsync.uiThread {
            listener.onUndefinedError(requestError)
        }
    }
}
