/*
 * Passes an undefined-error string straight to the order-list repository listener when uiThread
 * invokes it, ignoring the RepositoryV3Impl it receives.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomOrder

internal class GetOrdersListenerOnUndefinedError(private val listener: RepositoryV3.ObjectTAWSListener<List<DomOrder>>,
                                                 private val requestError: String): (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
