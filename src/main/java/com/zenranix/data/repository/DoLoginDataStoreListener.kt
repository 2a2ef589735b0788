/*
 * Delivers the outcome of a login request to the domain listener on the main thread, converting
 * types on the way. The data store reports a LoginDataModel, but the domain listener expects
 * DomLogin, so the success path goes through DoLoginOnSuccessAction, which does the mapping. The
 * two error paths forward their values unchanged.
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

class DoLoginDataStoreListener(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>, private val listener: ObjectAWSListener<DomLogin>) : DataStoreV3.ObjectAWSListener<LoginDataModel> {

  override fun onSuccess(data: LoginDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
    asyncContext.uiThread(DoLoginOnSuccessAction(listener, data, awsCredentialsModel, repositoryMessages))
  }

  override fun onError(e: RepositoryErrors) {
    asyncContext.uiThread(DoLoginOnErrorAction(listener, e))
  }

  override fun onUndefinedError(requestError: String) {
    // Like the other callbacks, this is skipped entirely if the repository behind asyncContext is
    // gone.
    asyncContext.uiThread(DoLoginOnUndefinedErrorAction(listener, requestError))
  }
}
