/*
 * Carries the AWS token refresh store's callbacks over to the UI thread for the domain listener.
 * Error, success and undefined-error each become one action object given to the Anko context's
 * uiThread. When that action runs it calls the domain listener, so the listener is never called
 * straight from the background worker.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class RefreshAWSTokenDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>,
                                                private val listener: RepositoryV3.ObjectAWSListener<Boolean>)
    : DataStoreV3.ObjectAWSListener<Boolean> {

    override fun onError(e: RepositoryErrors) {
        context.uiThread(RefreshAwsTokenErrorAction(listener, e))
    }

    override fun onSuccess(data: Boolean, awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // Building the action here captures every argument, because the call to the listener
        // happens later; mapping the credentials is also left to the action.
        context.uiThread(RefreshAwsTokenSuccessAction(listener, data, awsCredentialsModel, repositoryMessages))
    }

    override fun onUndefinedError(requestError: String) {
        context.uiThread(RefreshAwsTokenUndefinedErrorAction(listener, requestError))
    }
}
