/*
 * Handles the cart returned after a product action and keeps the legacy cart screen in step with
 * it. On success it stores fresh AWS credentials, records analytics for the action, rebuilds the
 * list, scroll position and toolbar from the returned cart, then calls mListener.onSuccess. On
 * either kind of error it shows an error dialog and calls mListener.onError. The fragment's
 * blockEvents flag is cleared on every path, so input blocked for the request is always released
 * here.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.entities.ShoppingCart
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomShoppingCart
import com.zenranix.domain.repository.usecases.MainUseCase

/**
 * Handles the result of a product action on the cart and reports it to [mListener].
 */
class ShoppingCartProductActionsCallback(private val shoppingCartAction: Int,
                                         private val shoppingCartFragment: ShoppingCartFragmentLegacy,
                                         private val mShoppingCart: ShoppingCart,
                                         private val mListener: ShoppingCartFragmentLegacy.shoppinCartProductActionsListener) : MainUseCase.ObjectAWSListener<DomShoppingCart> {

    /**
     * Unlike ShoppingCartCallback, this listener shows one generic dialog for every business error
     * and never reloads the cart. Recovery is left to mListener.
     */
    override fun onError(e: RepositoryErrors) {

        // An empty-cart error still reports add-to-cart analytics for the product actions 1–4.
        if (e == BusinessErrors.ShoppingCartEmpty) {
            // Codes 1 to 4 all make the same call, and any other code records nothing. Example:
            // action 3 with an empty-cart error still records analytics for the removal before the
            // dialog shows.
            when (shoppingCartAction) {
                ADD_PRODUCT -> shoppingCartFragment.setBxAddToCartAnalytics(mShoppingCart, shoppingCartAction)
                2 -> shoppingCartFragment.setBxAddToCartAnalytics(mShoppingCart, shoppingCartAction)
                REMOVE_PRODUCT -> shoppingCartFragment.setBxAddToCartAnalytics(mShoppingCart, shoppingCartAction)
                4 -> shoppingCartFragment.setBxAddToCartAnalytics(mShoppingCart, shoppingCartAction)
            }
        }
        // Cleared before the dialog is requested, so the screen accepts input again whatever
        // happens to the dialog.
        shoppingCartFragment.blockEvents = false
        // Title and message both come from the business error. The fragment's getString needs the
        // fragment attached to a context.
        shoppingCartFragment.showDialog(shoppingCartFragment.listener.provideHomeActivity(),
                shoppingCartFragment.getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                shoppingCartFragment.getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                Constants.DIALOG_ICONS.ERROR)
        // The caller is notified after the dialog is requested and events are unblocked.
        mListener.onError()
    }

    override fun onUndefinedError(requestError: String) {
        shoppingCartFragment.blockEvents = false
        // No business error is known here, so the generic Error title is paired with the raw
        // request text as the message.
        shoppingCartFragment.showDialog(shoppingCartFragment.listener.provideHomeActivity(),
                shoppingCartFragment.getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                requestError,
                Constants.DIALOG_ICONS.ERROR)
        // Every undefined error is logged, whatever the action.
        CrashlyticsClientManager.setLogException("shoppingCartProductActions onUndefinedError: $requestError")
        mListener.onError()
    }

    override fun onSuccess(data: DomShoppingCart, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        // The credentials are stored first, so any request that mListener starts sees the
        // refreshed values.
        SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
        // The action code decides whether analytics run; codes other than 1 to 4 go straight to
        // the refresh.
        when (shoppingCartAction) {
            // Analytics failures are swallowed, so the refresh and the callback still happen. An
            // empty local product list skips analytics.
            ADD_PRODUCT -> try {
                if (mShoppingCart.productList.size > 0) {
                    shoppingCartFragment.setBxAddToCartAnalytics(mShoppingCart, shoppingCartAction)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            REMOVE_PRODUCT -> try {
                if (mShoppingCart.productList.size > 0) {
                    shoppingCartFragment.setBxAddToCartAnalytics(mShoppingCart, shoppingCartAction)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            2, 4 -> try {
                if (mShoppingCart.productList.size > 0) {
                    shoppingCartFragment.setBxAddToCartAnalytics(mShoppingCart, shoppingCartAction)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The returned cart is applied before the item list, scroll position and toolbar are
        // rebuilt.
        shoppingCartFragment.updateShoppingCart(data)
        shoppingCartFragment.initCarItemList()
        shoppingCartFragment.goToLastRCVPosition()
        shoppingCartFragment.bindToolbarActionsShoppingCart()
        // mListener.onSuccess runs after the list and toolbar are rebuilt but before events are
        // unblocked, so the caller sees the updated cart while input is still blocked.
        mListener.onSuccess()
        shoppingCartFragment.blockEvents = false
    }

    companion object {

        /**
         * Only actions 1 and 3 are named; 2 and 4 are matched as bare numbers in both handlers.
         */
        private val ADD_PRODUCT = 1
        private val REMOVE_PRODUCT = 3
    }
}
