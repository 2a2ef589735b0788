/*
 * Sends each request of the domain RepositoryV3 contract to a single DataStoreV3 as a background
 * task through Anko's doAsync. Every method takes the same path: inside the async block it wraps
 * the caller's listener in a data-store listener created for that one call, maps the domain model
 * to a data model where needed, and calls the storeV3 method of the same name. No method returns a
 * result; every outcome reaches the caller through a listener. The only shared state is the
 * injected storeV3, and this class imposes no order between requests.
 */
package com.zenranix.data.repository

import com.zenranix.data.repository.entities.mappers.AddressMapper
import com.zenranix.data.repository.entities.mappers.LoginMapper
import com.zenranix.data.repository.entities.mappers.ReminderMapper
import com.zenranix.data.repository.entities.mappers.ShoppingCartMapper
import com.zenranix.data.repository.entities.models.AddressDataModel
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.RepositoryV3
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

import org.jetbrains.anko.doAsync

import okhttp3.ResponseBody

/**
 * storeV3 is the only field and it is never reassigned. The class keeps no caches and no fields
 * per request, so concurrent calls share no mutable state here, whatever storeV3 does internally.
 * Each override returns as soon as doAsync has queued its block.
 */
class RepositoryV3Impl(private val storeV3: DataStoreV3): RepositoryV3{


    /**
     * The listener is typed to Boolean, and only the headers are sent. Nothing here stores or
     * refreshes credentials itself; it only routes the call to storeV3.refreshAWSToken.
     */
    override fun refreshAWSToken(domHeaders: List<DomHeader>,
                                 listener: RepositoryV3.ObjectAWSListener<Boolean>) {
        // doAsync queues the block on a background executor and returns at once, so
        // refreshAWSToken finishes before storeV3 is reached. An exception thrown inside the block
        // happens on another thread and never propagates to the caller of this method.
        doAsync {
            // Inside the doAsync block, `this` is Anko's AnkoAsyncContext for this repository, not
            // the repository itself. That context is what every data-store listener receives
            // alongside the caller's listener.
            val dataStoreListener = RefreshAWSTokenDataStoreListener(this, listener)
            // The wrapper, not the caller's listener, is handed to the store. The caller hears
            // back only when the store invokes the wrapper.
            storeV3.refreshAWSToken(domHeaders, dataStoreListener)
        }
    }

    /**
     * Unlike most calls, this takes a full request URL and no headers. It reports through
     * ObjectGeneralListener rather than ObjectAWSListener.
     */
    override fun getIp(urlRequest: String, listener: RepositoryV3.ObjectGeneralListener<String>) {
        doAsync {
            val dataStoreListener = GetIpDataStoreListener(this, listener)
            storeV3.getIp(urlRequest, dataStoreListener)
        }
    }

    /**
     * This pairs with getIp as one of only two calls that use ObjectGeneralListener. The clientId
     * goes to the store exactly as given.
     */
    override fun getIdentityByClientId(clientId: String, domHeaders: List<DomHeader>,
                                       listener: RepositoryV3.ObjectGeneralListener<DomAWSCredentials>) {
        doAsync {
            val dataStoreListener = GetIdentityByClientIdDataStoreListener(this, listener)
            storeV3.getIdentityByClientId(clientId, domHeaders, dataStoreListener)
        }
    }

    override fun doLogin(domLogin: DomLogin, domHeaders: List<DomHeader>,
                         listener: RepositoryV3.ObjectAWSListener<DomLogin>) {
        doAsync {
            val dataStoreListener = DoLoginDataStoreListener(this, listener)
            // A new LoginMapper is built on every call, inside the background block, so mapping
            // runs off the caller's thread and no mapper instance is shared between requests. The
            // store receives the mapped data model, never the DomLogin itself.
            storeV3.doLogin(LoginMapper().transform(domLogin), domHeaders, dataStoreListener)
        }
    }

    override fun doRegister(domLogin: DomLogin, domHeaders: List<DomHeader>,
                            listener: RepositoryV3.ObjectAWSListener<DomLogin>) {
        doAsync {
            val dataStoreListener = DoRegisterDataStoreListener(this, listener)
            // The steps are the same as doLogin, including the LoginMapper conversion. The two
            // differ only in the store method and the wrapper type, so a change to login mapping
            // affects both.
            storeV3.doRegister(LoginMapper().transform(domLogin), domHeaders, dataStoreListener)
        }
    }

