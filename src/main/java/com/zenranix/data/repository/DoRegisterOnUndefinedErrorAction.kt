/*
 * Action that passes the undefined-error text of a registration request to
 * listener.onUndefinedError when uiThread runs it.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3.ObjectAWSListener
import com.zenranix.domain.repository.models.DomLogin

internal class DoRegisterOnUndefinedErrorAction(val listener: ObjectAWSListener<DomLogin>, val requestError: String) : (RepositoryV3Impl) -> Unit {
  override fun invoke(p1: RepositoryV3Impl) {
    listener.onUndefinedError(requestError)
  }
}
