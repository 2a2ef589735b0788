/*
 * Declares the contract for calls to a remote backend. Each operation takes request data plus a
 * list of DomHeader values, returns Unit, and hands its result to a listener. Most operations
 * report through ObjectAWSListener, which pairs the payload with AWS credentials and a
 * RepositoryMessages value. Paged lists use ObjectTAWSListener, which adds an item count. Failures
 * arrive on two channels: a typed RepositoryErrors or a raw String. The Int and String codes in
 * the companion object match the Int or String parameters that select actions, filters, detail
 * levels and providers.
 */
package com.zenranix.domain.repository

import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAddress
import com.zenranix.domain.repository.models.DomAppVersion
import com.zenranix.domain.repository.models.DomCardMessage
import com.zenranix.domain.repository.models.DomCategory
import com.zenranix.domain.repository.models.DomCity
import com.zenranix.domain.repository.models.DomCreateOrder
import com.zenranix.domain.repository.models.DomDeliveryTime
import com.zenranix.domain.repository.models.DomDepositBank
import com.zenranix.domain.repository.models.DomGeneric
import com.zenranix.domain.repository.models.DomHeader
import com.zenranix.domain.repository.models.DomInfoBilling
import com.zenranix.domain.repository.models.DomInvoiceResult
import com.zenranix.domain.repository.models.DomLogin
import com.zenranix.domain.repository.models.DomNotification
import com.zenranix.domain.repository.models.DomOrder
import com.zenranix.domain.repository.models.DomPaymentBody
import com.zenranix.domain.repository.models.DomPaymentProvider
import com.zenranix.domain.repository.models.DomPaypalPayment
import com.zenranix.domain.repository.models.DomProductDetail
import com.zenranix.domain.repository.models.DomProductFilter
import com.zenranix.domain.repository.models.DomProductListByCategory
import com.zenranix.domain.repository.models.DomRFCInfo
import com.zenranix.domain.repository.models.DomReminder
import com.zenranix.domain.repository.models.DomRescheduleInfo
import com.zenranix.domain.repository.models.DomRewardPointEarned
import com.zenranix.domain.repository.models.DomSearchProduct
import com.zenranix.domain.repository.models.DomSetDeliveryTimes
import com.zenranix.domain.repository.models.DomSetRestrictedDates
import com.zenranix.domain.repository.models.DomShoppingCart
import com.zenranix.domain.repository.models.DomShoppingCartParameters
import com.zenranix.domain.repository.models.DomStore
import com.zenranix.domain.repository.models.DomStoreByCoords
import com.zenranix.domain.repository.models.DomTicket
import com.zenranix.domain.repository.models.DomTicketInfo
import com.zenranix.domain.repository.models.DomUpdateOrder

import java.util.HashMap

import okhttp3.ResponseBody

interface RepositoryV3 {