    /**
     * Latitude and longitude arrive as strings and are passed through unparsed. Any format check,
     * for example on "19.43" and "-99.13", must happen in the store or in the caller.
     */
    override fun getStoreByCoords(latitude: String, longitude: String, domHeaders: List<DomHeader>,
                                  listener: RepositoryV3.ObjectAWSListener<DomStoreByCoords>) {
        doAsync {
            val dataStoreListener = GetStoreByCoordsDataStoreListener(this, listener)
            storeV3.getStoreByCoords(latitude, longitude, domHeaders, dataStoreListener)
        }
    }

    /**
     * All three ids are forwarded unchanged, in the order storeId, cityId, categoryId. Swapping
     * arguments here would compile, because all three are strings.
     */
    override fun getProductsByStoreAndCityAndCategory(storeId: String, cityId: String, categoryId: String,
                                                      domHeaders: List<DomHeader>,
                                                      listener: RepositoryV3.ObjectAWSListener<DomProductListByCategory>) {
        doAsync {
            val dataStoreListener = GetProductsByStoreAndCityAndCategoryDataStoreListener(this, listener)
            storeV3.getProductsByStoreAndCityAndCategory(storeId, cityId, categoryId, domHeaders, dataStoreListener)
        }
    }

    /**
     * This overload sends only headers. The paged overload further down takes a city, a first
     * address id, a limit and a page, and reports through ObjectTAWSListener instead.
     */
    override fun getAddressBook(domHeaders: List<DomHeader>,
                                listener: RepositoryV3.ObjectAWSListener<List<DomAddress>>) {
        doAsync {
            val dataStoreListener = GetAddressBookDataStoreListener(this, listener)
            storeV3.getAddressBook(domHeaders, dataStoreListener)
        }
    }

    /**
     * Results arrive as a java.util.HashMap (imported explicitly) from string keys to city lists.
     * This class neither reads nor filters that map.
     */
    override fun getCities(storeId: String, domHeaders: List<DomHeader>,
                           listener: RepositoryV3.ObjectAWSListener<HashMap<String, List<DomCity>>>) {
        doAsync {
            val dataStoreListener = GetCitiesDataStoreListener(this, listener)
            storeV3.getCities(storeId, domHeaders, dataStoreListener)
        }
    }

    /**
     * This has the same map-of-lists result shape as getCities, but keyed lists of DomStore, and
     * it takes no id.
     */
    override fun getStores(domHeaders: List<DomHeader>,
                           listener: RepositoryV3.ObjectAWSListener<HashMap<String, List<DomStore>>>) {
        doAsync {
            val dataStoreListener = GetStoresDataStoreListener(this, listener)
            storeV3.getStores(domHeaders, dataStoreListener)
        }
    }

    /**
     * Only headers are sent. The DomAppVersion result is forwarded through the wrapper without any
     * comparison made here.
     */
    override fun getAppVersion(domHeaders: List<DomHeader>,
                               listener: RepositoryV3.ObjectAWSListener<DomAppVersion>) {
        doAsync {
            val dataStoreListener = GetAppVersionDataStoreListener(this, listener)
            storeV3.getAppVersion(domHeaders, dataStoreListener)
        }
    }

    /**
     * The product is identified by productSku together with store and city. All three are strings,
     * so the argument order must match the store's signature.
     */
    override fun getProductDetailByStoreAndCity(storeId: String, cityId: String, productSku: String,
                                                domHeaders: List<DomHeader>,
                                                listener: RepositoryV3.ObjectAWSListener<DomProductDetail>) {
        doAsync {
            val dataStoreListener = GetProductDetailByStoreAndCityDataStoreListener(this, listener)
            storeV3.getProductDetailByStoreAndCity(storeId, cityId, productSku, domHeaders, dataStoreListener)
        }
    }

    /**
     * startCategoryId is the only Int in this call and is forwarded as-is. Any meaning for zero or
     * negative values belongs to the store.
     */
    override fun getCategories(storeId: String, cityId: String, startCategoryId: Int,
                               domHeaders: List<DomHeader>,
                               listener: RepositoryV3.ObjectAWSListener<List<DomCategory>>) {
        doAsync {
            val dataStoreListener = GetCategoriesDataStoreListener(this, listener)
            storeV3.getCategories(storeId, cityId, startCategoryId, domHeaders, dataStoreListener)
        }
    }

