/*
 * Relays a product-detail request's result from the data store to the domain listener. All three
 * callbacks follow one pattern: capture the arguments in a lambda and give it to Anko's uiThread
 * on the AnkoAsyncContext, so the listener is called only on the main thread. Only onSuccess
 * transforms data, using ProductDetailMapper for the detail and AWSCredentialsMapper for the
 * credentials.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.ProductDetailMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.ProductDetailDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomProductDetail
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Bridges a ProductDetailDataModel result to the domain listener as DomProductDetail, switching
 * each callback to the UI thread.
 */
class GetProductDetailByStoreAndCityDataStoreListener(private val asyncContext:
                                                   AnkoAsyncContext<RepositoryV3Impl>,
                                                   private var listener:
                                                   RepositoryV3.ObjectAWSListener<DomProductDetail>)
    : DataStoreV3.ObjectAWSListener<ProductDetailDataModel> {

    /**
     * Runs on the data store's thread and, unless it is already on the main thread, returns as
     * soon as uiThread has posted the block, before any mapping has run.
     */
    override fun onSuccess(data: ProductDetailDataModel, awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // Both mappings run inside the UI-thread block, so they cost main-thread time and are
        // skipped when the context's weak reference is gone.
        asyncContext.uiThread {
            // A new mapper instance is made per call for both the detail and the credentials.
            listener.onSuccess(ProductDetailMapper().transform(data),
                    AWSCredentialsMapper().
                            transform(awsCredentialsModel), repositoryMessages)
        }
    }

    /**
     * Errors are already domain RepositoryErrors and are forwarded without change.
     */
    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread {
            listener.onError(e)
        }
    }

    /**
     * The raw failure text from the request reaches the listener unparsed and untranslated.
     */
    override fun onUndefinedError(requestError: String) {
        asyncContext.uiThread {
            listener.onUndefinedError(requestError)
        }
    }
}
