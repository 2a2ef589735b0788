/*
 * Passes the captured request-error string to the SPEI payment listener's onUndefinedError when
 * run; the RepositoryV3Impl argument is not used.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3

internal class SpeiPaymentUndefinedErrorCallback constructor(
    private val listener: RepositoryV3.ObjectAWSListener<Boolean>,
    private val requestError: String) : (RepositoryV3Impl) -> Unit {
    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