    /**
     * The DomSetDeliveryTimes domain model goes to the store unmapped. Only the login, shopping
     * cart, address and reminder calls convert to data models first.
     */
    override fun getDeliveryTimes(domSetDeliveryTimes: DomSetDeliveryTimes, cityId: String,
                                  domHeaders: List<DomHeader>,
                                  listener: RepositoryV3.ObjectAWSListener<List<DomDeliveryTime>>) {
        doAsync {
            val dataStoreListener = GetDeliveryTimesDataStoreListener(this, listener)
            storeV3.getDeliveryTimes(domSetDeliveryTimes, cityId, domHeaders, dataStoreListener)
        }
    }

    /**
     * DomSetRestrictedDates is also passed unmapped. The result is a plain list of strings, with
     * no date parsing here.
     */
    override fun getRestrictedDates(domSetRestrictedDates: DomSetRestrictedDates,
                                    domHeaders: List<DomHeader>,
                                    listener: RepositoryV3.ObjectAWSListener<List<String>>) {
        doAsync {
            val dataStoreListener = GetRestrictedDatesDataStoreListener(this, listener)
            storeV3.getRestrictedDates(domSetRestrictedDates, domHeaders, dataStoreListener)
        }
    }

    /**
     * The date is a string forwarded untouched along with three ids. The result list has the same
     * DomCategory type as getCategories.
     */
    override fun getAdditionalsByStoreAndCityAndProduct(storeId: String, cityId: String,
                                                        productId: String, date: String,
                                                        domHeaders: List<DomHeader>,
                                                        listener: RepositoryV3.ObjectAWSListener<List<DomCategory>>) {
        doAsync {
            val dataStoreListener = GetAdditionalsByStoreAndCityAndProductDataStoreListener(this, listener)
            storeV3.getAdditionalsByStoreAndCityAndProduct(storeId, cityId, productId, date,
                domHeaders, dataStoreListener)
        }
    }

    /**
     * DomShoppingCartParameters is sent without mapping. Compare shoppingCart below, which maps
     * its DomShoppingCart first.
     */
    override fun getShoppingCart(domShoppingCartParameters: DomShoppingCartParameters,
                                 domHeaders: List<DomHeader>,
                                 listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>) {
        doAsync {
            val dataStoreListener = GetShoppingCartDataStoreListener(this, listener)
            storeV3.getShoppingCart(domShoppingCartParameters, domHeaders, dataStoreListener)
        }
    }

    /**
     * shoppingCartAction is an Int passed straight through. Which values the store accepts, and
     * what each one does, is decided there, not here.
     */
    override fun shoppingCart(domShoppingCart: DomShoppingCart, shoppingCartAction: Int,
                              domHeaders: List<DomHeader>,
                              listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>) {
        doAsync {
            val dataStoreListener = ShoppingCartDataStoreListener(this, listener)
            // ShoppingCartMapper is constructed per call, just as LoginMapper is. The store
            // receives the mapped cart along with the same action code it was given.
            storeV3.shoppingCart(ShoppingCartMapper().transform(domShoppingCart), shoppingCartAction,
                domHeaders, dataStoreListener)
        }
    }

    /**
     * city_id keeps its snake_case name from the interface. It is forwarded unchanged, and the
     * result type matches the unfiltered getAddressBook.
     */
    override fun getAddressBookByCity(city_id: String, domHeaders: List<DomHeader>,
                                      listener: RepositoryV3.ObjectAWSListener<List<DomAddress>>) {
        doAsync {
            val dataStoreListener = GetAddressBookByCityDataStoreListener(this, listener)
            storeV3.getAddressBookByCity(city_id, domHeaders, dataStoreListener)
        }
    }

    /**
     * Only headers are sent. The result is typed as DomLogin, the same model doLogin and
     * updateClientData use.
     */
    override fun getClientData(domHeaders: List<DomHeader>,
                               listener: RepositoryV3.ObjectAWSListener<DomLogin>) {
        doAsync {
            val dataStoreListener = GetClientDataDataStoreListener(this, listener)
            storeV3.getClientData(domHeaders, dataStoreListener)
        }
    }

