/*
 * Translates failures from network calls into domain error values, and status text from the server
 * into domain messages. Thrown exceptions go through convertToGeneralError, HTTP status codes
 * through convertToNetError, and server error strings through convertToError. Each of these
 * returns a RepositoryErrors and ends in a catch-all case, so every input yields some value.
 * convertToMessage separately turns a status text into a RepositoryMessages. The methods share no
 * state and can be called in any order.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.GeneralErrors
import com.zenranix.domain.repository.errors.NetErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.zenranix.domain.repository.messages.RepositoryMessages
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ConvertToBusinessMessages {

    companion object {

        /**
         * Only a socket timeout or an unknown host gets a network error. The is checks also match
         * subclasses of those exceptions. Any other throwable becomes GeneralErrors.Undefined.
         */
        fun convertToGeneralError(t: Throwable): RepositoryErrors {
            return when (t) {
                is SocketTimeoutException -> NetErrors.TimeOut
                is UnknownHostException -> NetErrors.NoInternet
                else -> GeneralErrors.Undefined
            }
        }

        /**
         * Maps an HTTP status code to a NetErrors value by range. For example, 204 gives Success,
         * 404 gives ClientError and 503 gives ServerError. Codes in no listed range, such as 302
         * or 0, give Other.
         */
        fun convertToNetError(error: Int): RepositoryErrors {
            return when {
                error in 200..299 -> NetErrors.Success
                // This branch must stay above the 400..499 range because when takes the first true
                // condition. If it were moved below, 401 would come back as ClientError.
                error == 401 -> NetErrors.Unauthenticated
                error in 400..499 -> NetErrors.ClientError
                error in 500..599 -> NetErrors.ServerError
                else -> NetErrors.Other
            }
        }

        /**
         * Maps a server error string to a domain error. A few codes must match the whole string
         * exactly, and the rest only need to appear somewhere inside it. Anything unmatched,
         * including an empty string, gives GeneralErrors.Undefined.
         */
        fun convertToError(error: String): RepositoryErrors {

            // Exact matches are tried first. Both "password_not_match" here and, further down, any
            // text containing "password_doesnt_match" give PasswordNotMatch.
            return when (error) {
                "password_not_match" -> BusinessErrors.PasswordNotMatch
                "client_not_found" -> BusinessErrors.ClientNotExists
                "login_error" -> BusinessErrors.LoginError
                "Error" -> GeneralErrors.Undefined
                else -> if (error.contains("invalid_email_format")) {
                    BusinessErrors.InvalidEmailFormat
                } else if (error.contains("email_already_exists")) {
                    BusinessErrors.EmailAlreadyExists
                } else if (error.contains("client_data_not_found")) {
                    BusinessErrors.ClientDataNotFound
                } else if (error.contains("password_doesnt_match")) {
                    BusinessErrors.PasswordNotMatch
                } else if (error.contains("missing_data[email]")) {
                    BusinessErrors.MissingDataEmail
                } else if (error.contains("order_list_not_found")) {
                    BusinessErrors.OrdersNotFound
                } else if (error.contains("invalid_facebook_authentication")) {
                    BusinessErrors.InvalidFacebookAuthentication
                } else if (error.contains("addressbook_not_found")) {
                    BusinessErrors.AddressBookNotFound
                } else if (error.contains("special_schedule_not_available")) {
                    BusinessErrors.SpecialScheduleNotAvailable
                } else if (error.contains("schedule_not_available")) {
                    BusinessErrors.ScheduleNotAvailable
                } else if (error.contains("date_not_available")) {
                    BusinessErrors.DateNotAvailable
                } else if (error.contains("Not Found")) {
                    BusinessErrors.NotFound
                } else if (error.contains("reminders_not_found")) {
                    BusinessErrors.RemindersNotFound
                } else if (error.contains("order_id_51")) {
                    BusinessErrors.ComplaintsOrderIdError
                } else if (error.contains("date_restricted_by_product")) {
                    BusinessErrors.DateRestrictedByProduct
                } else if (error.contains("error_creating_payment")) {
                    BusinessErrors.PaypalPaymentCreatedError
                } else if (error.contains("product_additional_data")) {
                    BusinessErrors.AdditionalsError
                } else if (error.contains("date_invoice_invalid")) {
                    BusinessErrors.DateInvoiceInvalid
                } else if (error.contains("order_duplicated")) {
                    BusinessErrors.OrderDuplicated
                } else if (error.contains("not_authenticated")) {
                    BusinessErrors.NotAuthenticated
                } else if (error.contains("El método de depósito bancario, esta desactivado, por favor paga con tarjeta de crédito/débito o paypal.")) {
                    BusinessErrors.DepositBankNotAvailable
                } else if (error.contains("missing_data[payment_mobile_phone|payment_method|shipping_address_id|shoppingcart_index]_")) {
                    BusinessErrors.MissingDataPaymentPhoneShippingShoppingCartIndex
                } else if (error.contains("shoppingcart_not_found")) {
                    BusinessErrors.ShoppingCartNotFound
                } else if (error.contains("empty_shoppingcart")) {
                    BusinessErrors.MissingDataShippingDate
                } else if (error.contains("product_not_available_selected_date")) {
                    BusinessErrors.ProductNotAvailableOnSelectedDate
                } else if (error.contains("additional_product_not_available")) {
                    BusinessErrors.AdditionalNotAvailable
                } else if (error.contains("additional_not_available_selected_date")) {
                    BusinessErrors.AdditionalNotAvailableOnSelectedDate
                } else if (error.contains("user_not_found")) {
                    BusinessErrors.UserNotFound
                } else if (error.contains("addressbook_data_not_found")) {
                    BusinessErrors.AddressBookDataNotFound
                } else if (error.contains("store_order_doesnt_match_with_addressbook")) {
                    BusinessErrors.StoreOrderDoesntMatchWithAddressBook
                } else if (error.contains("city_order_doesnt_match_with_addressbook")) {
                    BusinessErrors.CityOrderDoesntMatchWithAddressBook
                } else if (error.contains("payment_method_not_found")) {
                    BusinessErrors.PaymentMethodNotFound
                } else if (error.contains("missing_data[payments_number]")) {
                    BusinessErrors.MissingDataPaymentsNumber
                } else if (error.contains("payment_number_not_allowed")) {
                    BusinessErrors.PaymentNumberNotAllowed
                } else if (error.contains("product_not_available")) {
                    BusinessErrors.ProductNotAvailable
                } else if (error.contains("connection_from_web_not_allowed")) {
                    BusinessErrors.ConnectionFromWebNotAllowed
                } else if (error.contains("order_data_discrepancy")) {
                    BusinessErrors.OrderDateDiscrepancy
                } else if (error.contains("error_creating_token")) {
                    BusinessErrors.ErrorCreatingToken
                } else if (error.contains("error_creating_payment")) {
                    BusinessErrors.ErrorCreatingPayment
                } else if (error.contains("Order_not_found_or_already_has_invoice")) {
                    BusinessErrors.OrderNotFoundOrAlreadyHasInvoice
                } else if (error.contains("order_not_found")) {
                    BusinessErrors.OrderNotFound
                } else if (error.contains("order_not_created_for_this_payment_id")) {
                    BusinessErrors.OrderNotCreatedForThisPaymentId
                } else if (error.contains("order_payment_is_validating")) {
                    BusinessErrors.OrderPaymentIsValidating
                } else if (error.contains("order_payment_was_created")) {
                    BusinessErrors.OrderPaymentWasCreated
                } else if (error.contains("Missing::Data::shopping_cart")) {
                    BusinessErrors.ShoppingCartEmpty
                } else if (error.contains("coupon_doesnt_exists")) {
                    BusinessErrors.CouponDoesntExists
                } else if (error.contains("coupon_has_expired")) {
                    BusinessErrors.CouponHasExpired
                } else if (error.contains("coupon_client_doesnt_match")) {
                    BusinessErrors.CouponClientDoesntMatch
                } else if (error.contains("coupon_valid_only_in_first_purchase")) {
                    BusinessErrors.CouponValidOnlyInFirstPurchase
                } else if (error.contains("date_doesnt_match_with_coupon_date")) {
                    BusinessErrors.DateDoesntMatchWithCouponDate
                } else if (error.contains("order_with_this_address_book_id_is_in_progress")) {
                    BusinessErrors.OrderWithThisAddressBookIdIsInProgress
                } else if (error.contains("order_cant_be_canceled")) {
                    BusinessErrors.OrderCantBeCanceled
                } else GeneralErrors.Undefined

            }

        }

        /**
         * Returns BankDepositPendingValidation when the text equals or contains "Pendiente por
         * Validar". Anything else gives OK, including an empty string or the same phrase in
         * different letter case.
         */
        fun convertToMessage(value: String): RepositoryMessages {
            var result: RepositoryMessages = BusinessMessages.OK

            result = if (value == "Pendiente por Validar") {
                BusinessMessages.BankDepositPendingValidation
            } else if (value.contains("Pendiente por Validar")) {
                BusinessMessages.BankDepositPendingValidation
            } else {
                BusinessMessages.OK
            }

            return result
        }

    }

}
