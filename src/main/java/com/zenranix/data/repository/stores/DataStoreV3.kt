/*
 * Declares the asynchronous contract for the data layer's calls: no method returns a value, and
 * each hands its outcome to a listener passed as its last argument. Every method except
 * downloadFont and getIp also takes a list of DomHeader values to send along with the request. On
 * success, the listener receives the typed payload together with a RepositoryMessages value. Most
 * calls also pass an AWSCredentialsDataModel, and paged calls add a total item count. On failure,
 * the listener receives either a typed RepositoryErrors through onError or a raw string through
 * onUndefinedError, so callers must handle both paths.
 */
package com.zenranix.data.repository.stores

import com.zenranix.data.repository.entities.models.AWSCredentialsDataModel
import com.zenranix.data.repository.entities.models.AddressDataModel
import com.zenranix.data.repository.entities.models.AppVersionDataModel
import com.zenranix.data.repository.entities.models.CardMessageDataModel
import com.zenranix.data.repository.entities.models.CategoryDataModel
import com.zenranix.data.repository.entities.models.CityDataModel
import com.zenranix.data.repository.entities.models.DeliveryTimeDataModel
import com.zenranix.data.repository.entities.models.GenericDataModel
import com.zenranix.data.repository.entities.models.InvoiceResultDataModel
import com.zenranix.data.repository.entities.models.LoginDataModel
import com.zenranix.data.repository.entities.models.NotificationDataModel
import com.zenranix.data.repository.entities.models.OrderDataModel
import com.zenranix.data.repository.entities.models.PaymentProviderDataModel
import com.zenranix.data.repository.entities.models.ProductDetailDataModel
import com.zenranix.data.repository.entities.models.ProductFilterDataModel
import com.zenranix.data.repository.entities.models.RFCInfoDataModel
import com.zenranix.data.repository.entities.models.ReminderDataModel
import com.zenranix.data.repository.entities.models.RewardPointEarnedDataModel
import com.zenranix.data.repository.entities.models.SearchProductDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartDataModel
import com.zenranix.data.repository.entities.models.StoreByCoordsDataModel
import com.zenranix.data.repository.entities.models.StoreDataModel
import com.zenranix.data.repository.entities.models.TicketDataModel
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomCreateOrder
import com.zenranix.domain.repository.models.DomDepositBank
import com.zenranix.domain.repository.models.DomHeader
import com.zenranix.domain.repository.models.DomInfoBilling
import com.zenranix.domain.repository.models.DomPaymentBody
import com.zenranix.domain.repository.models.DomPaypalPayment
import com.zenranix.domain.repository.models.DomProductListByCategory
import com.zenranix.domain.repository.models.DomRescheduleInfo
import com.zenranix.domain.repository.models.DomSetDeliveryTimes
import com.zenranix.domain.repository.models.DomSetRestrictedDates
import com.zenranix.domain.repository.models.DomShoppingCartParameters
import com.zenranix.domain.repository.models.DomTicketInfo
import com.zenranix.domain.repository.models.DomUpdateOrder
import java.util.HashMap
import okhttp3.ResponseBody

/**
 * Each method chooses one of the nested listener shapes by the payload it delivers. Adding a
 * method therefore means picking the listener that carries the extras the caller needs:
 * credentials, a total count, or neither.
 */
interface DataStoreV3 {

