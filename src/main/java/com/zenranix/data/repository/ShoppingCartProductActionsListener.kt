/*
 * Bridges data-store results for shopping-cart product actions back to the domain listener. Each
 * of the three data-store callbacks wraps its arguments in a matching callback object and hands it
 * to Anko's uiThread, so the domain listener runs on the UI thread rather than on the background
 * thread of the async block. If the RepositoryV3Impl that the context holds weakly has been
 * collected, uiThread skips the callback and the listener hears nothing.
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

internal class ShoppingCartProductActionsListener(
    private val context: AnkoAsyncContext<RepositoryV3Impl>,
    private val listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>)
    : DataStoreV3.ObjectAWSListener<ShoppingCartDataModel> {

    override fun onError(e: RepositoryErrors) {
        context.uiThread(ShoppingCartProductActionsErrorCallback(listener, e))
    }

    /**
     * Conversion from data models to domain models is left to the success callback, so mapping
     * also runs on the UI thread.
     */
    override fun onSuccess(data: ShoppingCartDataModel, awsCredentialsModel: AWSCredentialsDataModel,
                           repositoryMessages: RepositoryMessages) {
        context.uiThread(ShoppingCartProductActionsSuccessCallback(listener, data, awsCredentialsModel, repositoryMessages))
    }

    override fun onUndefinedError(requestError: String) {
        context.uiThread(ShoppingCartProductActionsUndefinedErrorCallback(listener, requestError))
    }
}
