/*
 * Connects a data-store order-view request to the repository listener that asked for it, posting
 * each of the three callbacks to the UI thread with Anko's uiThread. Success maps the credentials
 * model to its domain form first. The error and undefined-error callbacks forward their argument
 * as received.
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

class ViewOrderDataStoreListener(private val doAsync: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectAWSListener<Boolean>): DataStoreV3.ObjectAWSListener<Boolean>{

    override fun onSuccess(data: Boolean, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {

        doAsync.uiThread {

            // The mapping runs inside the UI-thread block, so a fresh AWSCredentialsMapper is
            // created and used on the main thread for each success.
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

        // Like the other callbacks, this one runs only while the async context's repository
        // reference has not been collected.
        doAsync.uiThread {

            listener.onUndefinedError(requestError)
        }
    }
}
