/*
 * Relays the result of an Amex payment request from the data store to the repository's Boolean
 * listener. All three callbacks are re-posted through the Anko context's uiThread, so the listener
 * is called on the main thread, and not at all if the context's receiver is gone.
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

class AmexPaymentDataStoreListener(
        private val context: AnkoAsyncContext<RepositoryV3Impl>,
        private val listener : RepositoryV3.ObjectAWSListener<Boolean>) : DataStoreV3.ObjectAWSListener<Boolean>{


    override fun onSuccess(data: Boolean, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        // The Boolean passes through as is; only the credentials model is mapped, on the UI
        // thread.
        context.uiThread { listener.onSuccess(data, AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages) }
    }

    override fun onError(e: RepositoryErrors) {
        context.uiThread { listener.onError(e) }
    }

    override fun onUndefinedError(requestError: String) {
        context.uiThread {listener.onUndefinedError(requestError) }
    }
}
