/*
 * Action that hands the raw request-error text to the domain listener's onUndefinedError once
 * uiThread runs it on the main thread.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3.ObjectAWSListener

internal class DepositBankPaymentOnUndefinedErrorAction(private val listener: ObjectAWSListener<Boolean>, val requestError: String) : (RepositoryV3Impl) -> Unit {
    override fun invoke(p1: RepositoryV3Impl) {
        listener.onUndefinedError(requestError)
    }
}
