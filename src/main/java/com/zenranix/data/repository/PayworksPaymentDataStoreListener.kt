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
class PayworksPaymentDataStoreListener(private val doAsync: AnkoAsyncContext<RepositoryV3Impl>,
                            private val listener: RepositoryV3.ObjectAWSListener<Boolean>) : DataStoreV3.ObjectAWSListener<Boolean> {

    /**
     * <p>Called when the data store returns with an error</p>
     * <p>Inside the context of {@link AnkoAsyncContext#uiThread}</p>
     * @param e The [RepositoryErrors]
     */
    override fun onError(e: RepositoryErrors) {
        // Every callback is posted through uiThread, so the repository listener always runs on the
        // main thread. If the RepositoryV3Impl behind doAsync has been released, the listener is
        // never called back.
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
            // The credentials are mapped inside the posted block, so the mapping runs on the main
            // thread, and a new mapper is created for each call. The Boolean result is passed
            // through as is.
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
