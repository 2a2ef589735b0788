/*
 * Reports a successful registration on the main thread in domain terms. On each run it builds a
 * new LoginMapper and a new AWSCredentialsMapper, which turn the LoginDataModel into DomLogin and
 * the data-layer credentials into their domain form. The messages are passed on as received.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.LoginMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.LoginDataModel
import com.zenranix.domain.repository.RepositoryV3.ObjectAWSListener
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomLogin

internal class DoRegisterOnSuccessAction(
        private val listener: ObjectAWSListener<DomLogin>,
        private val data: LoginDataModel,
        private val awsCredentialsModel: AWSCredentialsDataModel,
        private val repositoryMessages: RepositoryMessages
) : (RepositoryV3Impl) -> Unit {

  override fun invoke(p1: RepositoryV3Impl) {
    listener.onSuccess(
            LoginMapper().transform(data),
            AWSCredentialsMapper().transform(awsCredentialsModel),
            repositoryMessages)
  }

}
