/*
 * Carries a product-filters request's outcome from the data store to the domain listener. Each
 * callback wraps its arguments in a lambda for Anko's uiThread. The lambda receives the weakly
 * held RepositoryV3Impl but uses only the captured listener and values. On success the filter list
 * and then the credentials are converted, in argument order, before the listener runs, while
 * errors are forwarded without conversion.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.ProductFilterMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.ProductFilterDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomProductFilter
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Bridges a list of ProductFilterDataModel to the domain listener as DomProductFilter items,
 * delivering each callback on the UI thread.
 */
class GetProductFiltersDataStoreListener(private val asyncContext:
                                      AnkoAsyncContext<RepositoryV3Impl>,
                                      private val listener:
                                      RepositoryV3.ObjectAWSListener<List<DomProductFilter>>)
    : DataStoreV3.ObjectAWSListener<List<ProductFilterDataModel>> {

    /**
     * repositoryMessages is captured by reference and delivered to the listener as the same
     * object.
     */
    override fun onSuccess(data: List<ProductFilterDataModel>, awsCredentialsModel:
    AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        // The list is mapped on the main thread, so its cost grows with the number of filters;
        // nothing runs if the weak reference has been cleared.
        asyncContext.uiThread {
            // ProductFilterMapper is called on the type, not on a new instance, unlike
            // AWSCredentialsMapper.
            listener.onSuccess(ProductFilterMapper.transformList(data), AWSCredentialsMapper().transform(awsCredentialsModel),
                    repositoryMessages)
        }
    }

    /**
     * Error delivery follows the same rule as success: it happens on the main thread only, and not
     * at all if the repository reference has been cleared.
     */
    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread {
            listener.onError(e)
        }
    }

    /**
     * The raw request text is passed through unparsed for failures outside RepositoryErrors.
     */
    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread {
            listener.onUndefinedError(requestError)
        }
    }
}
