/*
 * Holds one invoice result, its credentials and the messages until Anko's uiThread calls it with
 * the repository, which it ignores. Both mappings run at call time, so their cost and any
 * exception they throw land on the UI thread before listener.onSuccess is reached.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.InvoiceResultMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.InvoiceResultDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomInvoiceResult

/**
 * Run on the UI thread by the invoice data-store listener; turns InvoiceResultDataModel into
 * DomInvoiceResult and the credentials into their domain form before notifying the listener.
 * InvoiceResultMapper is used without construction, unlike AWSCredentialsMapper, which gets a new
 * instance here on each call.
 */
internal class CreateInvoiceSuccessAction(private val listener: RepositoryV3.ObjectAWSListener<DomInvoiceResult>, private val data: InvoiceResultDataModel, private val awsCredentialsModel: AWSCredentialsDataModel, private val repositoryMessages: RepositoryMessages) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        // No catch surrounds this call, so if either mapper throws, the listener hears nothing.
        listener.onSuccess(InvoiceResultMapper.transform(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }
}