    /**
     * doLogin and doRegister share the same input and output type. The LoginDataModel that is sent
     * in also comes back through onSuccess, alongside credentials.
     */
    fun doLogin(login: LoginDataModel, domHeaders: List<DomHeader>, listener: ObjectAWSListener<LoginDataModel>)
    fun doRegister(login: LoginDataModel, domHeaders: List<DomHeader>, listener: ObjectAWSListener<LoginDataModel>)
    fun updateClientData(clientData: LoginDataModel, domHeaders: List<DomHeader>,
                         listener: ObjectAWSListener<LoginDataModel>)
    fun getClientData(domHeaders: List<DomHeader>, listener: ObjectAWSListener<LoginDataModel>)
    fun getAppVersion(domHeaders: List<DomHeader>, listener: ObjectAWSListener<AppVersionDataModel>)
    /**
     * startCategoryId is the only Int among these identifiers. The store and city ids are passed
     * as Strings throughout this interface.
     */
    fun getCategories(storeId: String, cityId: String, startCategoryId: Int, domHeaders: List<DomHeader>,
                      listener: ObjectAWSListener<List<CategoryDataModel>>)
    fun getProductsByStoreAndCityAndCategory(storeId: String, cityId: String, categoryId: String,
                                             domHeaders: List<DomHeader>,
                                             listener: ObjectAWSListener<DomProductListByCategory>)
    fun getProductDetailByStoreAndCity(storeId: String, cityId: String, productSku: String,
                                       domHeaders: List<DomHeader>,
                                       listener: ObjectAWSListener<ProductDetailDataModel>)
    /**
     * The result is a java.util.HashMap keyed by String, with each key holding a list of stores.
     * getCities returns a map of the same shape for cities, scoped to a single storeId.
     */
    fun getStores(domHeaders: List<DomHeader>,
                  listener: ObjectAWSListener<HashMap<String, List<StoreDataModel>>>)
    fun getCities(storeId: String, domHeaders: List<DomHeader>,
                  listener: ObjectAWSListener<HashMap<String, List<CityDataModel>>>)
    /**
     * Unlike most methods, this one takes a bare URL and no headers, and delivers the raw okhttp
     * ResponseBody rather than a parsed model. Reading and closing that body is left to the
     * listener.
     */
    fun downloadFont(url: String, listener: ObjectAWSListener<ResponseBody>)
    fun getCardMessages(domHeaders: List<DomHeader>,
                        listener: ObjectAWSListener<List<CardMessageDataModel>>)
    fun getOccasions(domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<GenericDataModel>>)
    fun getProductFilters(storeId: String, cityId: String, domHeaders: List<DomHeader>,
                          listener: ObjectAWSListener<List<ProductFilterDataModel>>)
    /**
     * priceMin and priceMax are Strings, not numbers. Any range check or parsing happens on the
     * implementing side.
     */
    fun getProductsFromProductFilters(storeId: String, cityId: String, priceMin: String,
                                      priceMax: String, filters: List<String>, domHeaders: List<DomHeader>,
                                      listener: ObjectAWSListener<DomProductListByCategory>)
    fun recoverPassword(email: String, domHeaders: List<DomHeader>,
                        listener: ObjectAWSListener<Boolean>)
    fun getRestrictedDates(domSetRestrictedDates: DomSetRestrictedDates, domHeaders: List<DomHeader>,
                           listener: ObjectAWSListener<List<String>>)
    fun getDeliveryTimes(domSetDeliveryTimes: DomSetDeliveryTimes, cityId: String, domHeaders: List<DomHeader>,
                         listener: ObjectAWSListener<List<DeliveryTimeDataModel>>)
    fun getAddressBook(domHeaders: List<DomHeader>,
                       listener: ObjectAWSListener<List<AddressDataModel>>)
    /**
     * This overload differs from the one above by its paging arguments and by its listener. The
     * ObjectTAWSListener also reports totalItems, so a caller can tell when the last page is
     * reached. limit and page are Strings.
     */
    fun getAddressBook(cityId: String, firstAddressId: String, limit: String, page: String,
                       domHeaders: List<DomHeader>,
                       listener: ObjectTAWSListener<List<AddressDataModel>>)
    fun getLastAddressBookIdUsed(city_id: String, domHeaders: List<DomHeader>,
                                 listener: ObjectAWSListener<String>)
    /**
     * A single entry point for address changes. addressAction selects the operation, and the
     * returned AddressDataModel reflects the result. reminder and shoppingCart follow the same
     * pattern with their own action codes.
     */
    fun address(address: AddressDataModel, addressAction: Int, domHeaders: List<DomHeader>,
                listener: ObjectAWSListener<AddressDataModel>)
    fun getAddressBookByCity(city_id: String, domHeaders: List<DomHeader>,
                             listener: ObjectAWSListener<List<AddressDataModel>>)
    fun rescheduleOrder(domRescheduleInfo: DomRescheduleInfo, domHeaders: List<DomHeader>,
                        listener: ObjectAWSListener<Boolean>)
    /**
     * providerType is an Int that filters which payment providers come back.
     */
    fun getPaymentProviders(providerType: Int, domHeaders: List<DomHeader>,
                            listener: ObjectAWSListener<List<PaymentProviderDataModel>>)
    fun getReminders(domHeaders: List<DomHeader>,
                     listener: ObjectAWSListener<List<ReminderDataModel>>)
    fun reminder(reminder: ReminderDataModel, reminderAction: Int, domHeaders: List<DomHeader>,
                 listener: ObjectAWSListener<ReminderDataModel>)
    /**
     * The payment calls below all identify the order by a String orderId and report only a Boolean
     * outcome. payworksPayment and amexPayment also carry a DomPaymentBody, and payPalPayment
     * takes its own DomPaypalPayment instead of an orderId.
     */
    fun depositBankPayment(orderId: String, domHeaders: List<DomHeader>,
                           listener: ObjectAWSListener<Boolean>)
    fun reportDeposit(domDepositBank: DomDepositBank, domHeaders: List<DomHeader>,
                      listener: ObjectAWSListener<Boolean>)
    fun payworksPayment(orderId: String, domPaymentBody: DomPaymentBody,
                        domHeaders: List<DomHeader>,
                        listener: ObjectAWSListener<Boolean>)
    fun speiPayment(orderId: String, domHeaders: List<DomHeader>,
                    listener: ObjectAWSListener<Boolean>)
    fun amexPayment(orderId: String, domPaymentBody: DomPaymentBody,
                    domHeaders: List<DomHeader>,
                    listener: ObjectAWSListener<Boolean>)
    /**
     * Returns a String client token for the given order. payPalPayment then takes a separate
     * DomPaypalPayment value.
     */
    fun getPaypalClientToken(orderId: String, domHeaders: List<DomHeader>,
                             listener: ObjectAWSListener<String>)
    fun payPalPayment(domPaypalPayment: DomPaypalPayment, domHeaders: List<DomHeader>,
                      listener: ObjectAWSListener<Boolean>)
    fun createOrder(domCreateOrder: DomCreateOrder, domHeaders: List<DomHeader>,
                    listener: ObjectAWSListener<OrderDataModel>)
    /**
     * string is the search text. limit and page are Strings, as in the other paged calls. Unlike
     * getOrders, this call uses ObjectAWSListener, so no total count comes back.
     */
    fun searchProducts(string: String, storeId: String, cityId: String, limit: String, page: String,
                       domHeaders: List<DomHeader>,
                       listener: ObjectAWSListener<List<SearchProductDataModel>>)
    /**
     * Both shopping cart calls take the same ShoppingCartDataModel plus an Int action, and both
     * return the updated cart. Which one to call depends on whether the action targets the cart
     * itself or a product inside it.
     */
    fun shoppingCart(shoppingCart: ShoppingCartDataModel, shoppingCartAction: Int,
                     domHeaders: List<DomHeader>,
                     listener: ObjectAWSListener<ShoppingCartDataModel>)
    fun shoppingCartProductActions(shoppingCart: ShoppingCartDataModel, shoppingCartAction: Int,
                                   domHeaders: List<DomHeader>,
                                   listener: ObjectAWSListener<ShoppingCartDataModel>)
    fun getShoppingCart(domShoppingCartParameters: DomShoppingCartParameters,
                        domHeaders: List<DomHeader>,
                        listener: ObjectAWSListener<ShoppingCartDataModel>)
    /**
     * Delivers an AWSCredentialsDataModel as its data, which is the same type the AWS-style
     * listeners receive next to their payload. It reports through ObjectGeneralListener, so no
     * credentials object is passed besides the data itself.
     */
    fun getIdentityByClientId(clientId: String, domHeaders: List<DomHeader>,
                              listener: ObjectGeneralListener<AWSCredentialsDataModel>)
    /**
     * Takes the URL to query directly and sends no headers. The result is a plain String through
     * ObjectGeneralListener.
     */
    fun getIp(urlRequest: String, listener: ObjectGeneralListener<String>)
    /**
     * Uses the counted listener, so onSuccess reports the total number of notifications as well as
     * the current list.
     */
    fun getNotifications(domHeaders: List<DomHeader>, listener: ObjectTAWSListener<List<NotificationDataModel>>)
    /**
     * channelName and socketId are passed through, and the String result is handed back as is.
     */
    fun pusherAuth(channelName: String, socketId: String, domHeaders: List<DomHeader>,
                   listener: ObjectAWSListener<String>)
    fun getNotificationById(notificationId: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<NotificationDataModel>)
    /**
     * notificationDelivered and notificationOpened both return the updated NotificationDataModel,
     * while deleteNotification reports only a Boolean.
     */
    fun notificationDelivered(notificationId: String, domHeaders: List<DomHeader>,
                              listener: ObjectAWSListener<NotificationDataModel>)
    fun notificationOpened(notificationId: String, domHeaders: List<DomHeader>,
                           listener: ObjectAWSListener<NotificationDataModel>)
    fun deleteNotification(notificationId: String, domHeaders: List<DomHeader>,
                           listener: ObjectAWSListener<Boolean>)
    fun getRewardPointEarned(domHeaders: List<DomHeader>,
                             listener: ObjectAWSListener<RewardPointEarnedDataModel>)
    /**
     * date is a String, and the complements come back as categories, not products. The same holds
     * for getAdditionalsByStoreAndCityProduct below.
     */
    fun getShoppingCartComplements(shoppingCartIndex: String, storeId: String, cityId: String,
                                   date: String, domHeaders: List<DomHeader>,
                                   listener: ObjectAWSListener<List<CategoryDataModel>>)
    fun getAdditionalsByStoreAndCityAndProduct(storeId: String, cityId: String, productId: String,
                                               date: String, domHeaders: List<DomHeader>,
                                               listener: ObjectAWSListener<List<CategoryDataModel>>)
    /**
     * action is a free-form String. No set of allowed values is defined here.
     */
    fun viewOrder(orderId: String, action: String, domHeaders: List<DomHeader>,
                  listener: ObjectAWSListener<Boolean>)
    /**
     * filter is an Int code. The counted listener returns totalItems, which is needed to page
     * through orders with limit and page.
     */
    fun getOrders(filter: Int, limit: String, page: String, domHeaders: List<DomHeader>,
                  listener: ObjectTAWSListener<List<OrderDataModel>>)
    fun getOrderDetail(orderId: String, detailType: Int, domHeaders: List<DomHeader>,
                       listener: ObjectAWSListener<OrderDataModel>)
    /**
     * updateOrder, cancelOrder and rescheduleOrder all report only a Boolean. Any order state
     * needed afterwards has to be fetched again through getOrderDetail.
     */
    fun updateOrder(orderId: String, domUpdateOrder: DomUpdateOrder, domHeaders: List<DomHeader>,
                    listener: ObjectAWSListener<Boolean>)
    /**
     * The lookup key is passed as a String, and the structured RFCInfoDataModel comes back with
     * credentials.
     */
    fun getRFCInfo(rfc: String, domHeaders: List<DomHeader>, listener: ObjectAWSListener<RFCInfoDataModel>)
    fun createInvoice(orderId: String, domInfoBilling: DomInfoBilling, domHeaders: List<DomHeader>,
                      listener: ObjectAWSListener<InvoiceResultDataModel>)
    fun getOrderCancelReasons(domHeaders: List<DomHeader>,
                              listener: ObjectAWSListener<List<GenericDataModel>>)
    fun cancelOrder(reasonId: String, comments: String, orderId: String, domHeaders: List<DomHeader>,
                    listener: ObjectAWSListener<Boolean>)
    fun getStoreByCoords(latitude: String, longitude: String, domHeaders: List<DomHeader>,
                         listener: ObjectAWSListener<StoreByCoordsDataModel>)
    fun getTicketSubjects(domHeaders: List<DomHeader>,
                          listener: ObjectAWSListener<List<GenericDataModel>>)
    fun createTicket(domTicketInfo: DomTicketInfo, domHeaders: List<DomHeader>,
                     listener: ObjectAWSListener<TicketDataModel>)
    /**
     * Reports only whether the refresh succeeded, through a Boolean. Credentials still arrive
     * through onSuccess like in every other ObjectAWSListener call.
     */
    fun refreshAWSToken(domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>)
    fun getAddressTypes(domHeaders: List<DomHeader>,
                        listener: ObjectAWSListener<List<GenericDataModel>>)


