/*
 * Action run on the main thread after a failed login; it passes the RepositoryErrors value to the
 * domain listener without change.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3.ObjectAWSListener
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomLogin

internal class DoLoginOnErrorAction(private val listener: ObjectAWSListener<DomLogin>, val error: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
  override fun invoke(p1: RepositoryV3Impl) {
    listener.onError(error)
  }

}
