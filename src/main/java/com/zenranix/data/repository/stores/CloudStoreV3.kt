/*
 * Implements DataStoreV3 by forwarding each call to the one CloudDataV3 given to the constructor,
 * passing every argument through unchanged and in the same order. No method here changes its
 * input, reads a result or keeps state of its own, so the injected CloudDataV3 is the only shared
 * state. Every method returns Unit, so results reach the caller only through the listener
 * argument; which callback runs, and when, is decided by CloudDataV3. Most calls also carry a list
 * of DomHeader values, which this class hands on without looking at them.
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
import com.zenranix.data.repository.net.CloudDataV3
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
 * The class holds nothing but cloudData, so any change to how a request is built or answered
 * belongs in CloudDataV3 or in the caller. A new DataStoreV3 method needs a matching CloudDataV3
 * method to forward to.
 */
class CloudStoreV3(private val cloudData: CloudDataV3) : DataStoreV3 {

    /**
     * Takes no request body, only headers; the Boolean outcome comes from cloudData and is passed
     * to the listener without change.
     */
    override fun refreshAWSToken(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        cloudData.refreshAWSToken(domHeaders, listener)
    }

    /**
     * getIp and downloadFont are the only methods here with no DomHeader list, so the URL is all
     * that cloudData receives; the result also arrives through ObjectGeneralListener rather than
     * ObjectAWSListener.
     */
    override fun getIp(urlRequest: String, listener: DataStoreV3.ObjectGeneralListener<String>) {
        cloudData.getIp(urlRequest, listener)
    }

    /**
     * The same LoginDataModel type is both request and result, so the value handed to the listener
     * is whatever cloudData supplies, not the login object passed in.
     */
    override fun doLogin(login: LoginDataModel, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<LoginDataModel>) {
        cloudData.doLogin(login, domHeaders, listener)
    }

    /**
     * Has the same signature as doLogin, so the only thing that tells the two requests apart is
     * which CloudDataV3 method receives the call.
     */
    override fun doRegister(login: LoginDataModel, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<LoginDataModel>) {
        cloudData.doRegister(login, domHeaders, listener)
    }

    /**
     * Latitude and longitude arrive as Strings and are forwarded without parsing or range checks,
     * so any formatting rules are left to the caller and to cloudData.
     */
    override fun getStoreByCoords(latitude: String, longitude: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<StoreByCoordsDataModel>) {
        cloudData.getStoreByCoords(latitude, longitude, domHeaders, listener)
    }

    /**
     * Like getIp, this reports through ObjectGeneralListener, but unlike getIp it still forwards
     * the headers.
     */
    override fun getIdentityByClientId(clientId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectGeneralListener<AWSCredentialsDataModel>) {
        cloudData.getIdentityByClientId(clientId, domHeaders, listener)
    }

    /**
     * All three ids are Strings, so passing them in the wrong order still compiles; they must stay
     * in store, city, category order to match cloudData's parameters.
     */
    override fun getProductsByStoreAndCityAndCategory(storeId: String, cityId: String, categoryId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<DomProductListByCategory>) {
        cloudData.getProductsByStoreAndCityAndCategory(storeId, cityId, categoryId, domHeaders, listener)
    }

    override fun getAddressBook(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<AddressDataModel>>) {
        cloudData.getAddressBook(domHeaders, listener)
    }

    /**
     * The result is a java.util.HashMap from String keys to lists of cities; the grouping and the
     * keys are built by cloudData, not here.
     */
    override fun getCities(storeId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<HashMap<String, List<CityDataModel>>>) {
        cloudData.getCities(storeId, domHeaders, listener)
    }

    /**
     * Same map-of-lists result shape as getCities, but with no store id, so the request is scoped
     * by the headers alone.
     */
    override fun getStores(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<HashMap<String, List<StoreDataModel>>>) {
        cloudData.getStores(domHeaders, listener)
    }

    override fun getAppVersion(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<AppVersionDataModel>) {
        cloudData.getAppVersion(domHeaders, listener)
    }

    override fun getProductDetailByStoreAndCity(storeId: String, cityId: String, productSku: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ProductDetailDataModel>) {
        cloudData.getProductDetailByStoreAndCity(storeId, cityId, productSku, domHeaders, listener)
    }

