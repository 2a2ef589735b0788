/*
 * Relays a data store's product-search callback to a repository listener, moving every event onto
 * the UI thread through Anko's async context. Success converts both payloads to domain types, and
 * errors pass through unchanged.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.SearchProductMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.SearchProductDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomSearchProduct
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class SearchProductsDataStoreListener(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                      private val listener: RepositoryV3.ObjectAWSListener<List<DomSearchProduct>>) : DataStoreV3.ObjectAWSListener<List<SearchProductDataModel>> {

    override fun onSuccess(data: List<SearchProductDataModel>, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        // SearchProductMapper.transformList turns the SearchProductDataModel list into
        // DomSearchProduct items, and a new AWSCredentialsMapper converts the credentials; the
        // messages go on as received. Both conversions run inside the block, so on the UI thread.
        // They are skipped with the callback if the context's RepositoryV3Impl is no longer
        // reachable.
        asyncContext.uiThread { listener.onSuccess(SearchProductMapper.transformList(data), AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages) }
    }

    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread { listener.onError(e) }
    }

    override fun onUndefinedError(requestError: String) {
        // The error text is forwarded as is, since only success payloads need mapping.
        asyncContext.uiThread {  listener.onUndefinedError(requestError) }
    }

}
