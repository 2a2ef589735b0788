/*
 * Hands the outcome of a data-store order-update request to a repository-level listener, moving
 * every callback onto the UI thread through Anko's uiThread. On success the data-layer credentials
 * are turned into domain credentials with AWSCredentialsMapper before being forwarded. On error,
 * the value is passed through unchanged.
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

class UpdateOrderDataStoreListener(private val doAsync: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectAWSListener<Boolean>): DataStoreV3.ObjectAWSListener<Boolean>{

    override fun onSuccess(data: Boolean, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {

        // Anko's uiThread runs the block only while the RepositoryV3Impl referenced by the async
        // context is still reachable, so a callback can be silently dropped once that repository
        // is collected.
        doAsync.uiThread {
            listener.onSuccess(data,
                    AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
        }
    }

    override fun onError(e: RepositoryErrors) {

        doAsync.uiThread {
            listener.onError(e)
        }
    }

    override fun onUndefinedError(requestError: String) {

        doAsync.uiThread {
            listener.onUndefinedError(requestError)
        }
    }
}