    /**
     * The codes are plain Int or String constants, not enums, so the compiler cannot stop a value
     * from one group being passed where another belongs. Several groups reuse the same number: 1
     * is ADD_PRODUCT, ADD_ADDRESS, ORDER_DETAIL_BASIC, CANCELLED_ORDERS_FILTER, DEPOSIT_BANK and
     * ADD_REMINDER.
     */
    companion object {
        /**
         * The cart codes are declared out of numeric order and fill 1 through 9 without gaps.
         * ADD_PERSONALIZATION_PRODUCT already holds 10 further down, so giving a new code 10 would
         * make it coincide with that constant.
         */
        const val UPDATE_PRODUCT_QUANTITY = 5
        const val ADD_PRODUCT = 1
        const val REMOVE_PRODUCT = 3
        const val ADD_ADDITIONAL = 2
        const val REMOVE_ADDITIONAL = 4
        const val UPDATE_ADDITIONAL_QUANTITY = 6
        const val SET_COUPON = 7
        const val REMOVE_COUPON = 8
        const val ADD_SHIPPING = 9

        /**
         * These Ints match the type of address()'s addressAction parameter. The method signature
         * is the same for all three, so the code passed is the only argument that names the
         * operation.
         */
        const val ADD_ADDRESS = 1
        const val UPDATE_ADDRESS = 2
        const val DELETE_ADDRESS = 3

        /**
         * Unlike the numeric groups, these two are Strings, which matches viewOrder's String
         * action parameter.
         */
        const val HIDE_ORDER = "No"
        const val SHOW_ORDER = "Si"
        /**
         * These Ints match the type of getOrderDetail's detailType parameter.
         */
        const val ORDER_DETAIL_BASIC = 1
        const val ORDER_DETAIL_WITH_STATUS = 2

        /**
         * The filters are numbered 1 through 18 in declaration order with no gaps. They are Ints,
         * the same type as getOrders' filter parameter. A filter appended after
         * IS_PERFORM_PAYMENT_FILTER would take 19 to keep the run unbroken.
         */
        const val CANCELLED_ORDERS_FILTER = 1
        const val PAYMENT_REJECTED_ORDERS_FILTER = 2
        const val PAYMENT_VALIDATION_ORDERS_FILTER = 3
        const val PENDING_PAYMENT_ORDERS_FILTER = 4
        const val APPROVED_PAYMENT_ORDERS_FILTER = 5
        const val ELABORATING_ORDERS_FILTER = 6
        const val BUILDING_ROUTE_ORDERS_FILTER = 7
        const val IN_ROUTE_ORDERS_FILTER = 8
        const val DELIVERED_ORDERS_FILTER = 9
        const val NOT_DELIVERED_ORDERS_FILTER = 10
        const val RESCHEDULED_ORDERS_FILTER = 11
        const val FINISHED_SERVICE_ORDERS_FILTER = 12
        const val NOT_DELIVERED_ORDERS_2_FILTER = 13
        const val ALL_ORDERS_FILTER = 14
        const val IS_RESCHEDULLING_FILTER = 15
        const val IS_REPORT_DEPOSIT_FILTER = 16
        const val IS_INVOICE_REQUEST_FILTER = 17
        const val IS_PERFORM_PAYMENT_FILTER = 18

        /**
         * Each provider pairs a String with an Int, string first; for example PAYPAL_STRING is
         * "paypal" and PAYPAL is 6. The numbering is not the declaration grouping, because SPEI
         * (8) comes after ALL_PROVIDERS (7).
         */
        const val DEPOSIT_BANK_STRING = "deposit_bank"
        const val DEPOSIT_BANK = 1
        const val CREDIT_STRING = "credit"
        const val CREDIT = 2
        const val DEBIT_STRING = "debit"
        const val DEBIT = 3
        const val OXXO_PAY_STRING = "oxxopay"
        const val OXXO_PAY = 4
        const val STORES_STRING = "stores"
        const val STORES = 5
        const val PAYPAL_STRING = "paypal"
        const val PAYPAL = 6
        /**
         * ALL_PROVIDERS has no _STRING twin, so a lookup built only from the string constants has
         * no entry for 7.
         */
        const val ALL_PROVIDERS = 7
        const val SPEI_STRING = "spei"
        const val SPEI = 8

        /**
         * DELETE_REMINDER is 2 and EDIT_REMINDER is 3, the reverse of the address group, where
         * UPDATE_ADDRESS is 2 and DELETE_ADDRESS is 3. One table cannot translate both groups by
         * meaning.
         */
        const val ADD_REMINDER = 1
        const val DELETE_REMINDER = 2
        const val EDIT_REMINDER = 3

        /**
         * These are String values, unlike the numeric code groups above.
         */
        const val ORDERED_LIST = "ordered_list"
        const val TOP_LIST = "top_list"

        /**
         * This value is 10, one past ADD_SHIPPING's 9, but it is declared apart from the group
         * that ends at ADD_SHIPPING.
         */
        const val ADD_PERSONALIZATION_PRODUCT = 10

    }

    /**
     * This is the typed failure channel; it receives a RepositoryErrors value rather than
     * UndefinedErrorListener's raw String.
     */
    interface ErrorListener {
        fun onError(e: RepositoryErrors)
    }

