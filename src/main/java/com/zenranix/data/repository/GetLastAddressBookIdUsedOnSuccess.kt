/*
 * Delivers a successful string result on the main thread, converting the AWS credentials data
 * model to the listener's type first.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages

class GetLastAddressBookIdUsedOnSuccess(private val listener: RepositoryV3.ObjectAWSListener<String>, private val data: String, private val awsCredentialsModel: AWSCredentialsDataModel, private val repositoryMessages: RepositoryMessages) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        // A new AWSCredentialsMapper is created on each call, while the string and messages pass
        // through unchanged.
        listener.onSuccess(data, AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }

}
