/*
 * Relays the result of a bank-deposit payment request from the data store to the domain listener
 * on the main thread. Each of the three callbacks builds the matching DepositBankPayment action
 * and gives it to Anko's uiThread. The action then calls the method of the same name on listener.
 * If the RepositoryV3Impl behind asyncContext has been collected, nothing is delivered.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3.ObjectAWSListener
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class DepositBankPaymentDataStoreListener(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>, private val listener: ObjectAWSListener<Boolean>) : DataStoreV3.ObjectAWSListener<Boolean> {

    override fun onSuccess(data: Boolean, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        asyncContext.uiThread(DepositBankPaymentOnSuccessAction(listener, data, awsCredentialsModel, repositoryMessages))
    }

    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread(DepositBankPaymentOnErrorAction(listener, e))
    }

    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread(DepositBankPaymentOnUndefinedErrorAction(listener, requestError))
    }
}
