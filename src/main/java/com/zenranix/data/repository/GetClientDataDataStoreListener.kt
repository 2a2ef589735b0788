/*
 * Adapts one login request's data-store callbacks to the domain repository listener. Each of the
 * three outcomes is wrapped in a lambda and handed to Anko's uiThread on the AnkoAsyncContext,
 * which calls it on the main thread. Only success converts anything: the LoginDataModel and the
 * credentials are mapped before the listener sees them, while both error paths relay their
 * argument as it is.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.LoginMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.LoginDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomLogin
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Forwards login results from the data store to the repository listener on the UI thread, mapping
 * data models to domain models first.
 */
class GetClientDataDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>,
                                  private val listener: RepositoryV3.ObjectAWSListener<DomLogin>)
    : DataStoreV3.ObjectAWSListener<LoginDataModel> {
    /**
     * Called by the data store with raw data models, this method returns once uiThread has either
     * run the block (when already on the main thread) or posted it.
     */
    override fun onSuccess(data: LoginDataModel, awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // Both mappers run inside the uiThread block, so mapping happens on the UI thread rather
        // than on the background thread that delivered the result.
        context.uiThread {
            // Fresh mapper instances are created on every call, so no mapper state carries over
            // between results, and repositoryMessages is passed along untouched.
            listener.onSuccess(LoginMapper().transform(data), AWSCredentialsMapper().transform(awsCredentialsModel),
                repositoryMessages)
        }
    }

    override fun onError(e: RepositoryErrors) {
        context.uiThread {
            // Errors pass through unchanged; only success payloads need mapping.
            listener.onError(e)
        }
    }

    /**
     * Used for failures that arrive as plain text rather than as a RepositoryErrors value, and the
     * string is relayed exactly as received.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread {
            listener.onUndefinedError(requestError)
        }
    }

}
