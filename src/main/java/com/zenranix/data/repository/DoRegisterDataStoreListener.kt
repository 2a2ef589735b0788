/*
 * Delivers the outcome of a registration request to the domain listener on the main thread. As
 * with login, the store answers with a LoginDataModel, which DoRegisterOnSuccessAction maps to
 * DomLogin, while errors pass through as they are. Each callback only builds an action and queues
 * it with Anko's uiThread, so the mapping happens when the action runs on the main thread.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.LoginDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3.ObjectAWSListener
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomLogin

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class DoRegisterDataStoreListener(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>, private val listener: ObjectAWSListener<DomLogin>) : DataStoreV3.ObjectAWSListener<LoginDataModel> {

  override fun onSuccess(data: LoginDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
    asyncContext.uiThread(DoRegisterOnSuccessAction(listener, data, awsCredentialsModel, repositoryMessages))
  }

  override fun onError(e: RepositoryErrors) {
    asyncContext.uiThread(DoRegisterOnErrorAction(listener, e))
  }

  override fun onUndefinedError(requestError: String) {
    asyncContext.uiThread(DoRegisterOnUndefinedErrorAction(listener, requestError))
  }
}
