/*
 * Delivers a successful deposit report to the domain listener once the UI thread invokes this
 * function.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages

internal class ReportDepositSuccessAction(private val listener: RepositoryV3.ObjectAWSListener<Boolean>,
                                          private val data : Boolean,
                                          private val awsCredentialsModel: AWSCredentialsDataModel,
                                          private val repositoryMessages: RepositoryMessages)
    : (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        // Only the credentials are converted, by a new AWSCredentialsMapper each call; the Boolean
        // result and repository messages reach the listener exactly as captured.
        listener.onSuccess(data, AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }

}
