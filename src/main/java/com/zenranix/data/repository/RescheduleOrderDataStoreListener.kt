/*
 * Relays a data store's Boolean-result callback to a repository listener, moving every event onto
 * the UI thread through Anko's async context; error events pass through unchanged.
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

class RescheduleOrderDataStoreListener(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                       private val listener: RepositoryV3.ObjectAWSListener<Boolean>) : DataStoreV3.ObjectAWSListener<Boolean> {

    override fun onSuccess(data: Boolean, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        // The credentials are mapped to their domain form by a new AWSCredentialsMapper inside the
        // block, so the mapping runs on the UI thread. It is skipped along with the callback when
        // the context's RepositoryV3Impl is no longer reachable.
        asyncContext.uiThread { listener.onSuccess(data,AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages) }
    }

    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread { listener.onError(e) }
    }

    /**
     * The request's error text reaches the listener untouched.
     */
    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread {  listener.onUndefinedError(requestError) }
    }

}
