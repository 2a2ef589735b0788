/*
 * Each of the three callbacks posts a closure through Anko's uiThread that captures the listener
 * and the callback's arguments. On success, the app version and the credentials are mapped with
 * newly made mappers inside the closure, so the worker only hands over the raw models. If the
 * async context's receiver is gone when the post happens, Anko drops it and the listener hears
 * nothing.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.AppVersionMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.AppVersionDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAppVersion
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Adapts data-store callbacks to the domain listener, handing each one to the UI thread through
 * the Anko async context so the listener never runs on the worker.
 */
class GetAppVersionDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectAWSListener<DomAppVersion>) : DataStoreV3.ObjectAWSListener<AppVersionDataModel> {

    /**
     * Errors are forwarded unchanged; only the thread changes.
     */
    override fun onError(e: RepositoryErrors) {
        context.uiThread {
            listener.onError(e)
        }
    }

    /**
     * Mapping happens inside the uiThread block, so both transforms run on the UI thread, not on
     * the worker that received the data.
     */
    override fun onSuccess(data: AppVersionDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        context.uiThread {
            listener.onSuccess(AppVersionMapper().transform(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
        }
    }

    /**
     * The raw request error text is passed on without parsing; only the thread changes.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread {
            listener.onUndefinedError(requestError)
        }
    }

}
