/*
 * Passes a RepositoryErrors value unchanged to a String-typed repository listener when uiThread
 * runs this object. The RepositoryV3Impl argument is not read.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors

internal class GetPaypalClientTokenListenerOnError(private val listener: RepositoryV3.ObjectAWSListener<String>,
                                                   private val e: RepositoryErrors): (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }
}
