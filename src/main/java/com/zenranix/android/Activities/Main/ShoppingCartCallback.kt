/*
 * Takes the result of a shopping-cart request, applies it to HomeActivity, then passes it to an
 * optional listener. On success it saves the returned AWS credentials and cart index in
 * SessionManager, replaces the activity's cart and updates the badge count with the summed
 * quantities. An empty-cart business error is handled like a success with a fresh empty cart, and
 * other errors go to the listener's error actions. When deleteShippingInfoOnError is set, a
 * failure first resets the cart's shipping.
 */
package com.zenranix.android.Activities.Main

import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.entities.Shipping
import com.zenranix.android.entities.ShoppingCart
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.ShoppingCartMapper
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomShoppingCart
import com.zenranix.domain.repository.usecases.MainUseCase

class ShoppingCartCallback(
    private val deleteShippingInfoOnError: Boolean,
    private val activity: HomeActivity,
    private val listener: HomeActivity.ShoppingCartListener?
) : MainUseCase.ObjectAWSListener<DomShoppingCart> {
    override fun onError(e: RepositoryErrors) {
        if (deleteShippingInfoOnError) {
            activity.shoppingCart.shipping = Shipping()
        }
        // This is compared by reference, so only that exact instance counts as an empty cart; the
        // count then drops to 0 and the listener gets the new empty cart.
        if (e === BusinessErrors.ShoppingCartEmpty) {
            activity.updateShoppingCartCount(0)
            activity.shoppingCart = ShoppingCart()
            listener?.onSuccessAction(activity.shoppingCart)
        } else {
            listener?.onErrorAction(e)
        }
    }

    override fun onUndefinedError(requestError: String) {
        CrashlyticsClientManager.setLogException("Home Activity shoppingCart onUndefinedError: $requestError")
        if (deleteShippingInfoOnError) {
            activity.shoppingCart.shipping = Shipping()
        }
        listener?.onUndefinedAction(requestError)
    }

    override fun onSuccess(
        data: DomShoppingCart,
        awsCredentials: DomAWSCredentials,
        m: RepositoryMessages
    ) {
        SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
        SessionManager.setShoppingCartIndex(data.index)
        activity.shoppingCart = ShoppingCartMapper.transform(data)
        // Adds each product's quantity plus the quantities of its extras, so two products of 1 and
        // 2, one with an extra of 3, give 6.
        var quantity = 0
        if (data.productList.size > 0) {
            for (product in data.productList) {
                quantity += product.quantity
                for (extra in product.additionalList) {
                    quantity += extra.quantity
                }
            }
        }
        activity.updateShoppingCartCount(quantity)
        listener?.onSuccessAction(ShoppingCartMapper.transform(data))
    }
}
