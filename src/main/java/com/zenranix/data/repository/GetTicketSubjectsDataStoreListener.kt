/*
 * Delivers ticket-subject lookups to the domain listener as lists of DomGeneric. Unlike the
 * action-object variants, each callback passes a lambda straight to uiThread, so the listener
 * calls and the mapping are written inline here. The lambda's RepositoryV3Impl argument is not
 * used, but it must still be alive, because uiThread skips the block once the weak reference is
 * cleared.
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
 * Bridges ticket subject results from the data store to the domain listener, hopping every
 * callback onto the UI thread before the domain side sees it.
 */
class GetTicketSubjectsDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectAWSListener<List<DomGeneric>>): DataStoreV3.ObjectAWSListener<List<GenericDataModel>> {

    /**
     * Classified errors need no conversion, since RepositoryErrors is the type on both sides.
     */
    override fun onError(e: RepositoryErrors) {
        context.uiThread { listener.onError(e) }
    }

    /**
     * Mapping happens inside the posted block, so a mapper exception is raised on the main thread,
     * not in the data-store callback.
     */
    override fun onSuccess(data: List<GenericDataModel>, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        context.uiThread {
            // The list is mapped element-wise with GenericMapper; an empty list maps to an empty
            // list. Messages are forwarded untouched alongside converted credentials.
            listener.onSuccess(GenericMapper.transformList(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
        }
    }

    /**
     * Raw error text goes through unchanged.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread { listener.onUndefinedError(requestError) }
    }

}
