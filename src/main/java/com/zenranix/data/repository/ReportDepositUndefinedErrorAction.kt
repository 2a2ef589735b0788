/*
 * Passes a deposit report error that has no RepositoryErrors value to the listener as its raw
 * string.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3

internal class ReportDepositUndefinedErrorAction(private val listener: RepositoryV3.ObjectAWSListener<Boolean>,
                                                 private val requestError : String)
    : (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }

}
