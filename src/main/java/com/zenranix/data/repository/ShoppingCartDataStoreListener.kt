/*
 * Relays shopping-cart callbacks from the data store to the repository-level listener on the UI
 * thread. Each of the three data-store callbacks wraps its arguments in an action object that
 * takes a RepositoryV3Impl. It then hands that action to Anko's uiThread on the captured async
 * context, which runs it on the main thread with the context's repository as its argument. No
 * conversion happens in this class.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomShoppingCart
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class ShoppingCartDataStoreListener internal constructor(private val asyncContext: AnkoAsyncContext<RepositoryV3Impl>,
                                                         private val listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>): DataStoreV3.ObjectAWSListener<ShoppingCartDataModel> {

    override fun onError(e: RepositoryErrors) {
        // Anko holds the context's receiver by weak reference, so if that repository is gone the
        // action is skipped and the listener never hears back.
        asyncContext.uiThread(ShoppingCartErrorAction(listener, e))
    }

    override fun onSuccess(data: ShoppingCartDataModel,
                           awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        // The cart and credentials arrive here still as data-layer models and are passed on
        // unconverted.
        asyncContext.uiThread(ShoppingCartSuccessAction(listener, data, awsCredentialsModel, repositoryMessages))
    }

    override fun onUndefinedError(requestError: String) {
        // The raw error text is forwarded as is.
        asyncContext.uiThread(ShoppingCartUndefinedErrorAction(listener, requestError))
    }
}
