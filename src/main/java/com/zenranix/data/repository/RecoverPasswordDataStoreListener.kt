/*
 * Hands the password recovery store's three outcomes back to the domain listener on the UI thread.
 * Each callback packs its arguments into a matching action object and passes it to the Anko async
 * context's uiThread. That action later calls the same-named method on the domain listener, so
 * store results never reach the listener directly from the background thread.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class RecoverPasswordDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>,
                                                private val listener: RepositoryV3.ObjectAWSListener<Boolean>)
    : DataStoreV3.ObjectAWSListener<Boolean> {

    override fun onError(e: RepositoryErrors) {
        context.uiThread(RecoverPasswordErrorAction(listener, e))
    }

    override fun onSuccess(data: Boolean, awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // Anko runs the action only while the context still holds its weak reference to
        // RepositoryV3Impl; the credentials are passed on still in data-model form.
        context.uiThread(RecoverPasswordSuccessAction(listener, data, awsCredentialsModel, repositoryMessages))
    }

    override fun onUndefinedError(requestError: String) {
        context.uiThread(RecoverPasswordUndefinedErrorAction(listener, requestError))
    }
}
