/*
 * Moves every outcome of a notification-delete request from the data-store listener onto the main
 * thread before it reaches the domain listener. Each callback packs its arguments into an action
 * object and hands it to Anko's uiThread. uiThread runs the action only while the RepositoryV3Impl
 * held by asyncContext can still be reached.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3.ObjectAWSListener
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class DeleteNotificationDataStoreListener(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>, private val listener: ObjectAWSListener<Boolean>) : DataStoreV3.ObjectAWSListener<Boolean> {

    /**
     * uiThread runs the action at once if the caller is already on the main thread, and otherwise
     * posts it to the main looper, so the domain listener is only called from the main thread.
     */
    override fun onSuccess(data: Boolean, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        asyncContext.uiThread(DeleteNotificationOnSuccessAction(listener, data, awsCredentialsModel, repositoryMessages))
    }

    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread(DeleteNotificationOnErrorAction(listener, e))
    }

    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread(DeleteNotificationOnUndefinedErrorAction(listener, requestError))
    }
}
