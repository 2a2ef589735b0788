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
class PusherAuthDataStoreListener(private val doAsync: AnkoAsyncContext<RepositoryV3Impl>,
                       private val listener: RepositoryV3.ObjectAWSListener<String>) : DataStoreV3.ObjectAWSListener<String> {

    /**
     * <p>Called when the data store returns with an error</p>
     * <p>Inside the context of {@link AnkoAsyncContext#uiThread}</p>
     * @param e The [RepositoryErrors]
     */
    override fun onError(e: RepositoryErrors) {
        // Every callback goes through uiThread, so the repository listener runs only on the main
        // thread. The call is dropped if the RepositoryV3Impl behind doAsync has been released.
        doAsync.uiThread {
            listener.onError(e)
        }
    }
    /**
     * <p>Called when the data store returns with no errors and a result</p>
     * <p>Inside the context of {@link AnkoAsyncContext#uiThread}</p>
     * @param data The auth data
     * @param awsCredentialsModel [AWSCredentialsDataModel]
     * @param repositoryMessages [RepositoryMessages]
     */
    override fun onSuccess(data: String, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        doAsync.uiThread {
            // The auth string is passed on unchanged. The credentials are mapped on the main
            // thread with a new AWSCredentialsMapper for each success.
            listener.onSuccess(data, AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
        }
    }

    /**
     * <p>Called when the data store returns with an undefined error</p>
     * <p>Inside the context of {@link AnkoAsyncContext#uiThread}</p>
     */
    override fun onUndefinedError(requestError: String) {
        // The raw request string is forwarded unchanged, and this listener does not turn it into a
        // RepositoryErrors.
        doAsync.uiThread {
            listener.onUndefinedError(requestError)
        }
    }
}
