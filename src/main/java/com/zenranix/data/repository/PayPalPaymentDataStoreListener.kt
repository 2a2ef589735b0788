package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Class to handle the DataStore callbacks
 */
class PayPalPaymentDataStoreListener(private val doAsync: AnkoAsyncContext<RepositoryV3Impl>,
                          private val listener: RepositoryV3.ObjectAWSListener<Boolean>) : DataStoreV3.ObjectAWSListener<Boolean> {

    /**
     * <p>Called when the data store returns with an error</p>
     * <p>Inside the context of {@link AnkoAsyncContext#uiThread}</p>
     * @param e The [RepositoryErrors]
     */
    override fun onError(e: RepositoryErrors) {
        // Every callback is posted through uiThread, so the repository listener always runs on the
        // main thread and never on the background worker. No call is made if the RepositoryV3Impl
        // behind doAsync has been released.
        doAsync.uiThread {
            listener.onError(e)
        }
    }

    /**
     * <p>Called when the data store returns with no errors and a result</p>
     * <p>Inside the context of {@link AnkoAsyncContext#uiThread}</p>
     * @param data The Boolean result
     * @param awsCredentialsModel [AWSCredentialsDataModel]
     * @param repositoryMessages [RepositoryMessages]
     */
    override fun onSuccess(data: Boolean, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        doAsync.uiThread {
            // A new AWSCredentialsMapper is built on each success, and it maps the credentials on
            // the main thread. The Boolean result and the messages are passed through unchanged.
            listener.onSuccess(data, AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
        }
    }

    /**
     * <p>Called when the data store returns with an undefined error</p>
     * <p>Inside the context of {@link AnkoAsyncContext#uiThread}</p>
     */
    override fun onUndefinedError(requestError: String) {
        // An undefined error carries only the raw request string, and this listener never turns it
        // into a RepositoryErrors.
        doAsync.uiThread {
            listener.onUndefinedError(requestError)
        }
    }
}
