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

class ReportDepositDataStoreListener(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                     private val listener: RepositoryV3.ObjectAWSListener<Boolean>) : DataStoreV3.ObjectAWSListener<Boolean> {

    override fun onSuccess(data: Boolean, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        // A fresh AWSCredentialsMapper turns the data-layer credentials into their domain form,
        // and the Boolean and messages go on as received. If the context's RepositoryV3Impl is no
        // longer reachable, uiThread skips the block and the listener hears nothing.
        asyncContext.uiThread { listener.onSuccess(data,AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages) }
    }

    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread { listener.onError(e) }
    }

    /**
     * The raw error text is forwarded as is, with no mapping.
     */
    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread {  listener.onUndefinedError(requestError) }
    }

}