    /**
     * startCategoryId is the only category id typed as Int here; other ids in this class are
     * Strings and are not converted.
     */
    override fun getCategories(storeId: String, cityId: String, startCategoryId: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>) {
        cloudData.getCategories(storeId, cityId, startCategoryId, domHeaders, listener)
    }

    /**
     * cityId travels beside the DomSetDeliveryTimes object rather than inside it, and both are
     * forwarded as given.
     */
    override fun getDeliveryTimes(domSetDeliveryTimes: DomSetDeliveryTimes, cityId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<DeliveryTimeDataModel>>) {
        cloudData.getDeliveryTimes(domSetDeliveryTimes, cityId, domHeaders, listener)
    }

    override fun getRestrictedDates(domSetRestrictedDates: DomSetRestrictedDates, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<String>>) {
        cloudData.getRestrictedDates(domSetRestrictedDates, domHeaders, listener)
    }

    /**
     * The date is a plain String forwarded as given, with no parsing here, so its format is set by
     * the caller.
     */
    override fun getAdditionalsByStoreAndCityAndProduct(storeId: String, cityId: String, productId: String, date: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>) {
        cloudData.getAdditionalsByStoreAndCityAndProduct(storeId, cityId, productId, date, domHeaders, listener)
    }

    override fun getShoppingCart(domShoppingCartParameters: DomShoppingCartParameters, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>) {
        cloudData.getShoppingCart(domShoppingCartParameters, domHeaders, listener)
    }

    /**
     * shoppingCartAction is an Int code that this class does not check; cloudData decides what
     * each value means. shoppingCartProductActions below has the same signature but a different
     * target, so picking the wrong one sends a different request.
     */
    override fun shoppingCart(shoppingCart: ShoppingCartDataModel, shoppingCartAction: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>) {
        cloudData.shoppingCart(shoppingCart, shoppingCartAction, domHeaders, listener)
    }

    /**
     * The parameter is spelled city_id, so callers who use named arguments must use that exact
     * name.
     */
    override fun getAddressBookByCity(city_id: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<AddressDataModel>>) {
        cloudData.getAddressBookByCity(city_id, domHeaders, listener)
    }

    override fun getClientData(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<LoginDataModel>) {
        cloudData.getClientData(domHeaders, listener)
    }

    /**
     * Uses the same city_id spelling as getAddressBookByCity and yields a single String id rather
     * than an address object.
     */
    override fun getLastAddressBookIdUsed(city_id: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<String>) {
        cloudData.getLastAddressBookIdUsed(city_id, domHeaders, listener)
    }

    override fun getAddressTypes(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>) {
        cloudData.getAddressTypes(domHeaders, listener)
    }

    /**
     * addressAction is an Int code interpreted by cloudData, like the action codes for carts and
     * reminders.
     */
    override fun address(address: AddressDataModel, addressAction: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<AddressDataModel>) {
        cloudData.address(address, addressAction, domHeaders, listener)
    }

    override fun updateClientData(clientData: LoginDataModel, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<LoginDataModel>) {
        cloudData.updateClientData(clientData, domHeaders, listener)
    }

    override fun getReminders(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<ReminderDataModel>>) {
        cloudData.getReminders(domHeaders, listener)
    }

    /**
     * reminderAction is forwarded unchanged; the returned ReminderDataModel is whatever cloudData
     * supplies, not necessarily the object passed in.
     */
    override fun reminder(reminder: ReminderDataModel, reminderAction: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ReminderDataModel>) {
        cloudData.reminder(reminder, reminderAction, domHeaders, listener)
    }

    override fun getOccasions(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>) {
        cloudData.getOccasions(domHeaders, listener)
    }

    /**
     * limit and page stay Strings, so a caller passing "10" and "2" has those exact strings reach
     * cloudData. This is one of three methods using ObjectTAWSListener, with getNotifications and
     * the paged getAddressBook.
     */
    override fun getOrders(filter: Int, limit: String, page: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectTAWSListener<List<OrderDataModel>>) {
        cloudData.getOrders(filter, limit, page, domHeaders, listener)
    }

