/*
 * Posts each data-store outcome as a closure through Anko's uiThread, capturing the listener and
 * the received values. Each success builds a fresh CategoryMapper and AWSCredentialsMapper inside
 * the closure, while errors and undefined-error text are passed on as received. Each callback
 * posts once, and if the async context's receiver has been released, Anko skips the post.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.CategoryMapper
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
 * Relays category results to the domain listener on the UI thread, converting the whole list and
 * the credentials in one step.
 */
class GetCategoriesDataStoreListener(private val context: AnkoAsyncContext<RepositoryV3Impl>, private val listener: RepositoryV3.ObjectAWSListener<List<DomCategory>>) : DataStoreV3.ObjectAWSListener<List<CategoryDataModel>> {

    /**
     * The RepositoryErrors value is handed on without being wrapped by this code.
     */
    override fun onError(e: RepositoryErrors) {
        context.uiThread {
            listener.onError(e)
        }
    }

    override fun onSuccess(data: List<CategoryDataModel>, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        context.uiThread {
            // An empty list is passed to the mapper as is; nothing here skips the callback for it.
            listener.onSuccess(CategoryMapper().transformList(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages)
        }
    }

    /**
     * Undefined errors keep their original string.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread {
            listener.onUndefinedError(requestError)
        }
    }

}
