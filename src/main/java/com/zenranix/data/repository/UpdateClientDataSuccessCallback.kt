/*
 * Completes a client-data update by handing the domain listener a DomLogin mapped from the
 * LoginDataModel, plus domain credentials and the repository messages. Both mappings happen inside
 * invoke, so they run on whatever thread executes the callback.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.LoginMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.LoginDataModel
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomLogin

internal class UpdateClientDataSuccessCallback constructor(
    private val listener: RepositoryV3.ObjectAWSListener<DomLogin>,
    private val data: LoginDataModel,
    private val awsCredentialsModel: AWSCredentialsDataModel,
    private val repositoryMessages: RepositoryMessages) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        // The login is mapped first, then the credentials; an exception from either stops the
        // listener from being called.
        listener.onSuccess(
            LoginMapper().transform(data),
            AWSCredentialsMapper().transform(awsCredentialsModel),
            repositoryMessages)
    }
}
