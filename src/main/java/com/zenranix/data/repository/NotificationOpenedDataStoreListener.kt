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

/**
 * Class to handle the DataStore callbacks
 * Relays the opened-notification result to the domain listener; each of the three callbacks is
 * posted to the UI thread so callers may touch views directly.
 */
class NotificationOpenedDataStoreListener(private val doAsync: AnkoAsyncContext<RepositoryV3Impl>,
                               private val listener: RepositoryV3.ObjectAWSListener<DomNotification>) : DataStoreV3.ObjectAWSListener<NotificationDataModel> {

    /**
     * <p>Called when the data store returns with an error</p>
     * <p>Inside the context of {@link AnkoAsyncContext#uiThread}</p>
     * @param e The [RepositoryErrors]
     */
    override fun onError(e: RepositoryErrors) {
        // The error is wrapped in a NotificationOpenedOnError function object instead of a lambda,
        // so the listener is only reached through Anko's uiThread. If the bound RepositoryV3Impl
        // reference is gone, uiThread skips the call and the listener gets no callback.
        doAsync.uiThread(NotificationOpenedOnError(listener, e))
    }

    /**
     * <p>Called when the data store returns with no errors and a result</p>
     * <p>Inside the context of {@link AnkoAsyncContext#uiThread}</p>
     * @param data [NotificationDataModel]
     * @param awsCredentialsModel [AWSCredentialsDataModel]
     * @param repositoryMessages [RepositoryMessages]
     */
    override fun onSuccess(data: NotificationDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        // The data model and raw credentials go to NotificationOpenedOnSuccess unchanged, so any
        // mapping to DomNotification has to happen on the main thread inside that object.
        doAsync.uiThread(NotificationOpenedOnSuccess(listener, data, awsCredentialsModel, repositoryMessages))
    }

    /**
     * <p>Called when the data store returns with an undefined error</p>
     * <p>Inside the context of {@link AnkoAsyncContext#uiThread}</p>
     */
    override fun onUndefinedError(requestError: String) {
        // The requestError string is passed through as it came from the data store.
        doAsync.uiThread(NotificationOpenedOnUndefinedError(listener, requestError))
    }
}
