/*
 * Turns repository error values into Android string resource IDs so that a screen can show a title
 * and a message for a failure. Two parallel tables do the work: one picks the title and one picks
 * the message. The message table passes any error it does not list to a smaller table for network
 * errors, and only then falls back to a general text. The title table has no such second step, so
 * a network error gets the general title but still gets a specific message. Nothing is stored, and
 * each call is only a lookup; the returned ID still has to be resolved against resources to get
 * text.
 */
package com.zenranix.android.converters

import com.zenranix.android.R
import com.zenranix.android.entities.ScheduleDay
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.NetErrors
import com.zenranix.domain.repository.errors.RepositoryErrors

class ConvertErrorsToString {
    /**
     * The class holds no state. Its functions live in the companion, so they are called on the
     * class name without an instance.
     */
    companion object {

        /**
         * Picks the title resource for an error. Each branch compares by equality against a single
         * value, so only those exact values match. Any error not listed gets
         * converterrors_general, and that includes every NetErrors value. Several errors share one
         * title, and the message tells them apart. For example, CitiesError and CitiesNotFound
         * both give business_error_city here, but getBusinessErrorsMessage gives them
         * business_error_cities_error and business_error_cities_not_found.
         */
        fun getBusinessErrorsTitle(e: RepositoryErrors): Int {

            return when (e) {
                BusinessErrors.ClientDataNotFound -> R.string.convert_errors_to_string_title_client_data_not_found
                BusinessErrors.InvalidFacebookAuthentication -> R.string.convert_errors_to_string_title_invalid_facebook_authentication
                BusinessErrors.EmailAlreadyExists -> R.string.convert_errors_to_string_title_email_already_exists
                BusinessErrors.InvalidEmailFormat -> R.string.convert_errors_to_string_title_invalid_email_format
                BusinessErrors.ComplaintsOrderIdError -> R.string.convert_errors_to_string_title_complaints_order_id_error
                // FacebookApiError through LoginError reuse the titles of the welcome, register
                // and login screens, so editing those strings also changes what this title shows.
                BusinessErrors.FacebookApiError -> R.string.welcome_activity_facebook_api_error
                BusinessErrors.ClientExists -> R.string.register_activity_mail_registered
                BusinessErrors.RegisterError -> R.string.register_activity_error
                BusinessErrors.ClientNotExists -> R.string.login_activity_user_not_exists
                BusinessErrors.LoginError -> R.string.login_activity_unknown_error
                BusinessErrors.CitiesError -> R.string.business_error_city
                BusinessErrors.CitiesNotFound -> R.string.business_error_city
                BusinessErrors.StoresNotFound -> R.string.business_error_store
                BusinessErrors.StoresError -> R.string.business_error_store
                BusinessErrors.CategoriesNotFound -> R.string.business_errors_categories_not_found_title
                BusinessErrors.ProductsNotFound -> R.string.business_erros_products_not_found_title
                BusinessErrors.ProductDetailError -> R.string.business_errors_product_detail_error_title
                BusinessErrors.CategoriesError -> R.string.business_errors_categories_not_found_title
                // The three schedule and date errors share one title. getBusinessErrorsMessage
                // gives SpecialScheduleNotAvailable its own message, while the other two share
                // schedule_not_valid_msg.
                BusinessErrors.ScheduleNotAvailable -> R.string.schedule_not_available_title
                BusinessErrors.SpecialScheduleNotAvailable -> R.string.schedule_not_available_title
                BusinessErrors.DateNotAvailable -> R.string.schedule_not_available_title
                BusinessErrors.ForzedPurchaseDateError -> R.string.forzed_purchase_date_error
                BusinessErrors.AllProductsNotValid -> R.string.all_products_not_valid
                BusinessErrors.ProductNotAvailable -> R.string.all_products_not_valid
                // Both PayPal errors fall to the broad business_errors_title.
                // getBusinessErrorsMessage also gives them one shared message, so the two look the
                // same on screen.
                BusinessErrors.PaypalPaymentCreatedError -> R.string.business_errors_title
                BusinessErrors.PaypalPaymentError -> R.string.business_errors_title
                BusinessErrors.RFCSearchNotFound -> R.string.convert_error_search_rfc_not_found_title
                BusinessErrors.PasswordNotMatch -> R.string.login_activity_wrong_password
                BusinessErrors.DateInvoiceInvalid -> R.string.invoice_general_title_error
                else -> R.string.converterrors_general
            }
        }

        /**
         * Picks the message resource for an error. It covers every business error in the title
         * table plus many more. What isn't matched here goes to getCommonError rather than
         * straight to the general text, and that is how network errors get a specific message.
         * Example: NetErrors.TimeOut has no branch here, so getCommonError returns
         * splash_activity_no_internet_connection_description, while getBusinessErrorsTitle gives
         * the same error converterrors_general.
         */
        fun getBusinessErrorsMessage(e: RepositoryErrors): Int {

            return when (e) {
                BusinessErrors.FacebookApiError -> R.string.welcome_activity_facebook_api_error_description
                BusinessErrors.ClientExists -> R.string.register_activity_mail_registered_description
                BusinessErrors.RegisterError -> R.string.register_activity_unknown_error_msg
                BusinessErrors.ClientNotExists -> R.string.login_activity_user_not_exists_description
                BusinessErrors.CitiesError -> R.string.business_error_cities_error
                BusinessErrors.CitiesNotFound -> R.string.business_error_cities_not_found
                BusinessErrors.StoresNotFound -> R.string.business_error_stores_not_found
                BusinessErrors.StoresError -> R.string.business_error_stores_error
                BusinessErrors.ProductsNotFound -> R.string.business_error_products_not_found
                BusinessErrors.CategoriesNotFound -> R.string.business_errors_categories_not_found_description
                BusinessErrors.ProductDetailError -> R.string.business_errors_product_detail_error_description
                BusinessErrors.CategoriesError -> R.string.business_errors_categories_error_description
                BusinessErrors.PasswordNotMatch -> R.string.login_activity_wrong_password_description
                BusinessErrors.LoginError -> R.string.login_activity_unknown_error_msg
                BusinessErrors.ClientDataNotFound -> R.string.convert_errors_to_string_msg_client_data_not_found
                BusinessErrors.ComplaintsOrderIdError -> R.string.convert_errors_to_string_msg_complaints_order_id_error
                BusinessErrors.InvalidFacebookAuthentication -> R.string.convert_errors_to_string_msg_invalid_facebook_authentication
                BusinessErrors.EmailAlreadyExists -> R.string.convert_errors_to_string_msg_email_already_exists
                BusinessErrors.InvalidEmailFormat -> R.string.convert_errors_to_string_msg_invalid_email_format
                BusinessErrors.ScheduleNotAvailable -> R.string.schedule_not_valid_msg
                BusinessErrors.SpecialScheduleNotAvailable -> R.string.special_schedule_not_valid_msg
                // The forced purchase date error reuses the shopping cart's coupon specific-date
                // message, so that one string serves both cases.
                BusinessErrors.ForzedPurchaseDateError -> R.string.shopping_cart_fragment_coupon_specific_date_msg
                BusinessErrors.DateNotAvailable -> R.string.schedule_not_valid_msg
                BusinessErrors.AllProductsNotValid -> R.string.all_products_not_valid_msg
                BusinessErrors.ProductNotAvailable -> R.string.all_products_not_valid_msg
                BusinessErrors.PaypalPaymentCreatedError -> R.string.convert_errors_to_string_msg_paypal_error
                BusinessErrors.PaypalPaymentError -> R.string.convert_errors_to_string_msg_paypal_error
                BusinessErrors.RFCSearchNotFound -> R.string.convert_errors_search_rfc_not_found
                BusinessErrors.DateInvoiceInvalid -> R.string.convert_to_errors_date_invoice_invalid_msg
                // OrderDuplicated and every entry below it have no branch in
                // getBusinessErrorsTitle, so they pair a specific message with the
                // converterrors_general title.
                BusinessErrors.OrderDuplicated -> R.string.convert_errors_to_string_order_duplicated
                BusinessErrors.NotAuthenticated -> R.string.convert_to_errors_to_string_not_authenticated
                BusinessErrors.DepositBankNotAvailable -> R.string.convert_to_errors_to_string_deposit_bank_not_available
                BusinessErrors.MissingDataPaymentPhoneShippingShoppingCartIndex -> R.string.convert_to_errors_to_string_missing_data_payment_phone_shipping_shoppingcart_index
                BusinessErrors.ShoppingCartNotFound -> R.string.convert_to_errors_to_string_shopping_cart_not_found
                BusinessErrors.MissingDataShippingDate -> R.string.convert_to_errors_to_string_missing_data_shipping_date
                BusinessErrors.ProductNotAvailableOnSelectedDate -> R.string.convert_to_errors_to_string_product_not_available_on_selected_date
                BusinessErrors.AdditionalNotAvailableOnSelectedDate -> R.string.convert_errors_to_string_additional_not_available_on_selected_date
                BusinessErrors.AdditionalNotAvailable -> R.string.convert_errors_to_string_additional_not_available
                BusinessErrors.UserNotFound -> R.string.convert_errors_to_string_user_not_found
                BusinessErrors.AddressBookDataNotFound -> R.string.convert_errors_to_string_address_book_data_not_found
                BusinessErrors.StoreOrderDoesntMatchWithAddressBook -> R.string.convert_errors_to_string_store_order_doesnt_match_with_address_book
                BusinessErrors.CityOrderDoesntMatchWithAddressBook -> R.string.convert_errors_to_string_city_order_doesnt_match_with_address_book
                BusinessErrors.PaymentMethodNotFound -> R.string.convert_errors_to_string_payment_method_not_found
                BusinessErrors.MissingDataPaymentsNumber -> R.string.convert_errors_to_string_missing_data_payments_number
                BusinessErrors.PaymentNumberNotAllowed -> R.string.convert_errors_to_string_payment_number_not_allowed
                BusinessErrors.ConnectionFromWebNotAllowed -> R.string.convert_errors_to_string_connection_from_web_not_allowed
                BusinessErrors.OrderDateDiscrepancy -> R.string.convert_errors_to_string_order_date_discrepancy
                BusinessErrors.ErrorCreatingToken -> R.string.convert_errors_to_string_error_creating_token
                BusinessErrors.ErrorCreatingPayment -> R.string.convert_errors_to_string_error_creating_payment
                BusinessErrors.OrderNotCreatedForThisPaymentId -> R.string.convert_errors_to_string_order_not_created_for_this_payment_id
                BusinessErrors.OrderPaymentIsValidating -> R.string.convert_errors_to_string_order_payment_is_validating
                BusinessErrors.OrderPaymentWasCreated -> R.string.convert_errors_to_string_order_payment_was_created
                // An empty cart reports the same description that the empty-cart layout uses.
                BusinessErrors.ShoppingCartEmpty -> R.string.layout_empty_cart_empty_description
                BusinessErrors.CouponDoesntExists -> R.string.convert_errors_to_string_coupon_doesnt_exists
                BusinessErrors.CouponHasExpired -> R.string.convert_errors_to_string_coupon_has_expired
                BusinessErrors.CouponClientDoesntMatch -> R.string.convert_errors_to_string_coupon_client_doesnt_match
                BusinessErrors.CouponValidOnlyInFirstPurchase -> R.string.convert_errors_to_string_coupon_valid_only_in_first_purchase
                BusinessErrors.DateDoesntMatchWithCouponDate -> R.string.convert_errors_to_string_date_doesnt_match_with_coupon_date
                BusinessErrors.OrderNotFoundOrAlreadyHasInvoice -> R.string.convert_errors_to_string_OrderNotFoundOrAlreadyHasInvoice
                BusinessErrors.OrderWithThisAddressBookIdIsInProgress -> R.string.business_errors_order_with_this_address_book_id_is_in_progress_string
                // This is the last business branch. Any value not matched above continues into
                // getCommonError through the else branch, whether it is a BusinessErrors value or
                // not.
                BusinessErrors.OrderCantBeCanceled -> R.string.convert_errors_to_string_order_cant_be_canceled
                else -> getCommonError(e)
            }
        }

        /**
         * Maps a raw string instead of an error value. The string is compared by equality with
         * whatever ScheduleDay.A("") returns, and a match gives converterrors_general. Any other
         * string is treated as BusinessErrors.Error and looked up through
         * getBusinessErrorsMessage. BusinessErrors.Error has no branch in that table, so it
         * reaches getCommonError, which gives converterrors_general unless it equals one of the
         * NetErrors values.
         */
        fun getBusinessMessages (e: String): Int {
            return when (e) {
                // The branch value is computed again on each call, and the String is compared by
                // content with equals, not by identity.
                ScheduleDay.A("") -> R.string.converterrors_general
                else -> getBusinessErrorsMessage(BusinessErrors.Error)
            }
        }

        /**
         * The last step of the message lookup. Because it is private, it is reached from
         * getBusinessErrorsMessage's else branch. It handles six NetErrors values, and anything
         * else ends at converterrors_general, which is also the fallback of the title table.
         */
        private fun getCommonError(e: RepositoryErrors): Int {
            return when (e) {
                // TimeOut and NoInternet map to two different no-internet descriptions, one from
                // the splash screen and one from the base activity, so a timeout is shown as a
                // connection problem.
                NetErrors.TimeOut -> R.string.splash_activity_no_internet_connection_description
                NetErrors.NoInternet -> R.string.base_activity_no_internet_connection_description
                NetErrors.ServerError -> R.string.splash_activity_server_error_description
                NetErrors.ClientError -> R.string.converterrors_client_error
                NetErrors.Unauthenticated -> R.string.converterrors_unauthenticated
                NetErrors.Other -> R.string.converterrors_other
                else -> R.string.converterrors_general
            }
        }
    }
}
