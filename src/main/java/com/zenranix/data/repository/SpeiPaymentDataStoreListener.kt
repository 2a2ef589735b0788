/*
 * Relays the outcome of a SPEI payment request from the data store to the domain listener. Each
 * callback stores its arguments in a separate callback object and posts it through uiThread. That
 * helper calls it on the main thread with the RepositoryV3Impl, or not at all if that weak
 * reference has been cleared.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Both generic types here are Boolean because the payment result passes through as is. Every
 * outcome is posted to the UI thread.
 */
internal class SpeiPaymentDataStoreListener constructor(
    private val context: AnkoAsyncContext<RepositoryV3Impl>,
    private val listener: RepositoryV3.ObjectAWSListener<Boolean>) : DataStoreV3.ObjectAWSListener<Boolean> {

    /**
     * Classified errors keep their RepositoryErrors type across the thread hop.
     */
    override fun onError(e: RepositoryErrors) {
        context.uiThread(SpeiPaymentErrorCallback(listener, e))
    }

    /**
     * The payment result is a plain Boolean, so no model mapping applies to it.
     */
    override fun onSuccess(data: Boolean, awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // The credentials are mapped later, inside the callback, and not here on the background
        // thread.
        context.uiThread(SpeiPaymentSuccessCallback(listener, data, awsCredentialsModel, repositoryMessages))
    }

    /**
     * Unclassified failures are forwarded by name only.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread(SpeiPaymentUndefinedErrorCallback(listener, requestError))
    }
}
