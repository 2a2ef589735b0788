/*
 * Forwards results for a store lookup whose payload is a HashMap from String keys to lists of
 * stores. The class holds only the async context and the domain listener. Each callback builds one
 * action carrying its arguments and posts it with uiThread, which runs it on the main thread with
 * the RepositoryV3Impl while that weak reference is still alive. The map reference itself is
 * passed along, and no copy is made in this class.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.StoreDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomStore
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Adapter for store maps keyed by String: each callback is posted to the UI thread before the
 * domain listener is called.
 * Adapts data-layer store results to the domain listener: every callback is forwarded on the UI
 * thread, so the domain listener never runs on the background thread that delivered the result.
 */
class GetStoresDataStoreListener internal constructor(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                                   private val listener: RepositoryV3.ObjectAWSListener<HashMap<String, List<DomStore>>>): DataStoreV3.ObjectAWSListener<HashMap<String, List<StoreDataModel>>> {

    /**
     * A classified error from the data store is queued rather than delivered on the worker thread.
     */
    override fun onError(e: RepositoryErrors) {
        // RepositoryErrors is shared between the layers, so the error passes through unmapped.
        asyncContext.uiThread(StoresErrorAction(listener, e))
    }

    override fun onSuccess(data: HashMap<String, List<StoreDataModel>>,
                           awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // The map is handed to the action unconverted; transformHashMap runs later on the UI
        // thread. Mapping of stores and credentials runs there, so conversion cost lands on the
        // main thread; messages pass through unchanged.
        asyncContext.uiThread(StoresSuccessAction(listener, data, awsCredentialsModel, repositoryMessages))
    }

    /**
     * An error the store could not classify arrives only as its name and is queued unchanged.
     */
    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread(StoresUndefinedErrorAction(listener, requestError))
    }
}
