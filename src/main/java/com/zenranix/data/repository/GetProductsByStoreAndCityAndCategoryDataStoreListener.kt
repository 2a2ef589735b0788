/*
 * Relays a products-by-category request's outcome from the data store to the domain listener on
 * the main thread. Each callback captures its arguments in a lambda for Anko's uiThread, which
 * runs it at once when called on the main thread and otherwise posts it. Because the store and the
 * listener share the DomProductListByCategory type, both hold the same object.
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
 * The data store already yields the domain type DomProductListByCategory, so only the credentials
 * need mapping here.
 */
class GetProductsByStoreAndCityAndCategoryDataStoreListener(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                                         private var listener: RepositoryV3.ObjectAWSListener<DomProductListByCategory>)
    : DataStoreV3.ObjectAWSListener<DomProductListByCategory> {

    override fun onSuccess(data: DomProductListByCategory, awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // Delivery is dropped without notice if the context's weak reference has been cleared.
        asyncContext.uiThread {
            // The data object is forwarded as is, without copying.
            listener.onSuccess(data, AWSCredentialsMapper().transform(awsCredentialsModel),
                    repositoryMessages)
        }
    }

    /**
     * RepositoryErrors values are relayed unchanged and are only moved to the main thread.
     */
    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread {
            listener.onError(e)
        }
    }

    /**
     * The raw error text reaches the listener exactly as received.
     */
    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread {
            listener.onUndefinedError(requestError)
        }
    }
}
