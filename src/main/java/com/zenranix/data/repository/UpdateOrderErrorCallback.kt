/*
 * Reports a captured repository error to the order-update listener, which expects a Boolean
 * result, ignoring the RepositoryV3Impl passed in.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors

internal class UpdateOrderErrorCallback constructor(
    private val listener: RepositoryV3.ObjectAWSListener<Boolean>,
    private val e: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }
}
