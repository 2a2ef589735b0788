/*
 * Action that forwards the undefined-error text of a login request to the domain listener once
 * uiThread runs it.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3.ObjectAWSListener
import com.zenranix.domain.repository.models.DomLogin

internal class DoLoginOnUndefinedErrorAction(private val listener: ObjectAWSListener<DomLogin>, val requestError: String) : (RepositoryV3Impl) -> Unit {
  override fun invoke(p1: RepositoryV3Impl) {
    listener.onUndefinedError(requestError)
  }
}