    /**
     * The Object*Listener interfaces inherit both this and ErrorListener, so each implementer must
     * handle typed errors and String errors alike.
     */
    interface UndefinedErrorListener {
        fun onUndefinedError(requestError: String)
    }

    /**
     * ListListener declares its own onError instead of extending ErrorListener, and it has no
     * onUndefinedError. Its success passes only a List<T>, with no credentials or messages.
     */
    interface ListListener<T> {
        fun onSuccess(data: List<T>)
        fun onError(e: RepositoryErrors)
    }

    /**
     * Every success on this listener also carries AWS credentials and a message.
     */
    interface ObjectAWSListener<T> : ErrorListener, UndefinedErrorListener{
        fun onSuccess(data: T, awsCredentials: DomAWSCredentials, m: RepositoryMessages)
    }

    /**
     * This listener has the same shape as ObjectAWSListener plus totalItems, an Int passed beside
     * the data. It serves getOrders, getNotifications and the paged getAddressBook.
     */
    interface ObjectTAWSListener<T> : ErrorListener, UndefinedErrorListener{
        fun onSuccess(data: T, totalItems: Int, awsCredentials: DomAWSCredentials, m: RepositoryMessages)
    }

    /**
     * Success here carries only the data and messages, with no DomAWSCredentials. getIp and
     * getIdentityByClientId report through it.
     */
    interface ObjectGeneralListener<T> : ErrorListener, UndefinedErrorListener{
        fun onSuccess(data: T, m: RepositoryMessages)
    }


    fun getClientData(domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomLogin>)

    /**
     * The listener type is the same as getClientData's, so one success handler typed for DomLogin
     * can serve both calls.
     */
    fun updateClientData(domLogin: DomLogin, domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomLogin>)

    /**
     * The data is only a Boolean; as with every ObjectAWSListener success, DomAWSCredentials
     * arrive in their own argument.
     */
    fun refreshAWSToken(domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>)

    /**
     * cityId is passed as a separate String beside domSetDeliveryTimes.
     */
    fun getDeliveryTimes(domSetDeliveryTimes: DomSetDeliveryTimes, cityId: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<DomDeliveryTime>>)

    fun getRestrictedDates(domSetRestrictedDates: DomSetRestrictedDates, domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<String>>)

    fun getAppVersion(domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomAppVersion>)

    /**
     * The body of the font file is handed to onSuccess.
     */
    fun downloadFont(url:String, listener: ObjectAWSListener<ResponseBody>)

    fun reportDeposit(domDepositBank: DomDepositBank, domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>)

    fun payPalPayment(domPaypalPayment: DomPaypalPayment, domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>)

    /**
     * depositBankPayment and speiPayment take only an orderId and no body, unlike reportDeposit,
     * which takes a DomDepositBank.
     */
    fun depositBankPayment(orderId: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>)

    /**
     * createOrder yields a DomOrder, while updateOrder's listener receives only a Boolean and no
     * order.
     */
    fun createOrder(domCreateOrder: DomCreateOrder, domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomOrder>)

    fun updateOrder(orderId: String, domUpdateOrder: DomUpdateOrder, domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>)

    /**
     * action takes HIDE_ORDER or SHOW_ORDER.
     */
    fun viewOrder(orderId: String, action: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>)

    fun createInvoice(orderId: String, domInfoBilling: DomInfoBilling, domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomInvoiceResult>)

    fun getRFCInfo(rfc: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomRFCInfo>)

    fun speiPayment(orderId: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>)

    /**
     * payworksPayment and amexPayment take identical parameters, so only the method called
     * distinguishes them.
     */
    fun payworksPayment(orderId: String, domPaymentBody: DomPaymentBody, domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>)

    fun amexPayment(orderId: String, domPaymentBody: DomPaymentBody, domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>)

    /**
     * providerType is an Int, so among the provider constants only the numeric forms, such as
     * PAYPAL (6) or ALL_PROVIDERS (7), fit it; the _STRING values do not.
     */
    fun getPaymentProviders(
        providerType: Int,
        domHeaders: List<DomHeader>,
        listener: ObjectAWSListener<List<DomPaymentProvider>>
    )