    /**
     * The result is a single string id. If the store finds none, what it returns is the store's
     * choice; this method adds no fallback.
     */
    override fun getLastAddressBookIdUsed(city_id: String, domHeaders: List<DomHeader>,
                                          listener: RepositoryV3.ObjectAWSListener<String>) {
        doAsync {
            val dataStoreListener = GetLastAddressBookIdUsedDataStoreListener(this, listener)
            storeV3.getLastAddressBookIdUsed(city_id, domHeaders, dataStoreListener)
        }
    }

    /**
     * This returns DomGeneric items, a shape shared with getOccasions, getTicketSubjects and
     * getOrderCancelReasons.
     */
    override fun getAddressTypes(domHeaders: List<DomHeader>,
                                 listener: RepositoryV3.ObjectAWSListener<List<DomGeneric>>) {
        doAsync {
            val dataStoreListener = GetAddressTypesDataStoreListener(this, listener)
            storeV3.getAddressTypes(domHeaders, dataStoreListener)
        }
    }

    /**
     * addressAction is an Int passed through like shoppingCartAction. Its values are interpreted
     * by the store.
     */
    override fun address(address: DomAddress, addressAction: Int, domHeaders: List<DomHeader>,
                         listener: RepositoryV3.ObjectAWSListener<DomAddress>) {
        doAsync {
            val dataStoreListener = AddressDataStoreListener(this, listener)
            // AddressMapper's result is cast to AddressDataModel. If transform ever returns
            // another type, the cast throws ClassCastException inside the background block, and
            // the store call never happens.
            storeV3.address(AddressMapper().transform(address) as AddressDataModel, addressAction, domHeaders, dataStoreListener)
        }
    }

    override fun updateClientData(domLogin: DomLogin, domHeaders: List<DomHeader>,
                                  listener: RepositoryV3.ObjectAWSListener<DomLogin>) {
        doAsync {
            val dataStoreListener = UpdateClientDataDataStoreListener(this, listener)
            // The same LoginMapper conversion as login and register is used here. A field added to
            // DomLogin has to be mapped for all three calls to carry it.
            storeV3.updateClientData(LoginMapper().transform(domLogin), domHeaders, dataStoreListener)
        }
    }

    override fun getReminders(domHeaders: List<DomHeader>,
                              listener: RepositoryV3.ObjectAWSListener<List<DomReminder>>) {
        doAsync {
            val dataStoreListener = GetRemindersDataStoreListener(this, listener)
            // Only headers are sent. The list of DomReminder comes back through the wrapper.
            storeV3.getReminders(domHeaders, dataStoreListener)
        }
    }

    override fun reminder(domReminder: DomReminder, reminderAction: Int,
                          domHeaders: List<DomHeader>,
                          listener: RepositoryV3.ObjectAWSListener<DomReminder>) {
        doAsync {
            val dataStoreListener = ReminderDataStoreListener(this, listener)
            // ReminderMapper is used without a constructor call, so it is an object or a companion
            // member. Unlike the other mappers, it is therefore shared by every call, on whatever
            // background thread runs it.
            storeV3.reminder(ReminderMapper.transform(domReminder), reminderAction, domHeaders, dataStoreListener)
        }
    }

    override fun getOccasions(domHeaders: List<DomHeader>,
                              listener: RepositoryV3.ObjectAWSListener<List<DomGeneric>>) {
        doAsync {
            val dataStoreListener = GetOccasionsDataStoreListener(this, listener)
            storeV3.getOccasions(domHeaders, dataStoreListener)
        }
    }

    /**
     * filter is an Int while limit and page are strings, for example "10" and "1". All three pass
     * through unchanged, and the result arrives on ObjectTAWSListener.
     */
    override fun getOrders(filter: Int, limit: String, page: String,
                           domHeaders: List<DomHeader>,
                           listener: RepositoryV3.ObjectTAWSListener<List<DomOrder>>) {
        doAsync {
            val dataStoreListener = GetOrdersDataStoreListener(this, listener)
            storeV3.getOrders(filter, limit, page, domHeaders, dataStoreListener)
        }
    }

    /**
     * This is one of three calls using ObjectTAWSListener, along with getOrders and the paged
     * getAddressBook.
     */
    override fun getNotifications(domHeaders: List<DomHeader>,
                                  listener: RepositoryV3.ObjectTAWSListener<List<DomNotification>>) {
        doAsync {
            val dataStoreListener = GetNotificationsDataStoreListener(this, listener)
            storeV3.getNotifications(domHeaders, dataStoreListener)
        }
    }

