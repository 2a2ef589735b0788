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
import com.zenranix.data.repository.local.LocalData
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

import okhttp3.ResponseBody

/**
 * Each override keeps the interface's callback shape, so a caller can swap this store for another
 * DataStoreV3 without changing call sites; results and failures are only ever meant to travel
 * through the listener argument.
 */
class LocalStore(private val localData: LocalData): DataStoreV3 {

    override fun doLogin(
        login: LoginDataModel,
        domHeaders: List<DomHeader>,
        listener: DataStoreV3.ObjectAWSListener<LoginDataModel>
    ) {
        TODO("not implemented")
    }

    override fun doRegister(
        login: LoginDataModel,
        domHeaders: List<DomHeader>,
        listener: DataStoreV3.ObjectAWSListener<LoginDataModel>
    ) {
        TODO("not implemented")
    }

    override fun getStoreByCoords(
        latitude: String,
        longitude: String,
        domHeaders: List<DomHeader>,
        listener: DataStoreV3.ObjectAWSListener<StoreByCoordsDataModel>
    ) {
        TODO("not implemented")
    }

    /**
     * Unlike most methods here, the listener is an ObjectGeneralListener rather than an
     * ObjectAWSListener, so a future body must report through that interface's callbacks, not the
     * AWS-flavoured ones.
     */
    override fun getIdentityByClientId(
        clientId: String,
        domHeaders: List<DomHeader>,
        listener: DataStoreV3.ObjectGeneralListener<AWSCredentialsDataModel>
    ) {
        TODO("not implemented")
    }

    /**
     * The reason string differs in wording from most neighbours, which changes only the exception
     * message; the thrown type and the point of failure are the same.
     */
    override fun getProductsByStoreAndCityAndCategory(storeId: String, cityId: String, categoryId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<DomProductListByCategory>) {
        TODO("Not yet implemented")
    }

    /**
     * This is one of two getAddressBook overloads; Kotlin picks between them by parameter list,
     * and this one takes only headers and an ObjectAWSListener.
     */
    override fun getAddressBook(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<AddressDataModel>>) {
        TODO("not implemented")
    }

    override fun getCities(
        storeId: String,
        domHeaders: List<DomHeader>,
        listener: DataStoreV3.ObjectAWSListener<HashMap<String, List<CityDataModel>>>
    ) {
        TODO("not implemented")
    }

    override fun getStores(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<HashMap<String, List<StoreDataModel>>>) {
        TODO("not implemented")
    }

    override fun getAppVersion(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<AppVersionDataModel>) {
        TODO("not implemented")
    }

    override fun getProductDetailByStoreAndCity(storeId: String, cityId: String, productSku: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ProductDetailDataModel>) {
        TODO("not implemented")
    }

    override fun getCategories(
        storeId: String,
        cityId: String,
        startCategoryId: Int,
        domHeaders: List<DomHeader>,
        listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>
    ) {
        TODO("not implemented")
    }

    override fun getRestrictedDates(domSetRestrictedDates: DomSetRestrictedDates, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<String>>) {
        TODO("not implemented")
    }

    override fun getAdditionalsByStoreAndCityAndProduct(
        storeId: String,
        cityId: String,
        productId: String,
        date: String,
        domHeaders: List<DomHeader>,
        listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>
    ) {
        TODO("not implemented")
    }

    override fun getShoppingCart(domShoppingCartParameters: DomShoppingCartParameters, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>) {
        TODO("not implemented")
    }

    override fun shoppingCart(shoppingCart: ShoppingCartDataModel, shoppingCartAction: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>) {
        TODO("not implemented")
    }

    override fun getAddressBookByCity(city_id: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<AddressDataModel>>) {
        TODO("not implemented")
    }

    override fun getClientData(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<LoginDataModel>) {
        TODO("not implemented")
    }

    override fun getLastAddressBookIdUsed(city_id: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<String>) {
        TODO("not implemented")
    }

    override fun getAddressTypes(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>) {
        TODO("not implemented")
    }

    override fun address(address: AddressDataModel, addressAction: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<AddressDataModel>) {
        TODO("not implemented")
    }

    override fun updateClientData(clientData: LoginDataModel, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<LoginDataModel>) {
        TODO("not implemented")
    }

    override fun getReminders(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<ReminderDataModel>>) {
        TODO("not implemented")
    }

    override fun reminder(reminder: ReminderDataModel, reminderAction: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ReminderDataModel>) {
        TODO("not implemented")
    }

    override fun getOccasions(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>) {
        TODO("not implemented")
    }

    /**
     * The listener type here is ObjectTAWSListener, not ObjectAWSListener, so any body written
     * later must honour that interface's callbacks; the same applies to getOrders and the paged
     * getAddressBook overload.
     */
    override fun getNotifications(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectTAWSListener<List<NotificationDataModel>>) {
        TODO("not implemented")
    }

    override fun getOrders(filter: Int, limit: String, page: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectTAWSListener<List<OrderDataModel>>) {
        TODO("not implemented")
    }

    override fun getNotificationById(
        notificationId: String,
        domHeaders: List<DomHeader>,
        listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>
    ) {
        TODO("not implemented")
    }

