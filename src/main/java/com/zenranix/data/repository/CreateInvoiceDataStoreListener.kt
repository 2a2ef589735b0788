package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.InvoiceResultDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomInvoiceResult
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Bridges invoice creation from the data store to the repository, turning InvoiceResultDataModel
 * into DomInvoiceResult.
 * Bridges data-store callbacks back to the domain listener. Each callback is handed to the Anko
 * async context's UI thread, so domain listeners run on the main thread, and mapping happens there
 * too.
 */
class CreateInvoiceDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectAWSListener<DomInvoiceResult>) : DataStoreV3.ObjectAWSListener<InvoiceResultDataModel> {
    /**
     * Errors skip all mapping and only change thread, so the listener receives the same
     * RepositoryErrors value.
     */
    override fun onError(e: RepositoryErrors) {
        context.uiThread(
                CreateInvoiceErrorAction(listener, e)
        )
    }

    /**
     * Conversion of the invoice model and credentials is deferred to the action, so it happens on
     * the UI thread, not here.
     */
    override fun onSuccess(data: InvoiceResultDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        context.uiThread(
                CreateInvoiceSuccessAction(listener, data, awsCredentialsModel, repositoryMessages)
        )
    }

    /**
     * Unlike onError, this carries only the raw request error text, not a typed repository error.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread(
                CreateInvoiceUndefinedErrorAction(listener, requestError)
        )
    }
}