    /**
     * notificationId is forwarded as given. The three notification calls below take the same
     * argument and differ only in store method, wrapper and result type.
     */
    override fun getNotificationById(notificationId: String, domHeaders: List<DomHeader>,
                                     listener: RepositoryV3.ObjectAWSListener<DomNotification>) {
        doAsync {
            val dataStoreListener = GetNotificationByIdDataStoreListener(this, listener)
            storeV3.getNotificationById(notificationId, domHeaders, dataStoreListener)
        }
    }

    /**
     * This returns a DomNotification, as getNotificationById does, although it targets a different
     * store method.
     */
    override fun notificationOpened(notificationId: String, domHeaders: List<DomHeader>,
                                    listener: RepositoryV3.ObjectAWSListener<DomNotification>) {
        doAsync {
            val dataStoreListener = NotificationOpenedDataStoreListener(this, listener)
            storeV3.notificationOpened(notificationId, domHeaders, dataStoreListener)
        }
    }

    /**
     * The shape is identical to notificationOpened. Only the store method and the wrapper class
     * distinguish them.
     */
    override fun notificationDelivered(notificationId: String, domHeaders: List<DomHeader>,
                                       listener: RepositoryV3.ObjectAWSListener<DomNotification>) {
        doAsync {
            val dataStoreListener = NotificationDeliveredDataStoreListener(this, listener)
            storeV3.notificationDelivered(notificationId, domHeaders, dataStoreListener)
        }
    }

    /**
     * Unlike the other notification calls, deletion reports a Boolean instead of a
     * DomNotification.
     */
    override fun deleteNotification(notificationId: String, domHeaders: List<DomHeader>,
                                    listener: RepositoryV3.ObjectAWSListener<Boolean>) {
        doAsync {
            val dataStoreListener = DeleteNotificationDataStoreListener(this, listener)
            storeV3.deleteNotification(notificationId, domHeaders, dataStoreListener)
        }
    }

    override fun getRewardPointEarned(domHeaders: List<DomHeader>,
                                      listener: RepositoryV3.ObjectAWSListener<DomRewardPointEarned>) {
        doAsync {
            val dataStoreListener = GetRewardPointEarnedDataStoreListener(this, listener)
            storeV3.getRewardPointEarned(domHeaders, dataStoreListener)
        }
    }

    /**
     * action is a free string forwarded to the store. This class does not check it against any set
     * of values.
     */
    override fun viewOrder(orderId: String, action: String, domHeaders: List<DomHeader>,
                           listener: RepositoryV3.ObjectAWSListener<Boolean>) {
        doAsync {
            val dataStoreListener = ViewOrderDataStoreListener(this, listener)
            storeV3.viewOrder(orderId, action, domHeaders, dataStoreListener)
        }
    }

    /**
     * detailType is an Int passed through. Which detail levels exist is defined by the store.
     */
    override fun getOrderDetail(orderId: String, detailType: Int, domHeaders: List<DomHeader>,
                                listener: RepositoryV3.ObjectAWSListener<DomOrder>) {
        doAsync {
            val dataStoreListener = GetOrderDetailDataStoreListener(this, listener)
            storeV3.getOrderDetail(orderId, detailType, domHeaders, dataStoreListener)
        }
    }


    /**
     * The order id and the billing model are forwarded unmapped. The DomInvoiceResult comes back
     * through the wrapper.
     */
    override fun createInvoice(orderId: String, domInfoBilling: DomInfoBilling,
                               domHeaders: List<DomHeader>,
                               listener: RepositoryV3.ObjectAWSListener<DomInvoiceResult>) {
        doAsync {
            val dataStoreListener = CreateInvoiceDataStoreListener(this, listener)
            storeV3.createInvoice(orderId, domInfoBilling, domHeaders, dataStoreListener)
        }
    }

    /**
     * DomDepositBank is sent as is, and success is reported as a Boolean.
     */
    override fun reportDeposit(domDepositBank: DomDepositBank, domHeaders: List<DomHeader>,
                               listener: RepositoryV3.ObjectAWSListener<Boolean>) {
        doAsync {
            val dataStoreListener = ReportDepositDataStoreListener(this, listener)
            storeV3.reportDeposit(domDepositBank, domHeaders, dataStoreListener)
        }
    }