    fun getPaypalClientToken(
        orderId: String,
        domHeaders: List<DomHeader>,
        listener: ObjectAWSListener<String>
    )

    fun recoverPassword(
        email: String,
        domHeaders: List<DomHeader>,
        listener: ObjectAWSListener<Boolean>
    )

    /**
     * doLogin and doRegister take and yield the same DomLogin type, so the method called decides
     * the operation, not the object passed.
     */
    fun doLogin(
        domLogin: DomLogin,
        domHeaders: List<DomHeader>,
        listener: ObjectAWSListener<DomLogin>
    )

    fun doRegister(
        domLogin: DomLogin,
        domHeaders: List<DomHeader>,
        listener: ObjectAWSListener<DomLogin>
    )

    /**
     * This paged overload reports through ObjectTAWSListener. page and limit are
     * both required.
     */
    fun getAddressBook(
        cityId: String,
        firstAddressId: String,
        limit: String,
        page: String,
        domHeaders: List<DomHeader>,
        listener: ObjectTAWSListener<List<DomAddress>>
    )

    /**
     * The overload without parameters returns the whole address list.
     */
    fun getAddressBook(domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<DomAddress>>)

    /**
     * This parameter is spelled city_id, while other methods use cityId. Named arguments must use
     * the spelling declared here.
     */
    fun getAddressBookByCity(
        city_id: String,
        domHeaders: List<DomHeader>,
        listener: ObjectAWSListener<List<DomAddress>>
    )

    fun getLastAddressBookIdUsed(
        city_id: String,
        domHeaders: List<DomHeader>,
        listener: ObjectAWSListener<String>
    )

    fun address(
        address: DomAddress,
        addressAction: Int,
        domHeaders: List<DomHeader>,
        listener: ObjectAWSListener<DomAddress>
    )

    /**
     * startCategoryId is an Int while storeId and cityId are Strings, so an id held as a String
     * must be converted before it is passed here.
     */
    fun getCategories(
        storeId: String,
        cityId: String,
        startCategoryId: Int,
        domHeaders: List<DomHeader>,
        listener: ObjectAWSListener<List<DomCategory>>
    )

    /**
     * Latitude and longitude are Strings, not numbers, so the caller chooses how they are
     * formatted.
     */
    fun getStoreByCoords(
        latitude: String,
        longitude: String,
        domHeaders: List<DomHeader>,
        listener: ObjectAWSListener<DomStoreByCoords>
    )

    fun getProductsByStoreAndCityAndCategory(storeId: String, cityId: String, categoryId: String, domHeaders: List<DomHeader>,
                                             listener: ObjectAWSListener<DomProductListByCategory>)

    fun getProductFilters(
        storeId: String,
        cityId: String,
        domHeaders: List<DomHeader>,
        listener: ObjectAWSListener<List<DomProductFilter>>
    )

    /**
     * The result type matches getProductsByStoreAndCityAndCategory, so one success handler typed
     * for DomProductListByCategory can serve both. The price bounds are Strings.
     */
    fun getProductsFromProductFilters(
        storeId: String,
        cityId: String,
        priceMin: String,
        priceMax: String,
        filters: List<String>,
        domHeaders: List<DomHeader>,
        listener: ObjectAWSListener<DomProductListByCategory>
    )

    /**
     * getIp takes a full urlRequest and no domHeaders.
     */
    fun getIp(urlRequest: String, listener: ObjectGeneralListener<String>)

    /**
     * limit and page are Strings, as in getOrders, but this listener is ObjectAWSListener, so no
     * totalItems comes back.
     */
    fun searchProducts(string: String, storeId: String, cityId: String, limit: String, page: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<DomSearchProduct>>)

    fun getProductDetailByStoreAndCity(storeId: String, cityId: String, productSku: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomProductDetail>)

    /**
     * Additionals and complements arrive as List<DomCategory>, the same type getCategories
     * delivers, and both calls take a date String.
     */
    fun getAdditionalsByStoreAndCityAndProduct(storeId: String, cityId: String, productId: String,
                                               date: String, domHeaders: List<DomHeader>,
                                               listener: ObjectAWSListener<List<DomCategory>>)

