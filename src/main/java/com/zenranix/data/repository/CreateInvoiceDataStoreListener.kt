package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.InvoiceResultMapper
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
 */
class CreateInvoiceDataStoreListener(
        private val context: AnkoAsyncContext<RepositoryV3Impl>,
        private val listener : RepositoryV3.ObjectAWSListener<DomInvoiceResult>) : DataStoreV3.ObjectAWSListener<InvoiceResultDataModel>{


    /**
     * InvoiceResultMapper is used without construction, unlike AWSCredentialsMapper, which gets a
     * new instance here on each call.
     */
    override fun onSuccess(data: InvoiceResultDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        context.uiThread { listener.onSuccess(InvoiceResultMapper.transform(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages) }
    }

    /**
     * Errors skip all mapping and only change thread, so the listener receives the same
     * RepositoryErrors value.
     */
    override fun onError(e: RepositoryErrors) {
        context.uiThread { listener.onError(e) }
    }

    override fun onUndefinedError(requestError: String) {
        context.uiThread {listener.onUndefinedError(requestError) }
    }
}
