/*
 * Action posted by DepositBankPaymentDataStoreListener.onError; when uiThread runs it, the stored
 * error goes to the domain listener unchanged.
 */
package com.zenranix.data.repository

import com.zenranix.domain.repository.RepositoryV3.ObjectAWSListener
import com.zenranix.domain.repository.errors.RepositoryErrors

internal class DepositBankPaymentOnErrorAction(private val listener: ObjectAWSListener<Boolean>, val error: RepositoryErrors) : (RepositoryV3Impl) -> Unit {
    override fun invoke(p1: RepositoryV3Impl) {
        listener.onError(error)
    }
}
