/*
 * Reports a successful client-token request to a String-typed repository listener on the UI
 * thread. The token string goes through unchanged, and the messages pass on as received. Only the
 * AWS credentials are converted, using a fresh AWSCredentialsMapper.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages

internal class GetPaypalClientTokenListenerOnSuccess(private val listener: RepositoryV3.ObjectAWSListener<String>,
                                                     private val data: String,
                                                     private val awsCredentialsModel: AWSCredentialsDataModel,
                                                     private val repositoryMessages: RepositoryMessages): (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onSuccess(data, AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }
}