    override fun getNotifications(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectTAWSListener<List<NotificationDataModel>>) {
        cloudData.getNotifications(domHeaders, listener)
    }

    /**
     * getNotificationById, notificationOpened and notificationDelivered share one signature, so
     * only the target method separates fetching from the two status reports.
     */
    override fun getNotificationById(notificationId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>) {
        cloudData.getNotificationById(notificationId, domHeaders, listener)
    }

    override fun notificationOpened(notificationId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>) {
        cloudData.notificationOpened(notificationId, domHeaders, listener)
    }

    override fun notificationDelivered(notificationId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>) {
        cloudData.notificationDelivered(notificationId, domHeaders, listener)
    }

    /**
     * Unlike the other notification calls, this reports only a Boolean rather than a
     * NotificationDataModel.
     */
    override fun deleteNotification(notificationId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        cloudData.deleteNotification(notificationId, domHeaders, listener)
    }

    override fun getRewardPointEarned(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<RewardPointEarnedDataModel>) {
        cloudData.getRewardPointEarned(domHeaders, listener)
    }

    /**
     * action is a free String passed through unchecked, unlike the Int action codes used by the
     * cart, address and reminder methods.
     */
    override fun viewOrder(orderId: String, action: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        cloudData.viewOrder(orderId, action, domHeaders, listener)
    }

    /**
     * Forwards to cloudData.getorderDetail, spelled with a lowercase o, so searching CloudDataV3
     * for getOrderDetail will not find the target.
     */
    override fun getOrderDetail(orderId: String, detailType: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<OrderDataModel>) {
        cloudData.getorderDetail(orderId, detailType, domHeaders, listener)
    }

    /**
     * The order id and the billing details are sent as separate arguments; the invoice result type
     * comes entirely from cloudData.
     */
    override fun createInvoice(orderId: String, domInfoBilling: DomInfoBilling, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<InvoiceResultDataModel>) {
        cloudData.createInvoice(orderId, domInfoBilling, domHeaders, listener)
    }

    override fun reportDeposit(domDepositBank: DomDepositBank, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        cloudData.reportDeposit(domDepositBank, domHeaders, listener)
    }

    /**
     * providerType is an Int forwarded as is, and the list of providers comes back through the
     * listener.
     */
    override fun getPaymentProviders(providerType: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<PaymentProviderDataModel>>) {
        cloudData.getPaymentProviders(providerType, domHeaders, listener)
    }

    override fun updateOrder(orderId: String, domUpdateOrder: DomUpdateOrder, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        cloudData.updateOrder(orderId, domUpdateOrder, domHeaders, listener)
    }

    /**
     * speiPayment and depositBankPayment take only the order id, while the two card payment
     * methods below also send a DomPaymentBody.
     */
    override fun speiPayment(orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        cloudData.speiPayment(orderId, domHeaders, listener)
    }

    override fun depositBankPayment(orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        cloudData.depositBankPayment(orderId, domHeaders, listener)
    }

    /**
     * payworksPayment and amexPayment have identical signatures, so the payment route is chosen
     * only by which method the caller invokes.
     */
    override fun payworksPayment(orderId: String, domPaymentBody: DomPaymentBody, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        cloudData.payworksPayment(orderId, domPaymentBody, domHeaders, listener)
    }

    override fun amexPayment(orderId: String, domPaymentBody: DomPaymentBody, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        cloudData.amexPayment(orderId, domPaymentBody, domHeaders, listener)
    }

    override fun getCardMessages(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<CardMessageDataModel>>) {
        cloudData.getCardMessages(domHeaders, listener)
    }

    /**
     * Returns the created order as an OrderDataModel through the listener, where most order and
     * payment calls here report only a Boolean.
     */
    override fun createOrder(domCreateOrder: DomCreateOrder, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<OrderDataModel>) {
        cloudData.createOrder(domCreateOrder, domHeaders, listener)
    }

    override fun recoverPassword(email: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        cloudData.recoverPassword(email, domHeaders, listener)
    }

    override fun createTicket(domTicketInfo: DomTicketInfo, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<TicketDataModel>) {
        cloudData.createTicket(domTicketInfo, domHeaders, listener)
    }

