/*
 * Delivers the result of an order-cancel-reasons request from the data store to the domain
 * listener, on the main thread via Anko's uiThread. Items arrive as GenericDataModel and leave as
 * DomGeneric through GenericMapper, the same conversion the occasions listener uses, so a change
 * to that mapper affects both.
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
 * Same shape as the occasions listener: maps GenericDataModel lists to DomGeneric and calls the
 * repository listener on the UI thread.
 */
class GetOrderCancelReasonsDataStoreListener(private val thisDoAsync: AnkoAsyncContext<RepositoryV3Impl>,
                                          private val listener: RepositoryV3.ObjectAWSListener<List<DomGeneric>>)
    : DataStoreV3.ObjectAWSListener<List<GenericDataModel>> {

    override fun onError(e: RepositoryErrors) {
        // Errors pass through unchanged, delivered on the UI thread.
        thisDoAsync.uiThread {
            listener.onError(e)
        }
    }

    /**
     * If the AnkoAsyncContext's weak reference has been cleared, neither mapping runs and the
     * listener is not called.
     */
    override fun onSuccess(data: List<GenericDataModel>,
                           awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // A new AWSCredentialsMapper is built per success; mapping and delivery both happen on the
        // UI thread.
        thisDoAsync.uiThread {
            listener.onSuccess(GenericMapper.transformList(data),
                    AWSCredentialsMapper().transform(awsCredentialsModel),
                    repositoryMessages)
        }
    }

    /**
     * Failures outside RepositoryErrors arrive here as raw text and are relayed unchanged on the
     * main thread.
     */
    override fun onUndefinedError(requestError: String) {
        thisDoAsync.uiThread {
            listener.onUndefinedError(requestError)
        }
    }

}