    /**
     * providerType is an Int passed through. The list of DomPaymentProvider returned is not
     * filtered here.
     */
    override fun getPaymentProviders(providerType: Int, domHeaders: List<DomHeader>,
                                     listener: RepositoryV3.ObjectAWSListener<List<DomPaymentProvider>>) {
        doAsync {
            val dataStoreListener = GetPaymentProvidersDataStoreListener(this, listener)
            storeV3.getPaymentProviders(providerType, domHeaders, dataStoreListener)
        }
    }

    /**
     * DomUpdateOrder is passed unmapped together with the order id, and the outcome is a Boolean.
     */
    override fun updateOrder(orderId: String, domUpdateOrder: DomUpdateOrder,
                             domHeaders: List<DomHeader>,
                             listener: RepositoryV3.ObjectAWSListener<Boolean>) {
        doAsync {
            val dataStoreListener = UpdateOrderDataStoreListener(this, listener)
            storeV3.updateOrder(orderId, domUpdateOrder, domHeaders, dataStoreListener)
        }
    }

    /**
     * The four payment calls each have their own wrapper. This one and speiPayment send only the
     * order id, while payworks and amex also send a DomPaymentBody.
     */
    override fun depositBankPayment(orderId: String, domHeaders: List<DomHeader>,
                                    listener: RepositoryV3.ObjectAWSListener<Boolean>) {
        doAsync {
            val dataStoreListener = DepositBankPaymentDataStoreListener(this, listener)
            storeV3.depositBankPayment(orderId, domHeaders, dataStoreListener)
        }
    }

    /**
     * The argument shape is identical to depositBankPayment. Only the store method and the wrapper
     * class differ.
     */
    override fun speiPayment(orderId: String, domHeaders: List<DomHeader>,
                             listener: RepositoryV3.ObjectAWSListener<Boolean>) {
        doAsync {
            val dataStoreListener = SpeiPaymentDataStoreListener(this, listener)
            storeV3.speiPayment(orderId, domHeaders, dataStoreListener)
        }
    }

    /**
     * DomPaymentBody goes to the store unmapped, alongside the order id.
     */
    override fun payworksPayment(orderId: String, domPaymentBody: DomPaymentBody,
                                 domHeaders: List<DomHeader>,
                                 listener: RepositoryV3.ObjectAWSListener<Boolean>) {
        doAsync {
            val dataStoreListener = PayworksPaymentDataStoreListener(this, listener)
            storeV3.payworksPayment(orderId, domPaymentBody, domHeaders, dataStoreListener)
        }
    }

    /**
     * The shape matches payworksPayment exactly. Routing a payment to the wrong one of these two
     * methods would still compile.
     */
    override fun amexPayment(orderId: String, domPaymentBody: DomPaymentBody,
                             domHeaders: List<DomHeader>,
                             listener: RepositoryV3.ObjectAWSListener<Boolean>) {
        doAsync {
            val dataStoreListener = AmexPaymentDataStoreListener(this, listener)
            storeV3.amexPayment(orderId, domPaymentBody, domHeaders, dataStoreListener)
        }
    }

    /**
     * Only headers are sent. The result is a list of DomCardMessage.
     */
    override fun getCardMessages(domHeaders: List<DomHeader>,
                                 listener: RepositoryV3.ObjectAWSListener<List<DomCardMessage>>) {
        doAsync {
            val dataStoreListener = GetCardMessagesDataStoreListener(this, listener)
            storeV3.getCardMessages(domHeaders, dataStoreListener)
        }
    }

    /**
     * DomCreateOrder is passed without mapping, and the created order comes back as a DomOrder.
     */
    override fun createOrder(domCreateOrder: DomCreateOrder, domHeaders: List<DomHeader>,
                             listener: RepositoryV3.ObjectAWSListener<DomOrder>) {
        doAsync {
            val dataStoreListener = CreateOrderDataStoreListener(this, listener)
            storeV3.createOrder(domCreateOrder, domHeaders, dataStoreListener)
        }
    }

    /**
     * The email is forwarded unvalidated. Any format check happens elsewhere.
     */
    override fun recoverPassword(email: String, domHeaders: List<DomHeader>,
                                 listener: RepositoryV3.ObjectAWSListener<Boolean>) {
        doAsync {
            val dataStoreListener = RecoverPasswordDataStoreListener(this, listener)
            storeV3.recoverPassword(email, domHeaders, dataStoreListener)
        }
    }

