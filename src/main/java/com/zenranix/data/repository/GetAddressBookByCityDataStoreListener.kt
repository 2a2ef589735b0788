/*
 * Adapts the data store to the repository caller. Each of the three data-store callbacks builds
 * the matching lambda object holding its arguments and posts it through Anko's uiThread on the
 * async context this object was built with. The listener and the received data are held until that
 * object runs, and nothing is mapped or checked on the calling thread. Each callback posts exactly
 * once, so the caller gets at most one answer per data-store callback.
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
class GetAddressBookByCityDataStoreListener(
        private val context: AnkoAsyncContext<RepositoryV3Impl>,
        private val listener: RepositoryV3.ObjectAWSListener<List<DomAddress>>
) : DataStoreV3.ObjectAWSListener<List<AddressDataModel>> {

    /**
     * Wraps the result in AddressBookByCitySuccessLambda so that mapping and delivery both happen
     * on the UI thread.
     */
    override fun onSuccess(
            data: List<AddressDataModel>,
            awsCredentialsModel: AWSCredentialsDataModel,
            repositoryMessages: RepositoryMessages
    ) {
        // Delivery depends on the AnkoAsyncContext receiver still being alive. If it was
        // collected, no callback fires.
        context.uiThread(AddressBookByCitySuccessLambda(listener, data, awsCredentialsModel, repositoryMessages))
    }

    /**
     * Errors are posted the same way as success results, so callers handle every outcome on one
     * thread.
     */
    override fun onError(e: RepositoryErrors) {
        // The same RepositoryErrors instance is stored in the lambda and reaches the listener when
        // it runs.
        context.uiThread(AddressBookByCityErrorLambda(listener, e))
    }

    /**
     * The raw error string is forwarded without any change.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread(AddressBookByCityUndefinedErrorLambda(listener, requestError))
    }

}
