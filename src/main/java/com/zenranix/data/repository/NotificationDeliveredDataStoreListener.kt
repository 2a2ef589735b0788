/*
 * Turns data-store callbacks for a delivered notification into domain-listener callbacks,
 * forwarding each one onto the UI thread through the Anko async context. On success, the
 * notification and credentials data models are mapped to domain types before they are passed on;
 * the two error paths pass their values through unchanged.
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

class NotificationDeliveredDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectAWSListener<DomNotification>): DataStoreV3.ObjectAWSListener<NotificationDataModel> {

    override fun onError(e: RepositoryErrors) {
        // The error reaches the domain listener only through uiThread, so it is never delivered on
        // the background thread.
        context.uiThread { listener.onError(e) }
    }

    override fun onSuccess(data: NotificationDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        context.uiThread {
            // Both mappings run inside the uiThread block, and a new AWSCredentialsMapper is
            // created on every success.
            listener.onSuccess(NotificationMapper.transform(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
        }
    }

    override fun onUndefinedError(requestError: String) {
        context.uiThread { listener.onUndefinedError(requestError) }
    }

}
