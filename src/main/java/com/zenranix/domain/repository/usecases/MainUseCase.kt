/*
 * Adapts RepositoryV3's callback calls into one entry point per store, catalog, cart, address,
 * order, payment and notification request. A caller supplies ids or a request model together with
 * a DomOrigin and DomAWSCredentials, and gets exactly one of the repository's outcomes back
 * through its own listener. The class holds no mutable state: its only fields are the two
 * constructor dependencies, and credentials returned on success are not kept, so a caller that
 * needs them for the next request must store them itself. The nested listener interfaces are
 * separate types from RepositoryV3's listeners, so a caller's listener cannot be handed straight
 * to the repository; that is why every method builds an anonymous adapter object.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.HeadersInterceptor
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAddress
import com.zenranix.domain.repository.models.DomCardMessage
import com.zenranix.domain.repository.models.DomCategory
import com.zenranix.domain.repository.models.DomCity
import com.zenranix.domain.repository.models.DomCreateOrder
import com.zenranix.domain.repository.models.DomDeliveryTime
import com.zenranix.domain.repository.models.DomDepositBank
import com.zenranix.domain.repository.models.DomGeneric
import com.zenranix.domain.repository.models.DomInfoBilling
import com.zenranix.domain.repository.models.DomInvoiceResult
import com.zenranix.domain.repository.models.DomLogin
import com.zenranix.domain.repository.models.DomNotification
import com.zenranix.domain.repository.models.DomOrder
import com.zenranix.domain.repository.models.DomOrigin
import com.zenranix.domain.repository.models.DomPaymentBody
import com.zenranix.domain.repository.models.DomPaymentProvider
import com.zenranix.domain.repository.models.DomPaypalPayment
import com.zenranix.domain.repository.models.DomProduct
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
import com.zenranix.domain.session.SessionManager
import com.zenranix.domain.session.SessionUseCase

import java.util.HashMap

import okhttp3.ResponseBody

/**
 * Thin use-case layer over RepositoryV3: each method builds request headers from the given origin
 * and credentials, calls one repository method, and relays that repository's callbacks to the
 * caller's listener unchanged. No result is filtered, mapped or retried here, so data,
 * credentials and every error reach the caller exactly as the repository reported them.
 */
