/*
 * Adapts a data-store callback for category lists to a domain listener that expects
 * List<DomCategory>. Each of the three callbacks wraps its arguments in an action object and hands
 * it to the Anko async context's uiThread. That helper runs the action on the main thread with the
 * RepositoryV3Impl as its argument, or skips it if that repository has been garbage collected. The
 * class keeps no state between calls.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.CategoryDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomCategory
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Same adapter pattern as the other DataStoreListener classes, for category lists: every outcome
 * is dispatched to the UI thread through uiThread.
 */
class GetShoppingCartComplementsDataStoreListener internal constructor(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                                        private val listener: RepositoryV3.ObjectAWSListener<List<DomCategory>>): DataStoreV3.ObjectAWSListener<List<CategoryDataModel>> {

    /**
     * Called by the data store on a classified failure; the listener is not touched on the calling
     * thread, and only the action built here is queued.
     */
    override fun onError(e: RepositoryErrors) {
        // No mapping is needed here, since RepositoryErrors is shared by both layers.
        asyncContext.uiThread(ComplementsErrorAction(listener, e))
    }

    override fun onSuccess(data: List<CategoryDataModel>,
                           awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // The list is mapped later, inside the action, so the conversion also runs on the UI
        // thread.
        asyncContext.uiThread(ComplementsSuccessAction(listener, data, awsCredentialsModel, repositoryMessages))
    }

    /**
     * Unclassified failures carry only a text name, which the action receives as is.
     */
    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread(ComplementsUndefinedErrorAction(listener, requestError))
    }
}
