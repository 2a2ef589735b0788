/*
 * Declares the remote calls behind the repository as methods that return Unit and hand their typed
 * result to the DataStoreV3 listener passed as the last argument. Every method except getIp and
 * downloadFont also takes a List<DomHeader>, which the caller builds for each call. The listener's
 * type argument fixes the result shape, ranging from a Boolean flag to models, lists, keyed maps
 * and a raw okhttp3 ResponseBody. Catalog, search, filter and complement lookups are all scoped by
 * a storeId and cityId pair. Many order and payment calls take a bare orderId string instead.
 */
package com.zenranix.data.repository.net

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
import com.zenranix.data.repository.stores.DataStoreV3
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
 * Three listener kinds appear. ObjectTAWSListener is used only for getNotifications, getOrders and
 * the paged getAddressBook. ObjectGeneralListener is used only for getIp and
 * getIdentityByClientId. ObjectAWSListener is used everywhere else, so an implementation must
 * report through the kind its signature names.
 */
interface CloudDataV3 {
    /**
     * Delivers only a Boolean, so no credential object comes back through this listener.
     */
    fun refreshAWSToken(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>)
    /**
     * Stores arrive grouped in a HashMap of String keys to store lists rather than as a flat list,
     * so callers pick a group by key before reading StoreDataModel entries.
     */
    fun getStores(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<HashMap<String, List<StoreDataModel>>>)
    /**
     * Cities for one storeId come back in the same keyed-map shape as getStores.
     */
    fun getCities(storeId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<HashMap<String, List<CityDataModel>>>)
    /**
     * startCategoryId is an Int here, while categoryId in the product call below is a String, so
     * callers convert between the two forms.
     */
    fun getCategories(storeId: String, cityId: String, startCategoryId: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>)
    fun getProductsByStoreAndCityAndCategory(storeId: String, cityId: String, categoryId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<DomProductListByCategory>)
    fun getProductDetailByStoreAndCity(storeId: String, cityId: String, productSku: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ProductDetailDataModel>)
    /**
     * The date string is passed through alongside the store, city and product ids; the interface
     * fixes no date format.
     */
    fun getAdditionalsByStoreAndCityAndProduct(storeId: String, cityId: String, productId: String, date: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>)
    fun getRestrictedDates(domSetRestrictedDates: DomSetRestrictedDates, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<String>>)
    /**
     * cityId is passed separately from the DomSetDeliveryTimes object rather than inside it.
     */
    fun getDeliveryTimes(domSetDeliveryTimes: DomSetDeliveryTimes, cityId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<DeliveryTimeDataModel>>)
    fun getShoppingCart(domShoppingCartParameters: DomShoppingCartParameters, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>)
    fun createOrder(domCreateOrder: DomCreateOrder, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<OrderDataModel>)
    fun updateClientData(loginDataModel: LoginDataModel, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<LoginDataModel>)
    /**
     * One entry point serves several address operations chosen by the Int addressAction. This
     * interface declares no constants for its values, so caller and implementation must agree on
     * them. An AddressDataModel comes back through the listener.
     */
    fun address(address: AddressDataModel, addressAction: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<AddressDataModel>)
    fun payworksPayment(orderId: String, domPaymentBody: DomPaymentBody, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>)
    fun getOccasions(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>)
    /**
     * limit and page are Strings here, as in getOrders and the paged getAddressBook, so callers
     * convert numeric paging values before the call.
     */
    fun searchProducts(searchWord: String, storeId: String, cityId: String, limit: String, page: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<SearchProductDataModel>>)
    /**
     * Same signature as shoppingCart below: a whole ShoppingCartDataModel plus an Int action in, a
     * cart model out. Because the parameters match, swapping one method for the other still
     * compiles.
     */
    fun shoppingCartProductActions(shoppingCart: ShoppingCartDataModel, shoppingCartAction: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>)
    fun rescheduleOrder(domRescheduleInfo: DomRescheduleInfo, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>)
    fun createTicket(domTicketInfo: DomTicketInfo, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<TicketDataModel>)
    /**
     * Follows the same action-code pattern as address, with an Int reminderAction and no declared
     * constants.
     */
    fun reminder(reminder: ReminderDataModel, reminderAction: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ReminderDataModel>)
    fun getReminders(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<ReminderDataModel>>)
    /**
     * providerType is a bare Int with no constants declared here.
     */
    fun getPaymentProviders(providerType:Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<PaymentProviderDataModel>>)
    fun shoppingCart(shoppingCart: ShoppingCartDataModel, shoppingCartAction: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>)
    fun getAppVersion(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<AppVersionDataModel>)
    /**
     * Takes a full request URL and no header list. Its String result goes to an
     * ObjectGeneralListener rather than the AWS listener most calls use.
     */
    fun getIp(urlRequest:String, listener: DataStoreV3.ObjectGeneralListener<String>)
    fun updateOrder(orderId: String, domUpdateOrder:DomUpdateOrder, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>)
    /**
     * Arguments run reasonId, comments, orderId, all Strings, so a swapped order still compiles
     * and is only caught at run time.
     */
    fun cancelOrder(reasonId: String,comments: String, orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>)
    fun recoverPassword(email: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>)
    fun notificationDelivered(notificationId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>)
    fun notificationOpened(notificationId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>)
    /**
     * Uses ObjectTAWSListener, unlike the single-notification calls around it.
     */
    fun getNotifications(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectTAWSListener<List<NotificationDataModel>>)
    fun getNotificationById(notificationId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>)
    fun deleteNotification(notificationId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>)
    fun getCardMessages(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<CardMessageDataModel>>)
    fun getProductFilters(storeId: String, cityId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<ProductFilterDataModel>>)
    fun getProductsFromProductFilters(storeId: String, cityId: String, priceMin: String, priceMax: String, filters: List<String>, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<DomProductListByCategory>)

