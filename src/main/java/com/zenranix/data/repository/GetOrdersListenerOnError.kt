/*
 * Delivers a RepositoryErrors value to the order-list repository listener when uiThread runs this
 * object. The error is passed through unchanged, and the RepositoryV3Impl argument is unused.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.models.DomOrder

internal class GetOrdersListenerOnError(private val listener: RepositoryV3.ObjectTAWSListener<List<DomOrder>>,
                                        private val e: RepositoryErrors): (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }
}
