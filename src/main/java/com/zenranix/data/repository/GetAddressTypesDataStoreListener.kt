/*
 * Carries address-type results, lists of GenericDataModel, from the data store to a listener that
 * expects DomGeneric lists. Each callback only builds its lambda with the received arguments and
 * posts it through Anko's uiThread. The context's receiver must still be reachable when the post
 * happens; otherwise Anko skips it and the listener gets no answer.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.GenericDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomGeneric
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

// Forwards data store results to the repository listener on the UI thread.
class GetAddressTypesDataStoreListener(
        private val context: AnkoAsyncContext<RepositoryV3Impl>,
        private val listener: RepositoryV3.ObjectAWSListener<List<DomGeneric>>
) : DataStoreV3.ObjectAWSListener<List<GenericDataModel>> {

    /**
     * Wraps each outcome in its own lambda class so that delivery runs on the UI thread.
     */
    override fun onSuccess(
            data: List<GenericDataModel>,
            awsCredentialsModel: AWSCredentialsDataModel,
            repositoryMessages: RepositoryMessages
    ) {
        // No mapping happens on the calling thread. AddressTypesSuccessLambda converts the data
        // when it runs.
        context.uiThread(AddressTypesSuccessLambda(listener, data, awsCredentialsModel, repositoryMessages))
    }

    /**
     * Errors pass to the listener unchanged, posted like success results.
     */
    override fun onError(e: RepositoryErrors) {
        // The same RepositoryErrors instance is stored in the lambda and handed to the listener
        // when it runs.
        context.uiThread(AddressTypesErrorLambda(listener, e))
    }

    /**
     * The undefined-error text is posted without change.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread(AddressTypesUndefinedErrorLambda(listener, requestError))
    }

}
