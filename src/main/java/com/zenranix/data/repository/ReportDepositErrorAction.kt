/*
 * Holds a typed error from a deposit report and hands the same instance to the listener's onError
 * when invoked.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors

internal class ReportDepositErrorAction(private val listener: RepositoryV3.ObjectAWSListener<Boolean>,
                                        private val e: RepositoryErrors)
    : (RepositoryV3Impl) -> Unit {

    override fun invoke(it: RepositoryV3Impl) {
        listener.onError(e)
    }

}
