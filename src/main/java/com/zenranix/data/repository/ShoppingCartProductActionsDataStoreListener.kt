/*
 * Handles the reply to a cart product action, where the data store returns the updated cart. All
 * three callbacks post inline lambdas through the Anko async context's uiThread. That helper gives
 * each lambda the weakly held RepositoryV3Impl on the main thread, and skips it if that object has
 * been collected. The lambdas ignore that argument and use only the captured listener and values,
 * and no state is kept between calls.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AWSCredentialsMapper
import com.zenranix.data.repository.entities.mappers.ShoppingCartMapper
import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomShoppingCart
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Converts the data-layer cart into the domain cart for the listener, posting every callback to
 * the UI thread of the Anko async context so the listener is never called from the worker thread.
 */
class ShoppingCartProductActionsDataStoreListener(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                    private val listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>) : DataStoreV3.ObjectAWSListener<ShoppingCartDataModel> {

    /**
     * Arguments are evaluated left to right, so the cart is mapped before the credentials, and an
     * exception from either mapper leaves onSuccess uncalled.
     */
    override fun onSuccess(data: ShoppingCartDataModel, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages) {
        // A new mapper is built on each success, and both the cart and credential mappings run on
        // the UI thread inside this block.
        asyncContext.uiThread { listener.onSuccess(ShoppingCartMapper().transform(data),AWSCredentialsMapper().transform(awsCredentialsModel), repositoryMessages) }
    }

    /**
     * RepositoryErrors is shared by both layers, so the error goes through without mapping.
     */
    override fun onError(e: RepositoryErrors) {
        asyncContext.uiThread { listener.onError(e) }
    }

    override fun onUndefinedError(requestError: String) {
        // The raw error text is forwarded unchanged, on the same UI thread as the other callbacks.
        asyncContext.uiThread {  listener.onUndefinedError(requestError) }
    }

}