    /**
     * DomTicketInfo is sent unmapped, and the created ticket is reported as a DomTicket.
     */
    override fun createTicket(domTicketInfo: DomTicketInfo, domHeaders: List<DomHeader>,
                              listener: RepositoryV3.ObjectAWSListener<DomTicket>) {
        doAsync {
            val dataStoreListener = CreateTicketDataStoreListener(this, listener)
            storeV3.createTicket(domTicketInfo, domHeaders, dataStoreListener)
        }
    }

    /**
     * Only headers are sent. Subjects arrive as the shared DomGeneric type.
     */
    override fun getTicketSubjects(domHeaders: List<DomHeader>,
                                   listener: RepositoryV3.ObjectAWSListener<List<DomGeneric>>) {
        doAsync {
            val dataStoreListener = GetTicketSubjectsDataStoreListener(this, listener)
            storeV3.getTicketSubjects(domHeaders, dataStoreListener)
        }
    }

    /**
     * DomRescheduleInfo carries all of the reschedule input. This method adds nothing to it.
     */
    override fun rescheduleOrder(domRescheduleInfo: DomRescheduleInfo,
                                 domHeaders: List<DomHeader>,
                                 listener: RepositoryV3.ObjectAWSListener<Boolean>) {
        doAsync {
            val dataStoreListener = RescheduleOrderDataStoreListener(this, listener)
            storeV3.rescheduleOrder(domRescheduleInfo, domHeaders, dataStoreListener)
        }
    }

    /**
     * This fetches a token string for one order. payPalPayment below is a separate request, and
     * this class does not link the two calls.
     */
    override fun getPaypalClientToken(orderId: String, domHeaders: List<DomHeader>,
                                      listener: RepositoryV3.ObjectAWSListener<String>) {
        doAsync {
            val dataStoreListener = GetPaypalClientTokenDataStoreListener(this, listener)
            storeV3.getPaypalClientToken(orderId, domHeaders, dataStoreListener)
        }
    }

    /**
     * DomPaypalPayment is forwarded unmapped, and the result is a Boolean.
     */
    override fun payPalPayment(domPaypalPayment: DomPaypalPayment,
                               domHeaders: List<DomHeader>,
                               listener: RepositoryV3.ObjectAWSListener<Boolean>) {
        doAsync {
            val dataStoreListener = PayPalPaymentDataStoreListener(this, listener)
            storeV3.payPalPayment(domPaypalPayment, domHeaders, dataStoreListener)
        }
    }

    /**
     * This is the paged overload of getAddressBook. cityId, firstAddressId, limit and page are all
     * strings passed through unchanged, and its wrapper type differs from the headers-only
     * overload.
     */
    override fun getAddressBook(cityId: String, firstAddressId: String, limit: String,
                                page: String, domHeaders: List<DomHeader>,
                                listener: RepositoryV3.ObjectTAWSListener<List<DomAddress>>) {
        doAsync {
            val dataStoreListener = GetAddressBookPagedDataStoreListener(this, listener)
            storeV3.getAddressBook(cityId, firstAddressId, limit, page, domHeaders, dataStoreListener)
        }
    }

    /**
     * The rfc string is forwarded as is. The store decides how to handle a malformed value.
     */
    override fun getRFCInfo(rfc: String, domHeaders: List<DomHeader>,
                            listener: RepositoryV3.ObjectAWSListener<DomRFCInfo>) {
        doAsync {
            val dataStoreListener = GetRFCInfoDataStoreListener(this, listener)
            storeV3.getRFCInfo(rfc, domHeaders, dataStoreListener)
        }
    }

    /**
     * channelName and socketId are forwarded with the headers. The result is a single string that
     * this class does not inspect.
     */
    override fun pusherAuth( channelName: String, socketId: String,
                             domHeaders: List<DomHeader>,
                             listener: RepositoryV3.ObjectAWSListener<String>) {
        doAsync {
            val dataStoreListener = PusherAuthDataStoreListener(this, listener)
            storeV3.pusherAuth(channelName, socketId, domHeaders, dataStoreListener)
        }
    }