    /**
     * The typed failure path. Every listener below except ListListener inherits this, together
     * with UndefinedErrorListener.
     */
    interface ErrorListener {
        fun onError(e: RepositoryErrors)
    }

    /**
     * The fallback failure path, for errors that carry only a raw request error String instead of
     * a RepositoryErrors value.
     */
    interface UndefinedErrorListener {
        fun onUndefinedError(requestError: String)
    }

    /**
     * The success callback carries separate identity and token Strings instead of an
     * AWSCredentialsDataModel. This is the only listener here with that shape.
     */
    interface ObjectListener<T> : ErrorListener, UndefinedErrorListener {
        fun onSuccess(data: T, identity: String, token: String, repositoryMessages: RepositoryMessages)
    }

    /**
     * The listener most methods use. onSuccess delivers the payload together with the current
     * AWSCredentialsDataModel and a RepositoryMessages value.
     */
    interface ObjectAWSListener<T> : ErrorListener, UndefinedErrorListener {
        fun onSuccess(data: T, awsCredentialsModel: AWSCredentialsDataModel, repositoryMessages: RepositoryMessages)
    }

    /**
     * Like ObjectAWSListener, but onSuccess delivers two payloads of independent types, T and Y,
     * in one callback.
     */
    interface ObjectAWSListenerD<T, Y> : ErrorListener, UndefinedErrorListener {
        fun onSuccess(dataT: T, dataY: Y, awsCredentialsModel: AWSCredentialsDataModel,
                      repositoryMessages: RepositoryMessages)
    }

    /**
     * Adds totalItems to the AWS-style success callback. The paged methods getAddressBook,
     * getNotifications and getOrders use it so callers can compare the loaded count against the
     * total.
     */
    interface ObjectTAWSListener<T> : ErrorListener, UndefinedErrorListener {
        fun onSuccess(data: T, totalItems: Int, awsCredentialsModel: AWSCredentialsDataModel,
                      repositoryMessages: RepositoryMessages)
    }

    /**
     * Drops credentials from the success callback. getIdentityByClientId and getIp use it.
     */
    interface ObjectGeneralListener<T> : ErrorListener, UndefinedErrorListener {
        fun onSuccess(data: T, repositoryMessages: RepositoryMessages)
    }

    /**
     * Stands alone rather than extending the error interfaces, so it has no undefined-error path.
     * Its onSuccess list is nullable, so a caller must handle null as well as an empty list.
     */
    interface ListListener<T> {
        fun onSuccess(data: List<T>?)
        fun onError(e: RepositoryErrors)
    }
}
