/*
 * Delivers the result of updating client data, where the data store answers with a LoginDataModel
 * and the domain listener expects DomLogin. Each callback packs its arguments into a callback
 * object and passes it to uiThread. That helper runs it on the main thread with the
 * RepositoryV3Impl if that weakly held reference still exists; otherwise the listener is not
 * called.
 */
package com.zenranix.data.repository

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
 * Adapts the data-store listener for LoginDataModel to the domain listener for DomLogin, posting
 * each outcome to the UI thread.
 */
internal class UpdateClientDataDataStoreListener constructor(
    private val context: AnkoAsyncContext<RepositoryV3Impl>,
    private val listener: RepositoryV3.ObjectAWSListener<DomLogin>) : DataStoreV3.ObjectAWSListener<LoginDataModel> {

    /**
     * Errors are already in domain form and need no conversion.
     */
    override fun onError(e: RepositoryErrors) {
        context.uiThread(UpdateClientDataErrorCallback(listener, e))
    }

    override fun onSuccess(data: LoginDataModel, awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // The raw data model is captured now and mapped later, when the callback runs on the UI
        // thread.
        context.uiThread(UpdateClientDataSuccessCallback(listener, data, awsCredentialsModel, repositoryMessages))
    }

    /**
     * Raw error names pass through unchanged.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread(UpdateClientDataUndefinedErrorCallback(listener, requestError))
    }
}