    /**
     * shoppingCartIndex is passed as a String, and the result has the same List<CategoryDataModel>
     * shape as getCategories and getAdditionalsByStoreAndCityAndProduct.
     */
    fun getShoppingCartComplements(shoppingCartIndex: String, storeId: String, cityId: String, date: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>)

    fun getClientData(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<LoginDataModel>)

    fun getRewardPointEarned(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<RewardPointEarnedDataModel>)
    fun getTicketSubjects(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>)

    fun getOrderCancelReasons(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>)
    fun createInvoice(orderId: String, domInfoBilling: DomInfoBilling, domHeaders: List<DomHeader>,listener: DataStoreV3.ObjectAWSListener<InvoiceResultDataModel>)

    fun getRFCInfo(rfc: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<RFCInfoDataModel>)
    /**
     * Reports through ObjectGeneralListener, not ObjectAWSListener, even though it yields an
     * AWSCredentialsDataModel.
     */
    fun getIdentityByClientId(clientId:String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectGeneralListener<AWSCredentialsDataModel>)
    /**
     * Both the channel name and socket id are Strings, and the authorization result is a single
     * String.
     */
    fun pusherAuth(channelName: String, socketId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<String>)
    /**
     * filter is an Int code, while limit and page stay Strings.
     */
    fun getOrders(filter:Int, limit: String, page: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectTAWSListener<List<OrderDataModel>>)
    /**
     * detailType is an Int with no constants declared here.
     */
    fun getorderDetail(orderId: String, detailType: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<OrderDataModel>)
    fun getLastAddressBookIdUsed(cityId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<String>)
    fun getAddressBook(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<AddressDataModel>>)
    /**
     * Overload of getAddressBook above. Adding city and paging arguments also switches the
     * callback to ObjectTAWSListener, so the two overloads differ in listener kind as well as
     * arity.
     */
    fun getAddressBook(cityId: String, firstAddressId: String, limit: String, page: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectTAWSListener<List<AddressDataModel>>)
    fun getAddressBookByCity(cityId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<AddressDataModel>>)
    /**
     * action is a String here, unlike the Int action codes used by address, reminder and the cart
     * calls.
     */
    fun viewOrder(orderId: String, action:String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>)
    /**
     * Takes and returns a LoginDataModel, the same shape as doRegister and updateClientData.
     */
    fun doLogin(loginDataModel: LoginDataModel, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<LoginDataModel>)
    fun doRegister(loginDataModel: LoginDataModel, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<LoginDataModel>)

    fun getAddressTypes(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>)

    /**
     * Takes a DomPaypalPayment body instead of an orderId, unlike amexPayment and payworksPayment.
     */
    fun payPalPayment(domPaypalPayment: DomPaypalPayment, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>)
    fun amexPayment(orderId: String, domPaymentBody: DomPaymentBody, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>)
    /**
     * Unlike depositBankPayment, which takes only an orderId, this call sends a full
     * DomDepositBank body.
     */
    fun reportDeposit(domDepositBank: DomDepositBank, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>)
    fun speiPayment(orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>)
    fun depositBankPayment(orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>)

    /**
     * The token is returned as a plain String.
     */
    fun getPaypalClientToken(orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<String>)
    /**
     * Coordinates are passed as Strings, so callers format latitude and longitude themselves.
     */
    fun getStoreByCoords(latitude: String, longitude: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<StoreByCoordsDataModel>)
    /**
     * Takes no header list. The raw okhttp3 ResponseBody it delivers must be read and closed by
     * the consumer, since an open body holds its connection.
     */
    fun downloadFont(url: String, listener: DataStoreV3.ObjectAWSListener<ResponseBody>)
}
