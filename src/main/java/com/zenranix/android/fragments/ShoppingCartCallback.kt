/*
 * Turns the outcome of a cart-changing request, delivered through MainUseCase.ObjectAWSListener,
 * into updates on the legacy shopping cart fragment. The constructor fixes an integer action code,
 * the fragment and the cart that was sent, and every callback branches on that code. On success,
 * the returned AWS credentials go to SessionManager, fragment flags are set, and the cart views
 * are refreshed. On failure, the callback shows a dialog, writes a coupon hint or reloads the
 * cart. All three callbacks hide loading and reset blockEvents to false.
 */
package com.zenranix.android.fragments

import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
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
 * Handles the result of a shopping cart action and updates the fragment accordingly.
 */
class ShoppingCartCallback internal constructor(
    private val shoppingCartAction: Int,
    private val shoppingCartFragment: ShoppingCartFragmentLegacy,
    private val mShoppingCart: ShoppingCart
) : MainUseCase.ObjectAWSListener<DomShoppingCart> {

    /**
     * Typed business failure. If the server reports an empty cart for codes 1 to 4, add-to-cart
     * analytics is still recorded with the sent cart, before the per-action handling below runs.
     */
    override fun onError(e: RepositoryErrors) {
        if (e == BusinessErrors.ShoppingCartEmpty) {
            when (shoppingCartAction) {
                ADD_PRODUCT, 2, REMOVE_PRODUCT, 4 -> shoppingCartFragment.setBxAddToCartAnalytics(
                    mShoppingCart,
                    shoppingCartAction
                )
            }
        }
        // Loading is hidden and events are unblocked before branching, so the fragment accepts
        // input again whichever branch runs.
        shoppingCartFragment.hideLoading()
        shoppingCartFragment.blockEvents = false
        when (shoppingCartAction) {
            ADD_PRODUCT -> {
                // After a failed add, the toolbar is rebound and the cart is reloaded. Only the
                // three schedule-related errors below show a warning. Any other error for this
                // action shows no dialog at all.
                shoppingCartFragment.bindToolbarActionsShoppingCart()
                shoppingCartFragment.getShoppingCart()
                if (e == BusinessErrors.DateRestrictedByProduct) {
                    shoppingCartFragment.showDialog(
                        shoppingCartFragment.listener.provideHomeActivity(),
                        shoppingCartFragment.getString(R.string.shopping_cart_title),
                        shoppingCartFragment.getString(R.string.shoppingcart_msg_date_restricted_by_product_1),
                        Constants.DIALOG_ICONS.WARNING
                    )
                } else if (e == BusinessErrors.SpecialScheduleNotAvailable) {
                    shoppingCartFragment.showDialog(
                        shoppingCartFragment.listener.provideHomeActivity(),
                        shoppingCartFragment.getString(R.string.shopping_cart_title),
                        shoppingCartFragment.getString(R.string.special_schedule_not_valid_msg),
                        Constants.DIALOG_ICONS.WARNING
                    )
                } else if (e == BusinessErrors.ScheduleNotAvailable) {
                    shoppingCartFragment.showDialog(
                        shoppingCartFragment.listener.provideHomeActivity(),
                        shoppingCartFragment.getString(R.string.shopping_cart_title),
                        shoppingCartFragment.getString(R.string.schedule_not_valid_msg),
                        Constants.DIALOG_ICONS.WARNING
                    )
                }
            }
            // For coupon actions, the mapped error message goes both to the current cart's coupon
            // (skipped by the safe calls if the cart or coupon is null) and to the promotion code
            // hint. Analytics uses the coupon of the cart that was sent, not the fragment's.
            ADD_COUPON, REMOVE_COUPON -> {
                val coupon = shoppingCartFragment.shoppingCartObject?.coupon
                coupon?.msg = shoppingCartFragment.getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                shoppingCartFragment.binding.layoutRowPromotionCode.promotionCodeHint.text = shoppingCartFragment.getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                shoppingCartFragment.setBxCouponAnalytics(mShoppingCart.coupon, shoppingCartAction)
            }
            // A failed removal only reloads the cart and shows no dialog.
            REMOVE_PRODUCT -> shoppingCartFragment.getShoppingCart()
            ADD_SHIPPING -> {
                // Schedule and date errors are passed on unchanged to
                // shippingChangeScheduleAction. A product date restriction gets a
                // shipping-specific warning. Every other error shows a dialog whose title and
                // message are mapped from the error.
                if (e == BusinessErrors.ScheduleNotAvailable
                        || e == BusinessErrors.SpecialScheduleNotAvailable
                        || e == BusinessErrors.DateNotAvailable) {
                    shoppingCartFragment.shippingChangeScheduleAction(e)
                } else if (e == BusinessErrors.DateRestrictedByProduct) {
                    shoppingCartFragment.showDialog(
                        shoppingCartFragment.listener.provideHomeActivity(),
                        shoppingCartFragment.getString(R.string.shopping_cart_title),
                        shoppingCartFragment.getString(R.string.shoppingcart_msg_date_restricted_by_product_add_shipping),
                        Constants.DIALOG_ICONS.WARNING
                    )
                } else {
                    shoppingCartFragment.showDialog(shoppingCartFragment.listener.provideHomeActivity(),
                            shoppingCartFragment.getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                            shoppingCartFragment.getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                            Constants.DIALOG_ICONS.ERROR)
                }
            }
            else -> {
                // Every other action code, including 2 and 4, falls back to the generic error
                // dialog built from the mapped title and message.
                shoppingCartFragment.showDialog(shoppingCartFragment.listener.provideHomeActivity(),
                        shoppingCartFragment.getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        shoppingCartFragment.getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                        Constants.DIALOG_ICONS.ERROR)
            }
        }
    }

    /**
     * Untyped failure carrying a raw string. It follows onError, but the string itself is used as
     * the displayed text. The ADD_PRODUCT, REMOVE_PRODUCT and ADD_SHIPPING branches also pass it
     * to CrashlyticsClientManager.setLogException.
     */
    override fun onUndefinedError(requestError: String) {
        shoppingCartFragment.hideLoading()
        shoppingCartFragment.blockEvents = false
        when (shoppingCartAction) {
            // Unlike onError, a failed add here never shows a dialog. It only reloads the cart and
            // logs the string.
            ADD_PRODUCT -> {
                shoppingCartFragment.bindToolbarActionsShoppingCart()
                shoppingCartFragment.getShoppingCart()
                CrashlyticsClientManager.setLogException("shoppingCart onUndefinedError ADD_PRODUCT: $requestError")
            }
            REMOVE_PRODUCT -> {
                shoppingCartFragment.getShoppingCart()
                CrashlyticsClientManager.setLogException("shoppingCart onUndefinedError REMOVE_PRODUCT: $requestError")
            }
            ADD_COUPON, REMOVE_COUPON -> {
                val coupon = shoppingCartFragment.shoppingCartObject?.coupon
                coupon?.msg = requestError
                shoppingCartFragment.binding.layoutRowPromotionCode.promotionCodeHint.text = requestError
                shoppingCartFragment.setBxCouponAnalytics(mShoppingCart.coupon, shoppingCartAction)
            }
            ADD_SHIPPING -> {
                // Matching is by substring, and any match is reported as ScheduleNotAvailable. For
                // example, a string containing "date_not_available" still passes
                // ScheduleNotAvailable, not DateNotAvailable.
                if (requestError.contains("schedule_not_available")
                        || requestError.contains("special_schedule_not_available")
                        || requestError.contains("date_not_available")) {
                    shoppingCartFragment.shippingChangeScheduleAction(BusinessErrors.ScheduleNotAvailable)
                } else {
                    // The title comes from the generic BusinessErrors.Error mapping, while the raw
                    // request string is shown as the message.
                    shoppingCartFragment.showDialog(shoppingCartFragment.listener.provideHomeActivity(),
                            shoppingCartFragment.getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                            requestError,
                            Constants.DIALOG_ICONS.ERROR)
                }
                // Logged whichever of the two branches above ran.
                CrashlyticsClientManager.setLogException("shoppingCart onUndefinedError ADD_SHIPPING: $requestError")
            }
            else -> {
                shoppingCartFragment.showDialog(shoppingCartFragment.listener.provideHomeActivity(),
                        shoppingCartFragment.getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR)
            }
        }
    }

    /**
     * Credentials are stored first, for every action code. After the per-action branch, the same
     * refresh sequence runs for all codes, ending with loading hidden and events unblocked.
     */
    override fun onSuccess(data: DomShoppingCart, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
        SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
        when (shoppingCartAction) {
            ADD_PRODUCT -> {
                // A successful add resets the session's no-thanks flag and marks the schedule
                // valid. Analytics is sent only if the sent cart has products, and any exception
                // from it is printed rather than thrown, so the refresh below still runs.
                SessionManager.setNoThanksFlag(false)
                shoppingCartFragment.isValidSchedule = true
                try {
                    if (mShoppingCart.productList.size > 0) {
                        shoppingCartFragment.setBxAddToCartAnalytics(mShoppingCart, shoppingCartAction)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Codes 2 and 4 only record analytics, under the same non-empty check and exception
            // guard.
            2, 4 -> try {
                if (mShoppingCart.productList.size > 0) {
                    shoppingCartFragment.setBxAddToCartAnalytics(mShoppingCart, shoppingCartAction)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A successful removal records analytics the same way, with its own action code passed
            // through.
            REMOVE_PRODUCT ->
                try {
                    if (mShoppingCart.productList.size > 0) {
                        shoppingCartFragment.setBxAddToCartAnalytics(mShoppingCart, shoppingCartAction)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            // On a successful coupon add, analytics uses the coupon from the server response. The
            // error paths use the coupon from the sent cart instead.
            ADD_COUPON -> {
                shoppingCartFragment.couponApplied = true
                shoppingCartFragment.setBxCouponAnalytics(data.coupon, shoppingCartAction)
            }
            // Removing a coupon only clears the flag. The refresh below redraws the cart.
            REMOVE_COUPON -> shoppingCartFragment.couponApplied = false
            // A successful shipping update marks both shipping info as present and the schedule as
            // valid.
            ADD_SHIPPING -> {
                shoppingCartFragment.isShippingInfo = true
                shoppingCartFragment.isValidSchedule = true
            }
        }
        // This runs for every action code, including codes with no branch above, and comes after
        // the flags have been set.
        shoppingCartFragment.updateShoppingCart(data)
        shoppingCartFragment.initCarItemList()
        shoppingCartFragment.goToLastRCVPosition()
        shoppingCartFragment.bindToolbarActionsShoppingCart()
        shoppingCartFragment.hideLoading()
        shoppingCartFragment.blockEvents = false
    }

    /**
     * Action codes are compared by equality with shoppingCartAction. Codes without a constant,
     * such as 2 and 4, appear as literals in the branches. Being private, these constants are used
     * only inside this class.
     */
    companion object {
        private val ADD_PRODUCT = 1
        private val REMOVE_PRODUCT = 3
        private val ADD_COUPON = 7
        private val REMOVE_COUPON = 8
        private val ADD_SHIPPING = 9
    }
}
