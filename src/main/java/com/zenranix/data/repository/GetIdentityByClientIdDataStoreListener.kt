/*
 * Turns a credentials lookup's callbacks into main-thread calls on the domain listener by wrapping
 * each outcome in a dedicated action object that holds the listener and the payload. These objects
 * go straight to Anko's uiThread, so each must be a function taking the RepositoryV3Impl, which
 * uiThread supplies from its weak reference while the repository is still alive.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Adapts a data-store credentials callback to the repository listener, forwarding each outcome
 * through uiThread so the domain listener runs on the UI thread rather than the background worker.
 */
class GetIdentityByClientIdDataStoreListener (private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectGeneralListener<DomAWSCredentials>) : DataStoreV3.ObjectGeneralListener<AWSCredentialsDataModel> {

    override fun onSuccess(data: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        // The data model is handed over unmapped; conversion to DomAWSCredentials happens inside
        // the success action, on the UI thread.
        asyncContext.uiThread(IdentityByClientIdOnSuccess(listener, data, repositoryMessages))
    }

    /**
     * The error is captured in the action object now and delivered later, and nothing else happens
     * on the worker thread.
     */
    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread(IdentityByClientIdOnError(listener, e))
    }

    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread(IdentityByClientIdOnUndefinedError(listener, requestError))
    }

}
