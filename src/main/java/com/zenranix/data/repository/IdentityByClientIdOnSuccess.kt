/*
 * Holds a credentials data model and messages for the identity-by-client-id request and hands them
 * to an ObjectGeneralListener. Its onSuccess takes the mapped credentials and the messages, with
 * no separate credentials argument as in the AWS listener variants.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials

/**
 * Action that delivers identity credentials to the listener, mapping them to the domain model when
 * invoked.
 */
internal class IdentityByClientIdOnSuccess(private val listener: RepositoryV3.ObjectGeneralListener<DomAWSCredentials>,
                                               private val data: AWSCredentialsDataModel,
                                               private val repositoryMessages: RepositoryMessages
)
    : (RepositoryV3Impl) -> Unit {

    /**
     * Mapping runs at invocation time rather than construction, so it happens wherever the action
     * is executed.
     */
    override fun invoke(it: RepositoryV3Impl) {
        // A fresh AWSCredentialsMapper is built on each call, and the messages object is passed
        // without conversion.
        listener.onSuccess(AWSCredentialsMapper().transform(data), repositoryMessages)
    }
}
