/*
 * Moves the result of a background fetch that also yields AWS credentials back to the main thread.
 * Each DataStoreV3 callback wraps its arguments in a GetLastAddressBookIdUsed function object and
 * queues it with Anko's uiThread, so conversion and the RepositoryV3 listener call happen there.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class GetLastAddressBookIdUsedDataStoreListener(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectAWSListener<String>) : DataStoreV3.ObjectAWSListener<String> {
    /**
     * The credentials are passed on as the data model here; converting them to the listener's type
     * is left to the OnSuccess object on the UI thread.
     */
    override fun onSuccess(data: String, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        asyncContext.uiThread(GetLastAddressBookIdUsedOnSuccess(listener, data, awsCredentialsModel, repositoryMessages))
    }

    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread(GetLastAddressBookIdUsedOnError(listener, e))
    }

    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread(GetLastAddressBookIdUsedOnUndefinedError(listener, requestError))
    }

}
