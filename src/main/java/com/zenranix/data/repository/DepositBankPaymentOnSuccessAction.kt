/*
 * Action posted after a successful bank-deposit payment. When run, it passes the Boolean result
 * and the messages through as they are, and converts the data-layer credentials to their domain
 * form with a new AWSCredentialsMapper.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.domain.repository.RepositoryV3.ObjectAWSListener
import com.zenranix.domain.repository.messages.RepositoryMessages

internal class DepositBankPaymentOnSuccessAction(
        private val listener: ObjectAWSListener<Boolean>,
        val data: Boolean,
        val awsCredentialsModel: AWSCredentialsDataModel,
        val repositoryMessages: RepositoryMessages
) : (RepositoryV3Impl) -> Unit {

    override fun invoke(p1: RepositoryV3Impl) {
        listener.onSuccess(
                data,
                AWSCredentialsMapper().transform(awsCredentialsModel),
                repositoryMessages)
    }
}
