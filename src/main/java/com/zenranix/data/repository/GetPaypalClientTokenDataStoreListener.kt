/*
 * Relays a client-token request's outcome from the data store to the domain listener. Each
 * callback hands a lambda to Anko's uiThread, which runs it immediately when already on the main
 * thread and otherwise posts it there. The lambda ignores the RepositoryV3Impl it is given and
 * uses only the captured listener and values.
 */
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
 * Adapts a data-store callback to the domain listener, turning the credentials into their domain
 * form and running every callback on the UI thread.
 */
class GetPaypalClientTokenDataStoreListener(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                         private var listener: RepositoryV3.ObjectAWSListener<String>)
    : DataStoreV3.ObjectAWSListener<String> {

    override fun onSuccess(data: String, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        // Runs through Anko's uiThread, which is skipped if the weak reference to the
        // RepositoryV3Impl has been cleared, so the listener may never hear back.
        asyncContext.uiThread {
            // The token string passes through unchanged; only the credentials are mapped.
            listener.onSuccess(data, AWSCredentialsMapper().transform(awsCredentialsModel),
                    repositoryMessages)
        }
    }

    /**
     * As with onSuccess, nothing is delivered if the repository has been collected, and the error
     * value itself is never altered.
     */
    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread {
            listener.onError(e)
        }
    }

    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread {
            listener.onUndefinedError(requestError)
        }
    }
}
