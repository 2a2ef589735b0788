/*
 * Function object that reports a captured repository error to a Boolean-result listener for the
 * SPEI payment flow, ignoring its RepositoryV3Impl argument.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors

internal class SpeiPaymentErrorCallback constructor(
    private val listener: RepositoryV3.ObjectAWSListener<Boolean>,
    private val e: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }
}