    /**
     * The search text arrives in a parameter called string and is forwarded first. limit and page
     * are strings, as in the other paged calls.
     */
    override fun searchProducts(string: String, storeId: String, cityId: String, limit: String,
                                page: String,
                                domHeaders: List<DomHeader>, listener: RepositoryV3.ObjectAWSListener<List<DomSearchProduct>>) {
        doAsync {
            val dataStoreListener = SearchProductsDataStoreListener(this, listener)
            storeV3.searchProducts(string, storeId, cityId, limit, page,
                domHeaders, dataStoreListener)
        }
    }

    /**
     * shoppingCartIndex is a string index into the cart. It is forwarded with store, city and
     * date, and this class does not parse it.
     */
    override fun getShoppingCartComplements(shoppingCartIndex: String, storeId: String, cityId: String,
                                            date: String,
                                            domHeaders: List<DomHeader>,
                                            listener: RepositoryV3.ObjectAWSListener<List<DomCategory>>) {
        doAsync {
            val dataStoreListener = GetShoppingCartComplementsDataStoreListener(this, listener)
            storeV3.getShoppingCartComplements(shoppingCartIndex, storeId, cityId, date,
                domHeaders, dataStoreListener)
        }
    }

    /**
     * This uses the same ShoppingCartMapper conversion as shoppingCart but calls a different store
     * method. Cart mapping changes therefore affect both calls.
     */
    override fun shoppingCartProductActions(domShoppingCart: DomShoppingCart,
                                            shoppingCartAction: Int,
                                            domHeaders: List<DomHeader>,
                                            listener: RepositoryV3.ObjectAWSListener<DomShoppingCart>) {
        doAsync {
            val dataStoreListener = ShoppingCartProductActionsDataStoreListener(this, listener)
            storeV3.shoppingCartProductActions(ShoppingCartMapper().transform(domShoppingCart),
                shoppingCartAction, domHeaders, dataStoreListener)
        }
    }

    /**
     * This takes a URL and no headers. OkHttp's ResponseBody holds an open stream, so whoever
     * finally consumes it must read and close it; this method does neither.
     */
    override fun downloadFont(url: String, listener: RepositoryV3.ObjectAWSListener<ResponseBody>) {
        doAsync {
            val dataStoreListener = DownloadFontDataStoreListener(this, listener)
            storeV3.downloadFont(url, dataStoreListener)
        }
    }

    /**
     * Three strings are forwarded in the order reasonId, comments, orderId. Because all three
     * share one type, argument order is the only safeguard.
     */
    override fun cancelOrder(reasonId: String, comments: String, orderId: String, domHeaders: List<DomHeader>,
                             listener: RepositoryV3.ObjectAWSListener<Boolean>) {
        doAsync {
            val dataStoreListener = CancelOrderDataStoreListener(this, listener)
            storeV3.cancelOrder(reasonId, comments, orderId, domHeaders, dataStoreListener)
        }
    }

    /**
     * The cancel reasons come back as DomGeneric items. Their ids are presumably what cancelOrder
     * expects as reasonId, though this class does not connect the two.
     */
    override fun getOrderCancelReasons( domHeaders: List<DomHeader>,
                                        listener: RepositoryV3.ObjectAWSListener<List<DomGeneric>>) {
        doAsync {
            val dataStoreListener = GetOrderCancelReasonsDataStoreListener(this, listener)
            storeV3.getOrderCancelReasons( domHeaders, dataStoreListener)
        }
    }

    /**
     * storeId and cityId are forwarded as given. The DomProductFilter list is returned without
     * changes.
     */
    override fun getProductFilters(storeId: String, cityId: String, domHeaders: List<DomHeader>, listener: RepositoryV3.ObjectAWSListener<List<DomProductFilter>>) {
        doAsync {
            val dataStoreListener = GetProductFiltersDataStoreListener(this, listener)
            storeV3.getProductFilters(storeId, cityId, domHeaders, dataStoreListener)
        }


    }

    /**
     * priceMin and priceMax are strings, and filters is a list passed by reference to the store.
     * Results share the DomProductListByCategory type used by category browsing.
     */
    override fun getProductsFromProductFilters(storeId: String, cityId: String, priceMin: String, priceMax: String, filters: List<String>, domHeaders: List<DomHeader>, listener: RepositoryV3.ObjectAWSListener<DomProductListByCategory>) {
        doAsync {
            val dataStoreListener = GetProductsFromProductFiltersDataStoreListener(this, listener)
            storeV3.getProductsFromProductFilters(storeId, cityId, priceMin, priceMax, filters, domHeaders, dataStoreListener)
        }
    }

}
