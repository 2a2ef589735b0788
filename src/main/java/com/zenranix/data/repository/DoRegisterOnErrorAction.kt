/*
 * Action for a failed registration; when uiThread runs it on the main thread, the stored
 * RepositoryErrors goes to listener.onError unchanged.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3.ObjectAWSListener
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomLogin

internal class DoRegisterOnErrorAction(private val listener: ObjectAWSListener<DomLogin>, private val error: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
  override fun invoke(p1: RepositoryV3Impl) {
    listener.onError(error)
  }

}
