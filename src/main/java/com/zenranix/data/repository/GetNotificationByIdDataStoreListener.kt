/*
 * Returns a notification lookup from a background DataStoreV3 call to the main thread. The data
 * store reports a NotificationDataModel while the RepositoryV3 listener expects a DomNotification,
 * so each callback only captures its arguments in a GetNotificationById function object and hands
 * it to Anko's uiThread, where mapping and delivery take place.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.NotificationDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomNotification
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class GetNotificationByIdDataStoreListener(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectAWSListener<DomNotification>): DataStoreV3.ObjectAWSListener<NotificationDataModel> {
    /**
     * Nothing is mapped here; both the notification and the credentials stay data models until
     * GetNotificationByIdOnSuccess runs on the UI thread.
     */
    override fun onSuccess(data: NotificationDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        asyncContext.uiThread(GetNotificationByIdOnSuccess(listener, data, awsCredentialsModel, repositoryMessages))
    }
    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread(GetNotificationByIdOnError(listener, e))
    }
    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread(GetNotificationByIdOnUndefinedError(listener, requestError))
    }
}
