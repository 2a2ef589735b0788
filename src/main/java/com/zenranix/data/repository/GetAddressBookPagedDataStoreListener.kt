/*
 * Relays paged address-book results. Unlike the by-city listener, it implements the
 * ObjectTAWSListener pair, whose success also carries totalItems; that count is passed along
 * unchanged next to the page of addresses. Every callback becomes a lambda object posted through
 * Anko's uiThread on the stored async context, and nothing is transformed before posting.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.AddressDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAddress
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

// Forwards data store results to the repository listener on the UI thread.
class GetAddressBookPagedDataStoreListener(
        private val context: AnkoAsyncContext<RepositoryV3Impl>,
        private val listener: RepositoryV3.ObjectTAWSListener<List<DomAddress>>
) : DataStoreV3.ObjectTAWSListener<List<AddressDataModel>> {

    /**
     * Each callback wraps its arguments in a lambda object and posts it to the UI thread. The
     * listener is therefore never called from the data-store thread directly.
     */
    override fun onSuccess(
            data: List<AddressDataModel>,
            totalItems: Int,
            awsCredentialsModel: AWSCredentialsDataModel,
            repositoryMessages: RepositoryMessages
    ) {
        // uiThread receives the AnkoAsyncContext's receiver. Anko skips the call if that receiver
        // has been released, so the listener may never hear back.
        context.uiThread(AddressBookSuccessLambda(listener, data, totalItems, awsCredentialsModel, repositoryMessages))
    }

    /**
     * Error callbacks follow the same posting rule as success, so the listener sees every outcome
     * on one thread.
     */
    override fun onError(e: RepositoryErrors) {
        context.uiThread(AddressBookErrorLambda(listener, e))
    }

    /**
     * The string is forwarded as is, without mapping into RepositoryErrors.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread(AddressBookUndefinedErrorLambda(listener, requestError))
    }

}
