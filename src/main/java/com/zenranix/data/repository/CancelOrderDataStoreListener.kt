/*
 * Carries the outcome of an order cancellation from the data store back to the repository's
 * Boolean listener. The success, error and undefined-error callbacks are each posted via the Anko
 * context's uiThread and forwarded unchanged, apart from the credentials model.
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

class CancelOrderDataStoreListener(
        private val context: AnkoAsyncContext<RepositoryV3Impl>,
        private val listener : RepositoryV3.ObjectAWSListener<Boolean>) : DataStoreV3.ObjectAWSListener<Boolean>{


    override fun onSuccess(data: Boolean, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        // AWSCredentialsMapper converts the data-layer credentials inside the posted block, so
        // that work also runs on the UI thread.
        context.uiThread { listener.onSuccess(data, AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages) }
    }

    override fun onError(e: RepositoryErrors) {
        context.uiThread { listener.onError(e) }
    }

    override fun onUndefinedError(requestError: String) {
        context.uiThread {listener.onUndefinedError(requestError) }
    }
}