class MainUseCase(val sessionUseCase: SessionUseCase,
                  val repositoryV3: RepositoryV3) {

    companion object {
        const val ATTEMPTS_LIMIT = 3
    }

    /**
     * Latitude and longitude arrive as Strings and go to repositoryV3.getStoreByCoords without
     * parsing or range checks, so a value like "19.4" or an empty string reaches the repository
     * exactly as given, and any rejection comes back through onError or onUndefinedError rather
     * than an exception here.
     */
    fun getStoreByLtdLng(latitude: String, longitude: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                         listener: ObjectAWSListener<DomStoreByCoords>) {
        // The headers are computed once, at call time, from the origin and credentials passed in.
        // If the caller passes credentials that a previous onSuccess already replaced, this layer
        // cannot tell, because it keeps no copy to compare against.
        this.repositoryV3.getStoreByCoords(latitude, longitude,
                HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<DomStoreByCoords> {
                    // The credentials handed to onSuccess come from the repository response;
                    // they are forwarded, not merged with the ones sent.
                    override fun onSuccess(data: DomStoreByCoords, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    // The RepositoryErrors instance goes on as the same object, so any branching
                    // on error kind has to happen in the caller's listener; this adapter does not
                    // translate or group errors.
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    // The raw requestError text is handed on with no wrapping, so the caller sees
                    // whatever string the repository produced for failures it could not classify.
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * All three identifiers are plain Strings with no emptiness check here; an empty productSku,
     * storeId or cityId still results in a repository call rather than an immediate error.
     */
    fun getProductDetailByStoreAndCity(storeId: String, cityId: String, productSku: String, origin: DomOrigin,
                                       awsCredentials: DomAWSCredentials,
                                       listener: ObjectAWSListener<DomProductDetail>) {
        // The arguments are positional and all of type String, so passing them in the wrong order
        // (for example cityId before storeId) still compiles; the order here must match
        // RepositoryV3.getProductDetailByStoreAndCity.
        this.repositoryV3.getProductDetailByStoreAndCity(storeId, cityId, productSku,
                HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<DomProductDetail> {
                    override fun onSuccess(data: DomProductDetail, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * This is the one method in the class that takes no origin or credentials and builds no
     * headers through HeadersInterceptor; only the url is forwarded, so any headers on the
     * download are whatever the repository adds itself.
     */
    fun downloadFont(url: String, listener: ObjectAWSListener<ResponseBody>) {
        this.repositoryV3.downloadFont(url,
                object : RepositoryV3.ObjectAWSListener<ResponseBody> {
                    // Even without credentials being sent, success still supplies a
                    // DomAWSCredentials from the repository. The ResponseBody is an OkHttp body,
                    // which can be read only once and must be closed by whoever consumes it; this
                    // adapter neither reads nor closes it.
                    override fun onSuccess(data: ResponseBody, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * Takes no identifiers at all; the only inputs that reach the repository are the headers built
     * from origin and credentials, so the result depends on the session those headers describe.
     */
    fun getAddressTypes(origin: DomOrigin, awsCredentials: DomAWSCredentials,
                        listener: ObjectAWSListener<List<DomGeneric>>) {
        this.repositoryV3.getAddressTypes(HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<List<DomGeneric>> {
                    override fun onSuccess(data: List<DomGeneric>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * The emptiness test picks the repository method. cityId "" calls getAddressBook with headers
     * only, while "5" calls getAddressBookByCity("5"). Only the empty string selects the
     * unfiltered path: a blank " " is not empty and is sent as a city id.
     */
    fun getAddressBook(cityId: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                       listener: ObjectAWSListener<List<DomAddress>>) {
        // Without a city the whole address book is requested
        if (cityId.isEmpty()) {
            // In this branch cityId is never sent, so the repository decides the scope of the
            // unfiltered book; both branches relay to the same ObjectAWSListener and report no
            // total count.
            this.repositoryV3.getAddressBook(HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                    object : RepositoryV3.ObjectAWSListener<List<DomAddress>> {
                        override fun onSuccess(data: List<DomAddress>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                                listener.onSuccess(data, awsCredentials, m)
                        override fun onError(e: RepositoryErrors) = listener.onError(e)
                        override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                    })
        } else {
            // Reached for every non-empty cityId, including whitespace-only values, because
            // String.isEmpty only checks for length zero.
            this.repositoryV3.getAddressBookByCity(cityId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                    object : RepositoryV3.ObjectAWSListener<List<DomAddress>> {
                        override fun onSuccess(data: List<DomAddress>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                                listener.onSuccess(data, awsCredentials, m)
                        override fun onError(e: RepositoryErrors) = listener.onError(e)
                        override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                    })
        }
    }

    /**
     * Kotlin picks this paged overload by its extra arguments and its ObjectTAWSListener type.
     * Unlike the overload above, cityId is forwarded even when empty, so "" does not switch to a
     * different repository method here. limit and page are Strings passed as given, for example
     * "10" and "2", with no parsing or check that they are positive.
     */
    fun getAddressBook(cityId: String, firstAddressId: String, limit: String, page: String,
                       origin: DomOrigin, awsCredentials: DomAWSCredentials,
                       listener: ObjectTAWSListener<List<DomAddress>>) {
        this.repositoryV3.getAddressBook(cityId, firstAddressId, limit, page,
                HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectTAWSListener<List<DomAddress>> {
                    // totalItems comes from the repository and is not derived from data.size, so a
                    // page of 10 addresses can arrive alongside a total of 35; a caller paging
                    // through results should compare against this number, not the list length.
                    override fun onSuccess(data: List<DomAddress>, totalItems: Int, awsCredentials: DomAWSCredentials,
                                           m: RepositoryMessages) =
                            listener.onSuccess(data, totalItems, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * The result is a java.util.HashMap keyed by String, whose key meaning is set by the
     * repository. HashMap iteration order is not defined, so a caller that shows the groups in a
     * fixed order has to sort the keys itself.
     */
    fun getStores(origin: DomOrigin, awsCredentials: DomAWSCredentials,
                  listener: ObjectAWSListener<HashMap<String, List<DomStore>>>) {
        this.repositoryV3.getStores(HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<HashMap<String, List<DomStore>>> {
                    // The map object from the repository is passed on as is, so changes the caller
                    // makes to it affect the instance the repository built.
                    override fun onSuccess(data: HashMap<String, List<DomStore>>, awsCredentials: DomAWSCredentials,
                                           m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * Takes a storeId and returns the same grouped HashMap shape as getStores, keyed by String;
     * the same caution about undefined iteration order applies.
     */
    fun getCities(storeId: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                  listener: ObjectAWSListener<HashMap<String, List<DomCity>>>) {
        this.repositoryV3.getCities(storeId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<HashMap<String, List<DomCity>>> {
                    override fun onSuccess(data: HashMap<String, List<DomCity>>, awsCredentials: DomAWSCredentials,
                                           m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * startCategoryId is the only Int among the ids and is forwarded untouched, with no check that
     * it is non-negative; the use-case name differs from the repository method it calls,
     * getCategories.
     */
    fun getCategoriesByStoreAndCity(storeId: String, cityId: String, startCategoryId: Int,
                                    origin: DomOrigin, awsCredentials: DomAWSCredentials,
                                    listener: ObjectAWSListener<List<DomCategory>>) {
        this.repositoryV3.getCategories(storeId, cityId, startCategoryId,
                HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<List<DomCategory>> {
                    override fun onSuccess(data: List<DomCategory>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * The dates come back as a List<String> and are not parsed here, so date format handling
     * belongs to the caller; an empty list is relayed as a normal success.
     */
    fun getRestrictedDates(domSetRestrictedDates: DomSetRestrictedDates, origin: DomOrigin,
                           awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<List<String>>) {
        this.repositoryV3.getRestrictedDates(domSetRestrictedDates,
                HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<List<String>> {
                    override fun onSuccess(data: List<String>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * cityId travels as a separate argument beside the DomSetDeliveryTimes body, so both must
     * describe the same city; nothing here compares them.
     */
    fun getDeliveryTimes(domSetDeliveryTimes: DomSetDeliveryTimes, cityId: String, origin: DomOrigin,
                         awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<List<DomDeliveryTime>>) {
        this.repositoryV3.getDeliveryTimes(domSetDeliveryTimes, cityId,
                HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<List<DomDeliveryTime>> {
                    override fun onSuccess(data: List<DomDeliveryTime>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * Despite the name, this calls repositoryV3.getShoppingCart and relays the whole
     * DomShoppingCart; no count is extracted at this layer, so the caller reads it from the cart
     * object.
     */
    fun getShoppingCartCount(domShoppingCartParameters: DomShoppingCartParameters, origin: DomOrigin,
                             awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<DomShoppingCart>) {
        this.repositoryV3.getShoppingCart(domShoppingCartParameters,
                HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<DomShoppingCart> {
                    override fun onSuccess(data: DomShoppingCart, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * shoppingCartAction is an Int code whose meaning is decided by the repository; it is not
     * validated here, so an unknown code still produces a request.
     */
    fun shoppingCart(domShoppingCart: DomShoppingCart, shoppingCartAction: Int, origin: DomOrigin,
                     awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<DomShoppingCart>) {
        this.repositoryV3.shoppingCart(domShoppingCart, shoppingCartAction,
                HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<DomShoppingCart> {
                    override fun onSuccess(data: DomShoppingCart, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * Has the same parameter list as shoppingCart but calls a different repository method,
     * shoppingCartProductActions; because the signatures match, calling the wrong one of the two
     * compiles without complaint.
     */
    fun shoppingCartProductActions(domShoppingCart: DomShoppingCart, shoppingCartAction: Int,
                                   origin: DomOrigin, awsCredentials: DomAWSCredentials,
                                   listener: ObjectAWSListener<DomShoppingCart>) {
        this.repositoryV3.shoppingCartProductActions(domShoppingCart, shoppingCartAction,
            HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<DomShoppingCart> {
                override fun onSuccess(data: DomShoppingCart, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * Needs no identifiers beyond the headers; the list of DomCardMessage is relayed unchanged,
     * including when it is empty.
     */
    fun getCardMessages(origin: DomOrigin, awsCredentials: DomAWSCredentials,
                        listener: ObjectAWSListener<List<DomCardMessage>>) {
        this.repositoryV3.getCardMessages(HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<List<DomCardMessage>> {
                    override fun onSuccess(data: List<DomCardMessage>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * The id arrives as a String and is forwarded unchanged.
     */
    fun getLastAddressBookIdUsed(cityId: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                                 listener: ObjectAWSListener<String>) {
        // The cityId is sent even when empty; there is no fallback to a city-less request like the
        // one getAddressBook makes.
        this.repositoryV3.getLastAddressBookIdUsed(cityId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<String> {
                    override fun onSuccess(data: String, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * Returns a DomLogin, the same type updateClientData takes and returns, so the two calls
     * exchange the same model.
     */
    fun getClientData(origin: DomOrigin, awsCredentials: DomAWSCredentials,
                      listener: ObjectAWSListener<DomLogin>) {
        this.repositoryV3.getClientData(HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<DomLogin> {
                    override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * Fetches the filter definitions for one store and city; the values the caller later passes as
     * filters to getProductsFromProductFilters are plain Strings, and nothing here ties them to
     * this list.
     */
    fun getProductFilters(storeId: String, cityId: String, origin: DomOrigin,
                          awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<List<DomProductFilter>>) {
        this.repositoryV3.getProductFilters(storeId, cityId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<List<DomProductFilter>> {
                    override fun onSuccess(data: List<DomProductFilter>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * priceMin and priceMax are Strings and are not compared, so a minimum above the maximum, or
     * empty bounds, reach the repository unchanged; the filters list is forwarded as the same list
     * object.
     */
    fun getProductsFromProductFilters(storeId: String, cityId: String, priceMin: String, priceMax: String,
                                      filters: List<String>, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                                      listener: ObjectAWSListener<DomProductListByCategory>) {
        this.repositoryV3.getProductsFromProductFilters(storeId, cityId, priceMin, priceMax, filters,
                HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<DomProductListByCategory> {
                    override fun onSuccess(data: DomProductListByCategory, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * Forwards the channel name and socket id from the Pusher client to repositoryV3.pusherAuth;
     * the resulting String is relayed unparsed, so its format is whatever the repository returns.
     */
    fun getPusherAuth(channelName: String, socketId: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                      listener: ObjectAWSListener<String>){
        this.repositoryV3.pusherAuth(channelName, socketId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<String> {
                    override fun onSuccess(data: String, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * Calls the same repository method as getProductsByCategory below, and hands on only the
     * products of its result, as a plain List<DomProduct>.
     */
    fun getProductsByStoreAndCityAndCategory(storeId: String, cityId: String, categoryId: String, origin: DomOrigin,
                                             awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<List<DomProduct>>) {
        // Both product-by-category methods issue the same repository request. Here onSuccess
        // narrows the result to data.products, so anything else the DomProductListByCategory
        // carries is not available to this listener, while credentials, messages and errors still
        // pass unchanged.
        this.repositoryV3.getProductsByStoreAndCityAndCategory(storeId, cityId, categoryId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<DomProductListByCategory> {
                    override fun onSuccess(data: DomProductListByCategory, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data.products, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * Use this variant when the caller needs the full DomProductListByCategory rather than just
     * its products; the request itself is identical to getProductsByStoreAndCityAndCategory.
     */
    fun getProductsByCategory(storeId: String, cityId: String, categoryId: String, origin: DomOrigin,
                              awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<DomProductListByCategory>) {
        this.repositoryV3.getProductsByStoreAndCityAndCategory(storeId, cityId, categoryId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<DomProductListByCategory> {
                    override fun onSuccess(data: DomProductListByCategory, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * The parameter named string carries the search text and is forwarded as typed, with no
     * trimming; limit and page are Strings, and unlike the paged address and order calls this one
     * uses the plain ObjectAWSListener, so no total count comes back.
     */
    fun searchProducts(string: String, storeId: String, cityId: String, limit: String, page: String,
                       origin: DomOrigin, awsCredentials: DomAWSCredentials,
                       listener: ObjectAWSListener<List<DomSearchProduct>>){
        this.repositoryV3.searchProducts(string, storeId, cityId, limit, page, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<List<DomSearchProduct>> {
                    override fun onSuccess(data: List<DomSearchProduct>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * Returns List<DomCategory>, the same type as category and complement lookups; the date String
     * is not parsed or checked here.
     */
    fun getAdditionalsByStoreAndCityAndProduct(storeId: String, cityId: String, productId: String, date: String,
                                               origin: DomOrigin, awsCredentials: DomAWSCredentials,
                                               listener: ObjectAWSListener<List<DomCategory>>) {
        this.repositoryV3.getAdditionalsByStoreAndCityAndProduct(storeId, cityId, productId, date,
                HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<List<DomCategory>> {
                    override fun onSuccess(data: List<DomCategory>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * The DomLogin passed in is sent as the update body, and the DomLogin relayed on success is
     * the one the repository returns, not the object the caller supplied.
     */
    fun updateClientData(domLogin: DomLogin, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                         listener: ObjectAWSListener<DomLogin>){
        this.repositoryV3.updateClientData(domLogin, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<DomLogin> {
                    override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * Only headers are sent, so which reminders come back depends entirely on the session the
     * origin and credentials describe.
     */
    fun getReminders(origin: DomOrigin, awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<List<DomReminder>>){
        this.repositoryV3.getReminders(HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<List<DomReminder>> {
                    override fun onSuccess(data: List<DomReminder>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * reminderAcction is an Int code forwarded unchecked, as with the cart and address action
     * calls; the DomReminder on success is the repository's result, not the input object.
     */
    fun reminder(reminder: DomReminder, reminderAcction: Int, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                 listener: ObjectAWSListener<DomReminder>){
        this.repositoryV3.reminder(reminder, reminderAcction, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<DomReminder> {
                override fun onSuccess(data: DomReminder, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * Returns DomGeneric items, the same model used for address types, cancel reasons and ticket
     * subjects, so the type alone does not say which list a value came from.
     */
    fun getOccasions(origin: DomOrigin, awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<List<DomGeneric>>) {
        this.repositoryV3.getOccasions(HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<List<DomGeneric>> {
                override fun onSuccess(data: List<DomGeneric>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * shoppingCartIndex, storeId, cityId and date are all Strings forwarded positionally to
     * getShoppingCartComplements, so their order must match that method; nothing is validated
     * here.
     */
    fun getShoppingCartComplementList(shoppingCartIndex: String, storeId: String, cityId: String, date: String,
                                      origin: DomOrigin, awsCredentials: DomAWSCredentials,
                                      listener: ObjectAWSListener<List<DomCategory>>) {
        this.repositoryV3.getShoppingCartComplements(shoppingCartIndex, storeId, cityId, date,
                HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
                object : RepositoryV3.ObjectAWSListener<List<DomCategory>> {
                    override fun onSuccess(data: List<DomCategory>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                            listener.onSuccess(data, awsCredentials, m)
                    override fun onError(e: RepositoryErrors) = listener.onError(e)
                    override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
                })
    }

    /**
     * addressAction is an Int code forwarded untouched.
     */
    fun address(address: DomAddress, addressAction: Int, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                listener: ObjectAWSListener<DomAddress>) {
        // The DomAddress relayed on success comes from the repository, so callers that need
        // server-assigned fields should use it rather than the object they sent.
        this.repositoryV3.address(address, addressAction, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<DomAddress> {
                override fun onSuccess(data: DomAddress, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * No ids are sent; the reward total depends on the session in the headers, and the
     * DomRewardPointEarned result is relayed unchanged.
     */
    fun getRewardPointEarned(origin: DomOrigin, awsCredentials: DomAWSCredentials,
                             listener: ObjectAWSListener<DomRewardPointEarned>) {
        this.repositoryV3.getRewardPointEarned(HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<DomRewardPointEarned> {
                override fun onSuccess(data: DomRewardPointEarned, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * orderId and the DomInfoBilling body go out in that order; the DomInvoiceResult is relayed
     * with no check of its contents.
     */
    fun createInvoice(orderId: String, domInfoBilling: DomInfoBilling, origin: DomOrigin,
                      awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<DomInvoiceResult>) {
        this.repositoryV3.createInvoice(orderId, domInfoBilling, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<DomInvoiceResult> {
                override fun onSuccess(data: DomInvoiceResult, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * The rfc String is forwarded without trimming or format checks to repositoryV3.getRFCInfo, so
     * validating the value is left to the repository and the caller.
     */
    fun searchRFC(rfc: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                  listener: ObjectAWSListener<DomRFCInfo>) {
        this.repositoryV3.getRFCInfo(rfc, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<DomRFCInfo> {
                override fun onSuccess(data: DomRFCInfo, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * Boolean results here and in the payment calls are passed through as the repository gave
     * them.
     */
    fun reportDeposit(domDepositBank: DomDepositBank, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                      listener: ObjectAWSListener<Boolean>) {
        // The deposit details travel as one DomDepositBank body; a false result arrives through
        // onSuccess, not onError, so callers must check the Boolean value itself.
        this.repositoryV3.reportDeposit(domDepositBank, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * detailType is an Int forwarded unchecked alongside the orderId String; its meaning is
     * defined by the repository.
     */
    fun getOrderDetail(orderId: String, detailType: Int, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                       listener: ObjectAWSListener<DomOrder>) {
        this.repositoryV3.getOrderDetail(orderId, detailType, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<DomOrder> {
                override fun onSuccess(data: DomOrder, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * filter is an Int, limit and page are Strings; all go through unchanged, and totalItems in
     * the callback lets the caller know how many orders exist beyond the current page.
     */
    fun getOrders(filter: Int, limit: String, page: String, origin: DomOrigin,
                  awsCredentials: DomAWSCredentials, listener: ObjectTAWSListener<List<DomOrder>>) {
        this.repositoryV3.getOrders(filter, limit, page, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectTAWSListener<List<DomOrder>> {
                // data and totalItems are passed on together without recomputation, so an empty
                // page with a non-zero total is relayed as such.
                override fun onSuccess(data: List<DomOrder>, totalItems: Int, awsCredentials: DomAWSCredentials,
                                       m: RepositoryMessages) =
                        listener.onSuccess(data, totalItems, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * Unlike the cart, reminder and address calls, the action here is a String, not an Int, and is
     * forwarded as given.
     */
    fun viewOrder(orderId: String, action: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                  listener: ObjectAWSListener<Boolean>) {
        this.repositoryV3.viewOrder(orderId, action, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * reasonId, comments and orderId are three Strings passed positionally, so swapping orderId
     * and reasonId compiles; an empty comments string is sent as is.
     */
    fun cancelOrder(reasonId: String, comments: String, orderId: String, origin: DomOrigin,
                    awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<Boolean>) {
        this.repositoryV3.cancelOrder(reasonId, comments, orderId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * The cancel reasons come back as DomGeneric items and are relayed unfiltered, including an
     * empty list.
     */
    fun getOrderCancelReasons(origin: DomOrigin, awsCredentials: DomAWSCredentials,
                              listener: ObjectAWSListener<List<DomGeneric>>) {
        this.repositoryV3.getOrderCancelReasons(HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<List<DomGeneric>> {
                override fun onSuccess(data: List<DomGeneric>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * The DomTicketInfo body is sent once per call; nothing here guards against a caller invoking
     * this twice, which would issue two repository requests.
     */
    fun createTicket(domTicketInfo: DomTicketInfo, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                     listener: ObjectAWSListener<DomTicket>) {
        this.repositoryV3.createTicket(domTicketInfo, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<DomTicket> {
                override fun onSuccess(data: DomTicket, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * Needs only headers; the list of subjects is relayed as DomGeneric items with no sorting.
     */
    fun getTicketSubjects(origin: DomOrigin, awsCredentials: DomAWSCredentials,
                          listener: ObjectAWSListener<List<DomGeneric>>) {
        this.repositoryV3.getTicketSubjects(HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<List<DomGeneric>> {
                override fun onSuccess(data: List<DomGeneric>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * The whole reschedule request travels in DomRescheduleInfo; success reports only a Boolean,
     * so a false value must be read from data rather than expected through onError.
     */
    fun rescheduleOrder(domRescheduleInfo: DomRescheduleInfo, origin: DomOrigin,
                        awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<Boolean>) {
        this.repositoryV3.rescheduleOrder(domRescheduleInfo, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * The DomOrder from the repository is relayed whole; the payment and order calls below take
     * orderId as a String, which this class does not pull out of the result.
     */
    fun createOrder(domCreateOrder: DomCreateOrder, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                    listener: ObjectAWSListener<DomOrder>) {
        this.repositoryV3.createOrder(domCreateOrder, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<DomOrder> {
                override fun onSuccess(data: DomOrder, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * providerType is an Int forwarded unchanged; the List<DomPaymentProvider> comes back in the
     * repository's order.
     */
    fun getPaymentProviders(providerType: Int, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                            listener: ObjectAWSListener<List<DomPaymentProvider>>) {
        this.repositoryV3.getPaymentProviders(providerType, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<List<DomPaymentProvider>> {
                override fun onSuccess(data: List<DomPaymentProvider>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * orderId and the DomUpdateOrder body are sent together; the Boolean result is relayed as
     * given, so false arrives through onSuccess.
     */
    fun updateOrder(orderId: String, domUpdateOrder: DomUpdateOrder, origin: DomOrigin,
                    awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<Boolean>) {
        this.repositoryV3.updateOrder(orderId, domUpdateOrder, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * Only the orderId is sent beyond headers; the Boolean outcome is relayed without
     * interpretation.
     */
    fun speiPayment(orderId: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                    listener: ObjectAWSListener<Boolean>) {
        this.repositoryV3.speiPayment(orderId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * Same shape as speiPayment but calls repositoryV3.depositBankPayment; since both take one
     * String and a Boolean listener, calling the wrong one compiles.
     */
    fun depositBankPayment(orderId: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                           listener: ObjectAWSListener<Boolean>) {
        this.repositoryV3.depositBankPayment(orderId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * Sends orderId with a DomPaymentBody; the parameters are identical to amexPayment, so
     * choosing between the two depends on the caller, not on types.
     */
    fun payworksPayment(orderId: String, domPaymentBody: DomPaymentBody, origin: DomOrigin,
                        awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<Boolean>) {
        this.repositoryV3.payworksPayment(orderId, domPaymentBody, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * Identical in shape to payworksPayment but routed to repositoryV3.amexPayment; nothing here
     * inspects the DomPaymentBody to confirm it suits this provider.
     */
    fun amexPayment(orderId: String, domPaymentBody: DomPaymentBody, origin: DomOrigin,
                    awsCredentials: DomAWSCredentials, listener: ObjectAWSListener<Boolean>) {
        this.repositoryV3.amexPayment(orderId, domPaymentBody, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * The client token arrives as a string and is forwarded unchanged.
     */
    fun getPaypalClientToken(orderId: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                             listener: ObjectAWSListener<String>) {
        // Only the orderId is sent; the token is relayed without inspection, so an empty string
        // would still arrive through onSuccess.
        this.repositoryV3.getPaypalClientToken(orderId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<String> {
                override fun onSuccess(data: String, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * Unlike the other payment calls there is no separate orderId argument; everything the
     * repository needs travels inside DomPaypalPayment.
     */
    fun payPalPayment(domPaypalPayment: DomPaypalPayment, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                      listener: ObjectAWSListener<Boolean>) {
        this.repositoryV3.payPalPayment(domPaypalPayment, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * Takes no limit or page, yet relays through ObjectTAWSListener, so totalItems comes with a
     * single unpaged request; it is one of three methods here using the totals listener, with the
     * paged getAddressBook and getOrders.
     */
    fun getNotifications(origin: DomOrigin, awsCredentials: DomAWSCredentials,
                         listener: ObjectTAWSListener<List<DomNotification>>) {
        this.repositoryV3.getNotifications(HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectTAWSListener<List<DomNotification>> {
                override fun onSuccess(data: List<DomNotification>, totalItems: Int, awsCredentials: DomAWSCredentials,
                                       m: RepositoryMessages) =
                        listener.onSuccess(data, totalItems, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * notifiacationId is a String forwarded unchanged; the single DomNotification is relayed as
     * the repository returns it.
     */
    fun getNotificationById(notifiacationId: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                            listener: ObjectAWSListener<DomNotification>) {
        this.repositoryV3.getNotificationById(notifiacationId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<DomNotification> {
                override fun onSuccess(data: DomNotification, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * Same inputs as getNotificationById but calls notificationOpened; the returned
     * DomNotification is the repository's copy after the call.
     */
    fun notificationOpened(notifiacationId: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                           listener: ObjectAWSListener<DomNotification>) {
        this.repositoryV3.notificationOpened(notifiacationId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<DomNotification> {
                override fun onSuccess(data: DomNotification, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * Mirrors notificationOpened with repositoryV3.notificationDelivered; because the signatures
     * match, the two are easy to swap by mistake.
     */
    fun notificationDelivered(notifiacationId: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                              listener: ObjectAWSListener<DomNotification>) {
        this.repositoryV3.notificationDelivered(notifiacationId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<DomNotification> {
                override fun onSuccess(data: DomNotification, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    /**
     * The Boolean result of the delete is relayed as given, so a false value reaches onSuccess
     * rather than onError.
     */
    fun deleteNotification(notifiacationId: String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                           listener: ObjectAWSListener<Boolean>) {
        this.repositoryV3.deleteNotification(notifiacationId, HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),
            object : RepositoryV3.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) =
                        listener.onSuccess(data, awsCredentials, m)
                override fun onError(e: RepositoryErrors) = listener.onError(e)
                override fun onUndefinedError(requestError: String) = listener.onUndefinedError(requestError)
            })
    }

    // Interfaces y Listeners

    interface BooleanListener {
        /**
         * A single-callback listener carrying only a Boolean; it has no error callbacks, so any
         * user of it receives no failure notice through this interface.
         */
        fun onResponse(value: Boolean)
    }

    interface ObjectListener<T> {
        /**
         * Like ObjectAWSListener but the success callback carries only data and messages, with no
         * credentials.
         */
        fun onSuccess(data: T, m: RepositoryMessages)
        /**
         * Same error split as the other listeners: classified failures arrive as RepositoryErrors
         * here.
         */
        fun onError(e: RepositoryErrors)
        /**
         * Failures the repository could not classify arrive as their raw text here.
         */
        fun onUndefinedError(requestError: String)
    }

    /**
     * The listener most methods here take: success adds the credentials from the
     * response. Exactly one of the three callbacks is expected per request, as each wrapper
     * forwards one callback to one callback.
     */
    interface ObjectAWSListener<T> {
        /**
         * awsCredentials here are the ones the repository reports with the response; keeping them
         * for the next call is up to the implementer, since MainUseCase stores nothing.
         */
        fun onSuccess(data: T, awsCredentials: DomAWSCredentials, m: RepositoryMessages)
        /**
         * Receives the repository's RepositoryErrors object as forwarded by the adapters, with no
         * translation in between.
         */
        fun onError(e: RepositoryErrors)
        /**
         * Receives the raw requestError String as forwarded by the adapters.
         */
        fun onUndefinedError(requestError: String)
    }

    interface ObjectTAWSListener<T> {
        /**
         * totalItems is the repository's count of all matching items, relayed unchanged, so it can
         * be larger than the size of data on a paged call.
         */
        fun onSuccess(data: T, totalItems: Int, awsCredentials: DomAWSCredentials, m: RepositoryMessages)
        /**
         * Same error contract as ObjectAWSListener: classified failures come as RepositoryErrors.
         */
        fun onError(e: RepositoryErrors)
        /**
         * Unclassified failures come as the raw requestError String.
         */
        fun onUndefinedError(requestError: String)
    }

    interface SessionUseCaseListener {
        /**
         * Values in the map are typed Any?, so an implementer must cast each entry and handle
         * null; keys are SessionManager values, and the map is a java.util.HashMap with no defined
         * iteration order.
         */
        fun onResponse(items: HashMap<SessionManager, Any?>)
    }
}
