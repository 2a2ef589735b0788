/*
 * Turns the data-layer results of a successful login into domain objects and reports them on the
 * main thread. A fresh LoginMapper converts the LoginDataModel into DomLogin, and a fresh
 * AWSCredentialsMapper converts the credentials. The messages go through unchanged.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.LoginMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.LoginDataModel
import com.zenranix.domain.repository.RepositoryV3.ObjectAWSListener
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomLogin

internal class DoLoginOnSuccessAction(
        private val listener: ObjectAWSListener<DomLogin>,
        val data: LoginDataModel,
        val awsCredentialsModel: AWSCredentialsDataModel,
        val repositoryMessages: RepositoryMessages
) : (RepositoryV3Impl) -> Unit {

  /**
   * p1 is not read; it is there only to match the function type that uiThread takes.
   */
  override fun invoke(p1: RepositoryV3Impl) {
    listener.onSuccess(
            LoginMapper().transform(data),
            AWSCredentialsMapper().transform(awsCredentialsModel),
            repositoryMessages)
  }
}
