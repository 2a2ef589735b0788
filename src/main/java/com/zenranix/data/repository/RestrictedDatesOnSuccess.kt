/*
 * Holds a successful restricted-dates result and, when invoked with a repository, delivers the
 * dates, mapped credentials and messages to the listener.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages

internal class RestrictedDatesOnSuccess(private val listener: RepositoryV3.ObjectAWSListener<List<String>>,
                                        private val data: List<String>,
                                        private val awsCredentialsModel: AWSCredentialsDataModel,
                                        private val repositoryMessages: RepositoryMessages): (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        // The date strings pass through unchanged, while credentials are converted only at invoke
        // time, using a new mapper on each call.
        listener.onSuccess(
                data,
                AWSCredentialsMapper().transform(awsCredentialsModel),
                repositoryMessages
        )
    }
}
