/*
 * Completes a payment-provider request on the UI thread. It maps the provider list and the AWS
 * credentials to domain types, then passes them to the repository listener together with the
 * untouched messages.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.PaymentProviderMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.PaymentProviderDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomPaymentProvider

internal class GetPaymentProvidersListenerOnSuccess(
    private val listener: RepositoryV3.ObjectAWSListener<List<DomPaymentProvider>>,
    private val data: List<PaymentProviderDataModel>,
    private val awsCredentialsModel: AWSCredentialsDataModel,
    private val repositoryMessages: RepositoryMessages
) : (RepositoryV3Impl) -> Unit {

    /**
     * The argument order follows ObjectAWSListener.onSuccess: payload, then credentials, then
     * messages. The RepositoryV3Impl parameter is not used.
     */
    override fun invoke(it: RepositoryV3Impl) {
        listener.onSuccess(
            PaymentProviderMapper.transformList(data),
            AWSCredentialsMapper().transform(awsCredentialsModel),
            repositoryMessages
        )
    }
}