    override fun getTicketSubjects(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>) {
        cloudData.getTicketSubjects(domHeaders, listener)
    }

    override fun rescheduleOrder(domRescheduleInfo: DomRescheduleInfo, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        cloudData.rescheduleOrder(domRescheduleInfo, domHeaders, listener)
    }

    /**
     * Yields a String token for one order through the listener; payPalPayment then takes a
     * DomPaypalPayment and reports only a Boolean.
     */
    override fun getPaypalClientToken(orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<String>) {
        cloudData.getPaypalClientToken(orderId, domHeaders, listener)
    }

    override fun payPalPayment(domPaypalPayment: DomPaypalPayment, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        cloudData.payPalPayment(domPaypalPayment, domHeaders, listener)
    }

    /**
     * This overload of getAddressBook adds city, first address id, limit and page, all as Strings,
     * and reports through ObjectTAWSListener; Kotlin chooses between the overloads by the argument
     * list.
     */
    override fun getAddressBook(cityId: String, firstAddressId: String, limit: String, page: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectTAWSListener<List<AddressDataModel>>) {
        cloudData.getAddressBook(cityId, firstAddressId, limit, page, domHeaders, listener)
    }

    override fun getRFCInfo(rfc: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<RFCInfoDataModel>) {
        cloudData.getRFCInfo(rfc, domHeaders, listener)
    }

    /**
     * Both channelName and socketId are Strings, so their order must match cloudData's; the String
     * result is passed back without change.
     */
    override fun pusherAuth(channelName: String, socketId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<String>) {
        cloudData.pusherAuth(channelName, socketId, domHeaders, listener)
    }

    /**
     * The search text comes first, in the parameter named string, followed by store, city, limit
     * and page, all forwarded in this order.
     */
    override fun searchProducts(string: String, storeId: String, cityId: String, limit: String, page: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<SearchProductDataModel>>) {
        cloudData.searchProducts(string, storeId, cityId, limit, page, domHeaders, listener)
    }

    /**
     * shoppingCartIndex is a String, and the date is forwarded unparsed, as in
     * getAdditionalsByStoreAndCityAndProduct.
     */
    override fun getShoppingCartComplements(shoppingCartIndex: String, storeId: String, cityId: String, date: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>) {
        cloudData.getShoppingCartComplements(shoppingCartIndex, storeId, cityId, date, domHeaders, listener)
    }

    override fun shoppingCartProductActions(shoppingCart: ShoppingCartDataModel, shoppingCartAction: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>) {
        cloudData.shoppingCartProductActions(shoppingCart, shoppingCartAction, domHeaders, listener)
    }

    /**
     * Hands the raw okhttp3 ResponseBody to the listener; this method neither reads nor closes it
     * and sends no headers.
     */
    override fun downloadFont(url: String, listener: DataStoreV3.ObjectAWSListener<ResponseBody>) {
        cloudData.downloadFont(url, listener)
    }

    /**
     * orderId comes last here, where most order methods take it first; all three are Strings, so a
     * wrong order still compiles.
     */
    override fun cancelOrder(reasonId: String, comments: String, orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        cloudData.cancelOrder(reasonId, comments, orderId, domHeaders, listener)
    }

    override fun getOrderCancelReasons(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>) {
        cloudData.getOrderCancelReasons(domHeaders, listener)
    }

    /**
     * Takes only store and city; the filter list that comes back can be fed to
     * getProductsFromProductFilters.
     */
    override fun getProductFilters(storeId: String, cityId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<ProductFilterDataModel>>) {
        cloudData.getProductFilters(storeId, cityId, domHeaders, listener)
    }

    override fun getProductsFromProductFilters(storeId: String,
                                               cityId: String,
                                               priceMin: String,
                                               priceMax: String,
                                               filters: List<String>,
                                               domHeaders: List<DomHeader>,
                                               listener: DataStoreV3.ObjectAWSListener<DomProductListByCategory>) {
        // Price bounds stay Strings and the filters list is forwarded as the same list, so an
        // empty list reaches cloudData unchanged.
        cloudData.getProductsFromProductFilters(storeId, cityId, priceMin, priceMax, filters, domHeaders, listener)
    }
}
