/*
 * Forwards an undefined-error string from the data store to the order-detail repository listener
 * when uiThread invokes it, ignoring the RepositoryV3Impl it receives.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.models.DomOrder

internal class GetOrderDetailListenerOnUndefinedError(private val listener: RepositoryV3.ObjectAWSListener<DomOrder>,
                                                      private val requestError: String): (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
