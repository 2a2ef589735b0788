/*
 * Packages a successful AWS token refresh so the domain listener gets it when the UI thread
 * invokes this function.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages

internal class RefreshAwsTokenSuccessAction(private val listener: RepositoryV3.ObjectAWSListener<Boolean>,
                                            private val data : Boolean,
                                            private val awsCredentialsModel : AWSCredentialsDataModel,
                                            private val repositoryMessages: RepositoryMessages)
    : (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        // Only the credentials change form here: a fresh AWSCredentialsMapper turns the data model
        // into the domain type, while the Boolean result and messages go through untouched.
        listener.onSuccess(data, AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
    }

}
