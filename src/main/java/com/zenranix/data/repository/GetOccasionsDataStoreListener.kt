/*
 * Passes the result of a request for a list of generic items from the data store to the domain
 * listener. Each outcome is wrapped in a lambda and given to Anko's uiThread on the
 * AnkoAsyncContext. The lambda receives the RepositoryV3Impl but does not use it, relying only on
 * the captured listener and arguments. Success converts the items with GenericMapper's
 * transformList, called on the type, and the credentials with a new AWSCredentialsMapper.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.GenericMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.GenericDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomGeneric
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Bridges a data-store list of GenericDataModel to DomGeneric for the repository listener, always
 * calling back on the UI thread.
 */
class GetOccasionsDataStoreListener(private val thisDoAsync: AnkoAsyncContext<RepositoryV3Impl>,
                                 private val listener: RepositoryV3.ObjectAWSListener<List<DomGeneric>>)
    : DataStoreV3.ObjectAWSListener<List<GenericDataModel>> {
    override fun onError(e: RepositoryErrors) {
        // Repository errors are forwarded unchanged but marshalled to the UI thread like
        // successes.
        thisDoAsync.uiThread {
            listener.onError(e)
        }
    }

    /**
     * Invoked on the data store's thread, this method ignores the Boolean that uiThread returns,
     * which is false when the repository has already been collected, so a dropped delivery leaves
     * no trace.
     */
    override fun onSuccess(data: List<GenericDataModel>,
                           awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // Both the list and the credentials are converted inside the uiThread block, after the
        // worker callback returns control.
        thisDoAsync.uiThread {
            listener.onSuccess(GenericMapper.transformList(data),
                    AWSCredentialsMapper().transform(awsCredentialsModel),
                    repositoryMessages)
        }
    }

    /**
     * The raw error string reaches the listener untouched.
     */
    override fun onUndefinedError(requestError: String) {
        // Dispatched the same way as onError; only the payload type differs.
        thisDoAsync.uiThread {
            listener.onUndefinedError(requestError)
        }
    }
}
