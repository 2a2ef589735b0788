/*
 * Relays a filtered-products request's outcome from the data store to the domain listener. Anko's
 * uiThread runs each single-expression lambda on the main thread, or drops it if the
 * RepositoryV3Impl held weakly by the AnkoAsyncContext is gone. The payload type is
 * DomProductListByCategory on both sides, so no list conversion takes place.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomProductListByCategory

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Same bridge as the store-city-category listener: results from the data store are re-posted on
 * the UI thread for the domain listener.
 */
class GetProductsFromProductFiltersDataStoreListener(
        private val context: AnkoAsyncContext<RepositoryV3Impl>,
        private val listener: RepositoryV3.ObjectAWSListener<DomProductListByCategory>
) : DataStoreV3.ObjectAWSListener<DomProductListByCategory> {
    /**
     * Plain-text failures are forwarded unchanged, and the method returns without waiting for the
     * listener to run.
     */
    override fun onUndefinedError(requestError: String) {
        context.uiThread { listener.onUndefinedError(requestError) }
    }

    override fun onError(e: RepositoryErrors) {
        context.uiThread { listener.onError(e) }
    }

    /**
     * The product list passes through unchanged; only the credentials are mapped to their domain
     * form.
     */
    override fun onSuccess(data: DomProductListByCategory, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        // A fresh AWSCredentialsMapper converts the credentials on the main thread, while data and
        // repositoryMessages are passed along as received.
        context.uiThread { listener.onSuccess(data, AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages) }
    }
}
