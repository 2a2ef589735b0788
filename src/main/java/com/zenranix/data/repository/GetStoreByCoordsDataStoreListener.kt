/*
 * Turns a data-store result for a store found by coordinates into a call on the domain listener
 * for DomStoreByCoords. Every outcome is captured in a small action object when the background
 * callback fires, then queued through the Anko async context's uiThread. That helper passes the
 * weakly held RepositoryV3Impl to the action on the main thread. If the repository is gone, it
 * drops the action silently, so the listener may get no callback at all.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.StoreByCoordsDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomStoreByCoords
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Adapter for store-by-coordinates results: each outcome is posted to the UI thread before the
 * domain listener sees it.
 */
class GetStoreByCoordsDataStoreListener internal constructor(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                                          private val listener: RepositoryV3.ObjectAWSListener<DomStoreByCoords>): DataStoreV3.ObjectAWSListener<StoreByCoordsDataModel> {

    override fun onError(e: RepositoryErrors) {
        // RepositoryErrors is the same type in both layers, so the error is forwarded as is.
        asyncContext.uiThread(StoreByCoordsErrorAction(listener, e))
    }

    /**
     * All three values are captured together in one action object, so they reach the main thread
     * in a single posted call.
     */
    override fun onSuccess(data: StoreByCoordsDataModel,
                           awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // Conversion to domain models is deferred into the action and therefore happens on the UI
        // thread.
        asyncContext.uiThread(StoreByCoordsSuccessAction(listener, data, awsCredentialsModel, repositoryMessages))
    }

    /**
     * Handles failures the data store could not classify, passing only the error name along.
     */
    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread(StoreByCoordsUndefinedErrorAction(listener, requestError))
    }
}