    override fun notificationOpened(notificationId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>) {
        TODO("not implemented")
    }

    override fun notificationDelivered(notificationId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>) {
        TODO("not implemented")
    }

    override fun deleteNotification(notificationId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        TODO("not implemented")
    }

    override fun getRewardPointEarned(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<RewardPointEarnedDataModel>) {
        TODO("not implemented")
    }

    override fun viewOrder(orderId: String, action: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        TODO("not implemented")
    }

    override fun getOrderDetail(orderId: String, detailType: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<OrderDataModel>) {
        TODO("not implemented")
    }

    override fun createInvoice(orderId: String, domInfoBilling: DomInfoBilling, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<InvoiceResultDataModel>) {
        TODO("not implemented")
    }

    override fun reportDeposit(domDepositBank: DomDepositBank, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        TODO("not implemented")
    }

    override fun getPaymentProviders(providerType: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<PaymentProviderDataModel>>) {
        TODO("not implemented")
    }

    override fun updateOrder(orderId: String, domUpdateOrder: DomUpdateOrder, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        TODO("not implemented")
    }

    override fun speiPayment(orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        TODO("Not yet implemented")
    }

    override fun depositBankPayment(orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        TODO("not implemented")
    }

    override fun payworksPayment(orderId: String, domPaymentBody: DomPaymentBody, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        TODO("not implemented")
    }

    override fun amexPayment(orderId: String, domPaymentBody: DomPaymentBody, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        TODO("not implemented")
    }

    override fun getCardMessages(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<CardMessageDataModel>>) {
        TODO("not implemented")
    }

    override fun createOrder(domCreateOrder: DomCreateOrder, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<OrderDataModel>) {
        TODO("not implemented")
    }

    override fun recoverPassword(email: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        TODO("not implemented")
    }

    override fun createTicket(domTicketInfo: DomTicketInfo, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<TicketDataModel>) {
        TODO("not implemented")
    }

    override fun getTicketSubjects(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>) {
        TODO("not implemented")
    }

    override fun rescheduleOrder(domRescheduleInfo: DomRescheduleInfo, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        TODO("not implemented")
    }

    override fun getPaypalClientToken(orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<String>) {
        TODO("not implemented")
    }

    override fun payPalPayment(domPaypalPayment: DomPaypalPayment, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        TODO("not implemented")
    }

    /**
     * The second getAddressBook overload adds city, starting address, limit and page arguments,
     * all passed as strings, and uses an ObjectTAWSListener, so it cannot be confused with the
     * headers-only version at the call site.
     */
    override fun getAddressBook(cityId: String, firstAddressId: String, limit: String, page: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectTAWSListener<List<AddressDataModel>>) {
        TODO("not implemented")
    }

    override fun getRFCInfo(rfc: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<RFCInfoDataModel>) {
        TODO("not implemented")
    }

    override fun pusherAuth(channelName: String, socketId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<String>) {
        TODO("Not yet implemented")
    }

    override fun searchProducts(string: String, storeId: String, cityId: String, limit: String, page: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<SearchProductDataModel>>) {
        TODO("Not yet implemented")
    }

    override fun getShoppingCartComplements(shoppingCartIndex: String, storeId: String, cityId: String, date: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>) {
        TODO("Not yet implemented")
    }

    override fun shoppingCartProductActions(shoppingCart: ShoppingCartDataModel, shoppingCartAction: Int, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>) {
        TODO("Not yet implemented")
    }

    /**
     * downloadFont takes no DomHeader list, unlike most methods here, and its listener is typed to
     * an OkHttp ResponseBody; a body would need to close that stream once it is handed on.
     */
    override fun downloadFont(url: String, listener: DataStoreV3.ObjectAWSListener<ResponseBody>) {
        TODO("Not yet implemented")
    }

    override fun cancelOrder(reasonId: String, comments: String, orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        TODO("Not yet implemented")
    }

    override fun getOrderCancelReasons(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>) {
        TODO("Not yet implemented")
    }

    override fun refreshAWSToken(domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        TODO("Not yet implemented")
    }

    override fun getIp(urlRequest: String, listener: DataStoreV3.ObjectGeneralListener<String>) {
        TODO("V3 Request")
    }

    /**
     * Because the body is empty, the listener is never called, so code that waits for a callback
     * before moving on never proceeds. Unlike the methods above, no exception is thrown either, so
     * nothing signals the missing result.
     */
    override fun getDeliveryTimes(domSetDeliveryTimes: DomSetDeliveryTimes, cityId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<DeliveryTimeDataModel>>) {
        // No local source; intentionally does nothing.
    }

    /**
     * The same silent return applies here, so a caller gets no filter list, no error callback and
     * no exception.
     */
    override fun getProductFilters(storeId: String, cityId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<ProductFilterDataModel>>) {
        // No local source; intentionally does nothing.
    }

    /**
     * The price bounds and filters list are accepted but never read, and the listener is never
     * called, so a caller sees this request neither succeed nor fail.
     */
    override fun getProductsFromProductFilters(storeId: String, cityId: String, priceMin: String, priceMax: String, filters: List<String>, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<DomProductListByCategory>) {
        // No local source; intentionally does nothing.
    }
}