    fun getShoppingCartComplements(shoppingCartIndex: String, storeId: String,
                                   cityId: String, date: String,
                                   domHeaders: List<DomHeader>,
                                   listener: ObjectAWSListener<List<DomCategory>>)

    /**
     * shoppingCartAction takes one of the cart action codes. This listener receives the
     * resulting cart.
     */
    fun shoppingCartProductActions(domShoppingCart: DomShoppingCart, shoppingCartAction: Int, domHeaders: List<DomHeader>,
                                   listener: ObjectAWSListener<DomShoppingCart>)

    /**
     * Same action codes as shoppingCartProductActions.
     */
    fun shoppingCart(domShoppingCart: DomShoppingCart, shoppingCartAction: Int, domHeaders: List<DomHeader>,
                     listener: ObjectAWSListener<DomShoppingCart>)

    /**
     * getShoppingCart yields the same DomShoppingCart type that both cart action methods return.
     */
    fun getShoppingCart(domShoppingCartParameters: DomShoppingCartParameters, domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomShoppingCart>)

    fun getRewardPointEarned(domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomRewardPointEarned>)

    fun createTicket(domTicketInfo: DomTicketInfo, domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomTicket>)

    /**
     * All four of these lookups take only headers and yield List<DomGeneric>, so one listener
     * typed for that list fits any of them.
     */
    fun getTicketSubjects( domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<DomGeneric>>)

    fun getOccasions( domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<DomGeneric>>)

    fun getOrderCancelReasons( domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<DomGeneric>>)

    fun getAddressTypes( domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<DomGeneric>>)

    fun getCardMessages( domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<DomCardMessage>>)

    /**
     * getCities and getStores declare java.util.HashMap rather than Map, so an implementation must
     * deliver that concrete class.
     */
    fun getCities( storeId: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<HashMap<String, List<DomCity>>>)

    /**
     * filter is an Int like the 1 to 18 _FILTER codes, and totalItems arrives beside each page.
     */
    fun getOrders(filter: Int, limit: String, page: String, domHeaders: List<DomHeader>, listener: ObjectTAWSListener<List<DomOrder>>)

    /**
     * detailType is an Int like ORDER_DETAIL_BASIC (1) or ORDER_DETAIL_WITH_STATUS (2).
     */
    fun getOrderDetail(orderId: String, detailType: Int, domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomOrder>)

    /**
     * reasonId and comments go to the server as given.
     */
    fun cancelOrder(reasonId: String, comments: String, orderId: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>)

    fun getStores( domHeaders: List<DomHeader>, listener: ObjectAWSListener<HashMap<String, List<DomStore>>>)

    fun rescheduleOrder(domRescheduleInfo: DomRescheduleInfo, domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>)

    fun pusherAuth(channelName: String, socketId: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<String>)

    fun getReminders( domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<DomReminder>>)

    /**
     * reminderAction uses the reminder codes, where 2 is DELETE_REMINDER; in the address group, 2
     * is UPDATE_ADDRESS.
     */
    fun reminder(domReminder: DomReminder, reminderAction: Int, domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomReminder>)

    /**
     * getNotifications takes no limit or page, yet it reports through ObjectTAWSListener, so its
     * success still includes a totalItems count.
     */
    fun getNotifications(domHeaders: List<DomHeader>, listener: ObjectTAWSListener<List<DomNotification>>)

    fun deleteNotification(notificationId: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>)

    fun getNotificationById(notificationId: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomNotification>)

    /**
     * notificationDelivered and notificationOpened each take only an id and answer with a
     * DomNotification.
     */
    fun notificationDelivered(notificationId: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomNotification>)

    fun notificationOpened(notificationId: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<DomNotification>)

    /**
     * Through ObjectGeneralListener the credentials arrive as the data itself, not in a separate
     * awsCredentials argument.
     */
    fun getIdentityByClientId(clientId: String, domHeaders: List<DomHeader>, listener: ObjectGeneralListener<DomAWSCredentials>)

}
