/*
 * Run by uiThread on the main thread, it ignores the repository receiver and passes the stored
 * error to onError.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors

class GetIpOnError(private val  listener: RepositoryV3.ObjectGeneralListener<String>, private val e: RepositoryErrors): (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }

}
