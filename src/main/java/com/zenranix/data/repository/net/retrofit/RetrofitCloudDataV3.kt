/*
 * Implements CloudDataV3 on top of a Retrofit service, so each data request becomes an HTTP call
 * whose result comes back later through a listener. Most methods work the same way: they append
 * the caller's headers to the shared baseHeaders list, turn the whole list into a string map with
 * DomHeadersParser, and build the query or body map with HashMapMakerV3. They then enqueue the
 * call with a dedicated callback object that gets the listener and this instance. Methods that
 * take an action or type code choose one endpoint with a when and fall back to a default endpoint
 * for unknown codes. checkError and checkErrorResponseBody turn a failed response's error body
 * into a GeneralErrors value or a plain message for the listeners.
 */
package com.zenranix.data.repository.net.retrofit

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
import com.zenranix.data.repository.entities.models.ShoppingCartProductDataModel
import com.zenranix.data.repository.entities.models.StoreByCoordsDataModel
import com.zenranix.data.repository.entities.models.StoreDataModel
import com.zenranix.data.repository.entities.models.TicketDataModel
import com.zenranix.data.repository.net.CloudDataV3
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.data.repository.stores.DataStoreV3.ObjectAWSListener
import com.zenranix.data.repository.stores.DataStoreV3.ObjectGeneralListener
import com.zenranix.domain.repository.errors.GeneralErrors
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
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * Holds no per-request state of its own. baseHeaders is passed in by the caller and kept as a
 * mutable list, so whatever is appended to it stays there for this instance's lifetime and is
 * visible to whoever else holds the same list. Results never come back as return values; every
 * public method returns Unit and reports only through the callback it enqueues.
 */
class RetrofitCloudDataV3(
        private val api: V3EcommerceServices,
        private val baseHeaders: MutableList<DomHeader>) : CloudDataV3 {

    /**
     * JSON key and value names. DATA is the field checkError reads from an error body. The
     * internal ones (DATA, TOTAL, AWS) can also be read by other classes in the same module, such
     * as callbacks that are handed this instance.
     */
    private val RESULT = "result"
    internal val DATA = "data"
    internal val TOTAL = "Total"
    private val FAILED = "failed"
    private val MESSAGE = "message"
    private val OK = "ok"
    private val ERROR = "error"
    private val IDENTITY = "identity"
    private val TOKEN = "token"
    internal val AWS = "aws"

    /**
     * A const in the companion object, so it is reachable as
     * RetrofitCloudDataV3.PAYPAL_CLIENT_TOKEN without an instance and is inlined at compile time
     * where it is used.
     */
    companion object {
        const val PAYPAL_CLIENT_TOKEN = "eyJ2ZXJzaW9uIjoyLCJhdXRob3JpemF0aW9uRmluZ2VycHJpbnQiOiJleUowZVhBaU9pSktWMVFpTENKaGJHY2lPaUpGVXpJMU5pSXNJbXRwWkNJNklqSXdNVGd3TkRJMk1UWXRjMkZ1WkdKdmVDSXNJbWx6Y3lJNklrRjFkR2g1SW4wLmV5SmxlSEFpT2pFMU56azVPVFExTlRjc0ltcDBhU0k2SWpSaVpEUmpOMkptTFRSalltWXROR1poWXkwNE1HWmtMV013T1dSbU1USTVaR0UzTXlJc0luTjFZaUk2SW1SamNITndlVEppY25ka2FuSXpjVzRpTENKcGMzTWlPaUpCZFhSb2VTSXNJbTFsY21Ob1lXNTBJanA3SW5CMVlteHBZMTlwWkNJNkltUmpjSE53ZVRKaWNuZGthbkl6Y1c0aUxDSjJaWEpwWm5sZlkyRnlaRjlpZVY5a1pXWmhkV3gwSWpwMGNuVmxmU3dpY21sbmFIUnpJanBiSW0xaGJtRm5aVjkyWVhWc2RDSmRMQ0p2Y0hScGIyNXpJanA3ZlgwLllJR2cxeHpiNjV1dkVyQUZVM1hlcTIzT2dhVVV1OFZGYjhKWmhVREpad0lPRU1mUWFhTUtxMDh6aHVXSl9DVi1jZEdTMEx6ODc1ZTAyeFpZRUtTX2ZRIiwiY29uZmlnVXJsIjoiaHR0cHM6Ly9hcGkuc2FuZGJveC5icmFpbnRyZWVnYXRld2F5LmNvbTo0NDMvbWVyY2hhbnRzL2RjcHNweTJicndkanIzcW4vY2xpZW50X2FwaS92MS9jb25maWd1cmF0aW9uIiwiZ3JhcGhRTCI6eyJ1cmwiOiJodHRwczovL3BheW1lbnRzLnNhbmRib3guYnJhaW50cmVlLWFwaS5jb20vZ3JhcGhxbCIsImRhdGUiOiIyMDE4LTA1LTA4In0sImNoYWxsZW5nZXMiOlsiY3Z2IiwicG9zdGFsX2NvZGUiXSwiZW52aXJvbm1lbnQiOiJzYW5kYm94IiwiY2xpZW50QXBpVXJsIjoiaHR0cHM6Ly9hcGkuc2FuZGJveC5icmFpbnRyZWVnYXRld2F5LmNvbTo0NDMvbWVyY2hhbnRzL2RjcHNweTJicndkanIzcW4vY2xpZW50X2FwaSIsImFzc2V0c1VybCI6Imh0dHBzOi8vYXNzZXRzLmJyYWludHJlZWdhdGV3YXkuY29tIiwiYXV0aFVybCI6Imh0dHBzOi8vYXV0aC52ZW5tby5zYW5kYm94LmJyYWludHJlZWdhdGV3YXkuY29tIiwiYW5hbHl0aWNzIjp7InVybCI6Imh0dHBzOi8vb3JpZ2luLWFuYWx5dGljcy1zYW5kLnNhbmRib3guYnJhaW50cmVlLWFwaS5jb20vZGNwc3B5MmJyd2RqcjNxbiJ9LCJ0aHJlZURTZWN1cmVFbmFibGVkIjp0cnVlLCJwYXlwYWxFbmFibGVkIjp0cnVlLCJwYXlwYWwiOnsiZGlzcGxheU5hbWUiOiJBY21lIFdpZGdldHMsIEx0ZC4gKFNhbmRib3gpIiwiY2xpZW50SWQiOm51bGwsInByaXZhY3lVcmwiOiJodHRwOi8vZXhhbXBsZS5jb20vcHAiLCJ1c2VyQWdyZWVtZW50VXJsIjoiaHR0cDovL2V4YW1wbGUuY29tL3RvcyIsImJhc2VVcmwiOiJodHRwczovL2Fzc2V0cy5icmFpbnRyZWVnYXRld2F5LmNvbSIsImFzc2V0c1VybCI6Imh0dHBzOi8vY2hlY2tvdXQucGF5cGFsLmNvbSIsImRpcmVjdEJhc2VVcmwiOm51bGwsImFsbG93SHR0cCI6dHJ1ZSwiZW52aXJvbm1lbnROb05ldHdvcmsiOnRydWUsImVudmlyb25tZW50Ijoib2ZmbGluZSIsInVudmV0dGVkTWVyY2hhbnQiOmZhbHNlLCJicmFpbnRyZWVDbGllbnRJZCI6Im1hc3RlcmNsaWVudDMiLCJiaWxsaW5nQWdyZWVtZW50c0VuYWJsZWQiOnRydWUsIm1lcmNoYW50QWNjb3VudElkIjoic3RjaDJuZmRmd3N6eXR3NSIsImN1cnJlbmN5SXNvQ29kZSI6IlVTRCJ9LCJtZXJjaGFudElkIjoiZGNwc3B5MmJyd2RqcjNxbiIsInZlbm1vIjoib2ZmbGluZSIsImFwcGxlUGF5Ijp7InN0YXR1cyI6Im1vY2siLCJjb3VudHJ5Q29kZSI6IlVTIiwiY3VycmVuY3lDb2RlIjoiVVNEIiwibWVyY2hhbnRJZGVudGlmaWVyIjoibWVyY2hhbnQuY29tLmJyYWludHJlZXBheW1lbnRzLnNhbmRib3guQnJhaW50cmVlLURlbW8iLCJzdXBwb3J0ZWROZXR3b3JrcyI6WyJ2aXNhIiwibWFzdGVyY2FyZCIsImFtZXgiLCJkaXNjb3ZlciJdfSwiYnJhaW50cmVlX2FwaSI6eyJ1cmwiOiJodHRwczovL3BheW1lbnRzLnNhbmRib3guYnJhaW50cmVlLWFwaS5jb20iLCJhY2Nlc3NfdG9rZW4iOiJleUowZVhBaU9pSktWMVFpTENKaGJHY2lPaUpGVXpJMU5pSXNJbXRwWkNJNklqSXdNVGd3TkRJMk1UWXRjMkZ1WkdKdmVDSXNJbWx6Y3lJNklrRjFkR2g1SW4wLmV5SmxlSEFpT2pFMU56azVPVFExTURBc0ltcDBhU0k2SWpneU5XWmxNVEF3TFRsaU1qUXROREpoTWkwNE16azRMVFkzWm1FMk1EUmpNVEZtTnlJc0luTjFZaUk2SW1SamNITndlVEppY25ka2FuSXpjVzRpTENKcGMzTWlPaUpCZFhSb2VTSXNJbTFsY21Ob1lXNTBJanA3SW5CMVlteHBZMTlwWkNJNkltUmpjSE53ZVRKaWNuZGthbkl6Y1c0aUxDSjJaWEpwWm5sZlkyRnlaRjlpZVY5a1pXWmhkV3gwSWpwMGNuVmxmU3dpY21sbmFIUnpJanBiSW5SdmEyVnVhWHBsSWl3aWJXRnVZV2RsWDNaaGRXeDBJbDBzSW05d2RHbHZibk1pT250OWZRLmxyMTBUNEJZTGxKOTgyVVNwMXpFRzV5SHRZc3JVOVpPOXpMY3FiZWxqcnVsVWcyT3E5ZUxxNkR1Y3VGM2dSSjNjZ3k5NHhUejRsTTk3aDdFa04tWnp3In19"
    }

    // Maps the error body's "data" field to a business error, or reports it as undefined when it can't be mapped
    fun checkError(response: Response<out JsonObject?>?, onUndefinedError: DataStoreV3.UndefinedErrorListener?,
                   onError: DataStoreV3.ErrorListener?) {
        // The try also covers response!!, so a null response raises an exception that lands in the
        // catch below and is reported as the generic "error" message, not as a crash.
        try {
            // If there is no error body, the listener gets response.message(), the HTTP status
            // text, and the method returns; with no listener it returns silently. OkHttp's
            // string() reads and closes the body, so it can be consumed only once per response.
            val apiErrorResponse = response!!.errorBody()?.string() ?: if (onUndefinedError != null) {
                onUndefinedError.onUndefinedError(response.message())
                return
            } else {
                return
            }
            // The cast needs the body to be a JSON object. An array, a bare string or non-JSON
            // text throws here and falls through to the catch.
            val jsonElement = JsonParser().parse(apiErrorResponse) as JsonObject
            // Written fully qualified because the name JsonParser is already taken by Gson's
            // parser imported at the top of the file.
            val message = com.zenranix.data.repository.net.parsers.JsonParser.optString(jsonElement, DATA)
            // GeneralErrors.Undefined is what convertToError yields when the message text matches
            // no known business error.
            val error = ConvertToBusinessMessages.convertToError(message)
            // For an error body like {"data":"some text"}: if "some text" maps to a known error,
            // onError gets that enum value; otherwise onUndefinedError gets the raw text "some
            // text". Each branch does nothing when its listener is null.
            if (error != GeneralErrors.Undefined) {
                if (onError != null) {
                    onError.onError(error)
                }
            } else {
                if (onUndefinedError != null) {
                    onUndefinedError.onUndefinedError(message)
                }
            }
        } catch (e: Exception) {
            // Parse failures, cast failures and a null response all collapse into the literal
            // message "error". The exception itself is not passed on.
            if (onUndefinedError != null) {
                onUndefinedError.onUndefinedError("error")
            }
        }
    }

    /**
     * Same flow as checkError, for calls whose success type is a raw ResponseBody, not a
     * JsonObject. The response parameter is non-null here, so there is no !! and no null-response
     * path.
     */
    fun checkErrorResponseBody(response: Response<ResponseBody>, onUndefinedError: DataStoreV3.UndefinedErrorListener?,
                               onError: DataStoreV3.ErrorListener?) {
        try {
            // A missing error body is reported through response.message() and ends the method;
            // with no listener nothing is reported.
            val apiErrorResponse = response.errorBody()?.string() ?: if (onUndefinedError != null) {
                onUndefinedError.onUndefinedError(response.message())
                return
            } else {
                return
            }
            // A non-object or unparseable body throws and is reported as "error" by the catch.
            val jsonElement = JsonParser().parse(apiErrorResponse) as JsonObject
            val message = com.zenranix.data.repository.net.parsers.JsonParser.optString(jsonElement, DATA)
            val error = ConvertToBusinessMessages.convertToError(message)
            // A known business error goes to onError; an unrecognised message goes to
            // onUndefinedError with its raw text.
            if (error != GeneralErrors.Undefined) {
                if (onError != null) {
                    onError.onError(error)
                }
            } else {
                if (onUndefinedError != null) {
                    onUndefinedError.onUndefinedError(message)
                }
            }
        } catch (e: Exception) {
            // Any exception in the steps above is reduced to the fixed message "error".
            if (onUndefinedError != null) {
                onUndefinedError.onUndefinedError("error")
            }
        }
    }

    /**
     * Sends the login map built from loginDataModel. DoLoginCallback receives both the listener
     * and this instance, so the result reaches the caller only when Retrofit invokes that
     * callback.
     */
    override fun doLogin(
            loginDataModel: LoginDataModel, domHeaders: List<DomHeader>, listener: ObjectAWSListener<LoginDataModel>) {
        // The caller's headers are appended before the map is built, so this request carries them
        // together with every header added by earlier calls on this instance. The list is never
        // cleared in this class, so its contents grow with each call.
        baseHeaders.addAll(domHeaders)
        api.login(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getLoginMap(
                        loginDataModel
                )
        ).enqueue(DoLoginCallback(listener, this))
    }

    /**
     * Same header handling as doLogin. The body comes from HashMapMakerV3.getRegisterMap, and the
     * outcome goes to DoRegisterCallback.
     */
    override fun doRegister(loginDataModel: LoginDataModel, domHeaders: List<DomHeader>,
                            listener: ObjectAWSListener<LoginDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.register(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getRegisterMap(loginDataModel)).enqueue(DoRegisterCallback(listener, this))
    }

    /**
     * The only plain GET besides downloadFont that skips baseHeaders entirely. urlRequest is
     * passed straight to api.get, so the caller supplies the full address.
     */
    override fun getIp(urlRequest: String, listener: ObjectGeneralListener<String>) {
        api.get(urlRequest).enqueue(GetIpCallback(listener))
    }

    /**
     * Resolves AWS credentials for a client id. The listener is an ObjectGeneralListener, not the
     * AWS-flavoured listener most methods here use.
     */
    override fun getIdentityByClientId(clientId: String, domHeaders: List<DomHeader>,
                                       listener: ObjectGeneralListener<AWSCredentialsDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.getIdentityByClientId(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getIdentityByClientIdMap(clientId)).enqueue(GetIdentityByClientIdCallback(listener, this))
    }

    /**
     * Sends only the accumulated headers, with no body or query map. RefreshAWSTokenCallback
     * reports a Boolean result.
     */
    override fun refreshAWSToken(domHeaders: List<DomHeader>, listener: ObjectAWSListener<Boolean>) {
        baseHeaders.addAll(domHeaders)
        api.refreshToken(DomHeadersParser.domToStringHashMap(baseHeaders)).enqueue(RefreshAWSTokenCallback(listener, this))
    }

    /**
     * Latitude and longitude stay as strings and go into the query map unchanged; any number
     * formatting is up to the caller.
     */
    override fun getStoreByCoords(
            latitude: String,
            longitude: String,
            domHeaders: List<DomHeader>,
            listener: DataStoreV3.ObjectAWSListener<StoreByCoordsDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.getStoreByCoords(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getStoreByCoordsMap(
                        latitude,
                        longitude
                )
        ).enqueue(GetStoreByCoordsCallback(listener, this))
    }

    /**
     * The three ids are passed as separate call arguments, not through a HashMapMakerV3 map. The
     * result type is a domain model, DomProductListByCategory, not a data model.
     */
    override fun getProductsByStoreAndCityAndCategory(
            storeId: String, cityId: String, categoryId: String,
            domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<DomProductListByCategory>) {
        baseHeaders.addAll(domHeaders)

        api.getProductsByStoreAndCityAndCategory(DomHeadersParser.domToStringHashMap(baseHeaders),
                storeId, cityId, categoryId).enqueue(GetProductsByStoreAndCityAndCategoryCallback(listener, this))
    }

    /**
     * Sends an empty map, so the address book is requested without city or paging filters. Compare
     * the two overloads further down that use the same api.getAddressBook endpoint with filters.
     */
    override fun getAddressBook(domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<AddressDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getAddressBook(DomHeadersParser.domToStringHashMap(baseHeaders), emptyMap())
                .enqueue(
                        GetAddressBookCallback(listener, this))
    }

    /**
     * storeId is a separate argument while the remaining parameters come from getCitiesMap. The
     * result is delivered as a HashMap of city lists keyed by string.
     */
    override fun getCities(storeId: String, domHeaders: List<DomHeader>,
                           listener: ObjectAWSListener<HashMap<String, List<CityDataModel>>>) {
        baseHeaders.addAll(domHeaders)
        api.getCities(DomHeadersParser.domToStringHashMap(baseHeaders), storeId, HashMapMakerV3.getCitiesMap())
                .enqueue(
                        GetCitiesCallback(listener, this))
    }

    /**
     * Like getCities, the listener gets a HashMap of store lists keyed by string.
     */
    override fun getStores(domHeaders: List<DomHeader>,
                           listener: ObjectAWSListener<HashMap<String, List<StoreDataModel>>>) {
        baseHeaders.addAll(domHeaders)
        api.getStores(DomHeadersParser.domToStringHashMap(baseHeaders), HashMapMakerV3.getStoresMap())
                .enqueue(GetStoresCallback(listener, this))
    }

    /**
     * Sends headers only. GetAppVersionCallback delivers an AppVersionDataModel.
     */
    override fun getAppVersion(domHeaders: List<DomHeader>, listener: ObjectAWSListener<AppVersionDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.getAppVersion(DomHeadersParser.domToStringHashMap(baseHeaders))
                .enqueue(GetAppVersionCallback(listener, this))
    }

    /**
     * productSku is passed alongside storeId and cityId as its own argument. Extra parameters come
     * from getProductDetailMap, which takes no input.
     */
    override fun getProductDetailByStoreAndCity(
            storeId: String,
            cityId: String,
            productSku: String,
            domHeaders: List<DomHeader>,
            listener: DataStoreV3.ObjectAWSListener<ProductDetailDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.getProductDetailByStoreAndCity(DomHeadersParser.domToStringHashMap(baseHeaders),
                storeId,
                cityId,
                productSku,
                HashMapMakerV3.getProductDetailMap())
                .enqueue(GetProductDetailByStoreAndCityCallback(listener, this))
    }

    /**
     * startCategoryId is not sent in the request. It goes only to GetCategoriesCallback, which
     * receives it as a constructor argument.
     */
    override fun getCategories(storeId: String, cityId: String, startCategoryId: Int, domHeaders: List<DomHeader>,
                               listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getCategories(
                DomHeadersParser.domToStringHashMap(baseHeaders),
                storeId,
                cityId
        ).enqueue(GetCategoriesCallback(listener, this, startCategoryId))
    }

    /**
     * cityId goes as its own argument, and the rest of domSetDeliveryTimes is flattened into a map
     * by getDeliveryTimesMap.
     */
    override fun getDeliveryTimes(domSetDeliveryTimes: DomSetDeliveryTimes, cityId: String, domHeaders: List<DomHeader>,
                                  listener: DataStoreV3.ObjectAWSListener<List<DeliveryTimeDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getDeliveryTimes(DomHeadersParser.domToStringHashMap(baseHeaders), cityId,
                HashMapMakerV3.getDeliveryTimesMap(domSetDeliveryTimes)).enqueue(
                GetDeliveryTimesCallback(listener, this))
    }

    /**
     * The city id is read from domSetRestrictedDates itself, and the same object is also turned
     * into the map, so it must carry a valid cityId.
     */
    override fun getRestrictedDates(domSetRestrictedDates: DomSetRestrictedDates, domHeaders: List<DomHeader>,
                                    listener: DataStoreV3.ObjectAWSListener<List<String>>) {
        baseHeaders.addAll(domHeaders)
        api.getRestrictedDates(DomHeadersParser.domToStringHashMap(baseHeaders), domSetRestrictedDates.cityId,
                HashMapMakerV3.getRestrictedDatesMap(domSetRestrictedDates)).enqueue(
                GetRestrictedDatesCallback(listener, this))
    }

    /**
     * The date is the only value placed in the map; store, city and product ids are separate
     * arguments.
     */
    override fun getAdditionalsByStoreAndCityAndProduct(
            storeId: String, cityId: String, productId: String, date: String, domHeaders: List<DomHeader>,
            listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getAdditionalsByStoreAndCityAndProduct(DomHeadersParser.domToStringHashMap(baseHeaders),
                storeId, cityId, productId,
                HashMapMakerV3.getAdditionalsByStoreAndCityAndProductMap(date)).enqueue(
                GetAdditionalsByStoreAndCityAndProductCallback(listener, this))
    }

    /**
     * Fetches the cart using a parameter map built from domShoppingCartParameters. The same
     * builder serves as the fallback branch of shoppingCart below.
     */
    override fun getShoppingCart(domShoppingCartParameters: DomShoppingCartParameters, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.getShoppingCart(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getAddParameterToShoppingCartMap(domShoppingCartParameters)).enqueue(
                GetShoppingCartCallback(listener, this))
    }

    /**
     * Chooses one cart endpoint by numeric action code; every branch produces a Call<JsonObject>
     * and all share ShoppingCartCallback. Codes 1 to 9 map to add product, add additional, delete
     * product, delete additionals, update product quantity, update additional quantity, set
     * coupon, delete coupon and add shipping. Any other code, for example 0, re-fetches the cart
     * with DomShoppingCartParameters(true).
     */
    override fun shoppingCart(
            shoppingCart: ShoppingCartDataModel, shoppingCartAction: Int, domHeaders: List<DomHeader>,
            listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>) {
        baseHeaders.addAll(domHeaders)
        // Codes 2 to 6 read productList[0] and cast it. An empty productList throws
        // IndexOutOfBoundsException, and an element of another type throws ClassCastException,
        // synchronously in the caller's thread before anything is enqueued.
        val call: Call<JsonObject> = when (shoppingCartAction) {
            1 -> api.addProduct(DomHeadersParser.domToStringHashMap(baseHeaders),
                    HashMapMakerV3.getAddProductToShoppingCartMap(shoppingCart))
            // For example, action 2 with a cart whose first product has id "15" sends the
            // add-additional request for product "15". The body comes from
            // getAddAdditionalToShoppingCartMap.
            2 -> api.addAdditional(DomHeadersParser.domToStringHashMap(baseHeaders),
                    (shoppingCart.productList[0] as ShoppingCartProductDataModel).id,
                    HashMapMakerV3.getAddAdditionalToShoppingCartMap(shoppingCart))
            3 -> api.deleteProduct(DomHeadersParser.domToStringHashMap(baseHeaders),
                    (shoppingCart.productList[0] as ShoppingCartProductDataModel).id,
                    HashMapMakerV3.getDeleteProductShoppingCartMap(shoppingCart))
            4 -> api.deleteAdditionals(DomHeadersParser.domToStringHashMap(baseHeaders),
                    (shoppingCart.productList[0] as ShoppingCartProductDataModel).id,
                    HashMapMakerV3.getDeleteAdditionalShoppingCartMap(shoppingCart))
            5 -> api.updateProductQuantity(DomHeadersParser.domToStringHashMap(baseHeaders),
                    (shoppingCart.productList[0] as ShoppingCartProductDataModel).id,
                    HashMapMakerV3.getUpdateProductQtyShoppingCartMap(shoppingCart))
            // Action 6 also requires that the first product has at least one entry in additionals.
            // The first additional's id is sent as a second path value after the product id.
            6 -> api.updateAdditionalQuantity(DomHeadersParser.domToStringHashMap(baseHeaders),
                    (shoppingCart.productList[0] as ShoppingCartProductDataModel).id,
                    (((shoppingCart.productList[0] as ShoppingCartProductDataModel).additionals[0]) as ShoppingCartProductDataModel).id,
                    HashMapMakerV3.getUpdateAdditionalQtyShoppingCartMap(shoppingCart))
            // Coupon and shipping actions (7 to 9) take no product id from the list, so they work
            // with an empty productList.
            7 -> api.setCoupon(DomHeadersParser.domToStringHashMap(baseHeaders),
                    HashMapMakerV3.getSetCouponShoppingCartMap(shoppingCart))
            8 -> api.deleteCoupon(DomHeadersParser.domToStringHashMap(baseHeaders),
                    HashMapMakerV3.getDeleteCouponShoppingCartMap(shoppingCart))
            9 -> api.addShipping(DomHeadersParser.domToStringHashMap(baseHeaders),
                    HashMapMakerV3.getAddShippingToShoppingCartMap(shoppingCart))
            else -> api.getShoppingCart(
                    DomHeadersParser.domToStringHashMap(baseHeaders),
                    HashMapMakerV3.getAddParameterToShoppingCartMap(DomShoppingCartParameters(true)))
        }
        // Enqueued once after the when, so exactly one request goes out per call whatever the
        // action code.
        call.enqueue(ShoppingCartCallback(listener, this))
    }

    /**
     * Same endpoint as the no-argument getAddressBook, but the map filters by city_id, and the
     * result goes to a different callback.
     */
    override fun getAddressBookByCity(city_id: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<AddressDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getAddressBook(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getAddressbookByCityMap(city_id)).enqueue(
                GetAddressBookByCityCallback(listener, this))
    }

    /**
     * Paged variant: cityId, firstAddressId, limit and page all go into one map as strings. It
     * uses an ObjectTAWSListener, the same listener kind as getOrders and getNotifications.
     */
    override fun getAddressBook(
            cityId: String,
            firstAddressId: String,
            limit: String,
            page: String,
            domHeaders: List<DomHeader>,
            listener: DataStoreV3.ObjectTAWSListener<List<AddressDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getAddressBook(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getAddressbookByParameters(
                        cityId,
                        firstAddressId,
                        limit,
                        page
                )).enqueue(GetAddressBookPagedCallback(listener, this))
    }

    /**
     * Like the first getAddressBook, passes an empty map as the second argument.
     */
    override fun getClientData(domHeaders: List<DomHeader>, listener: ObjectAWSListener<LoginDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.getClientData(
                DomHeadersParser.domToStringHashMap(baseHeaders),
                emptyMap()).enqueue(GetClientDataCallback(listener, this))
    }

    /**
     * city_id is passed directly and the listener receives the address id as a String.
     */
    override fun getLastAddressBookIdUsed(city_id: String, domHeaders: List<DomHeader>,
                                          listener: DataStoreV3.ObjectAWSListener<String>) {
        baseHeaders.addAll(domHeaders)
        api.getLastAddressBookUsed(
                DomHeadersParser.domToStringHashMap(baseHeaders), city_id).enqueue(
                GetLastAddressBookIdUsedCallback(listener, this))
    }

    /**
     * Sends headers only. The types come back as GenericDataModel items.
     */
    override fun getAddressTypes(domHeaders: List<DomHeader>,
                                 listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getAddressTypes(DomHeadersParser.domToStringHashMap(baseHeaders)).enqueue(
                GetAddressTypesCallback(listener, this))
    }

    /**
     * Picks the address endpoint by code: 1 adds, 2 updates by address.id, 3 deletes by
     * address.id, and any other code adds. AddressCallback gets the code too, so it knows which
     * operation produced the response.
     */
    override fun address(
            address: AddressDataModel, addressAction: Int, domHeaders: List<DomHeader>,
            listener: DataStoreV3.ObjectAWSListener<AddressDataModel>) {
        baseHeaders.addAll(domHeaders)
        // Update and delete depend on address.id identifying an existing address; add and update
        // both send the full map from getAddressMap.
        val call: Call<JsonObject> = when (addressAction) {
            1 -> api.addAddress(DomHeadersParser.domToStringHashMap(baseHeaders),
                    HashMapMakerV3.getAddressMap(address))
            2 -> api.updateAddress(DomHeadersParser.domToStringHashMap(baseHeaders), address.id,
                    HashMapMakerV3.getAddressMap(address))
            // Delete sends only the id, with no body map.
            3 -> api.deleteAddress(DomHeadersParser.domToStringHashMap(baseHeaders), address.id)
            else -> api.addAddress(DomHeadersParser.domToStringHashMap(baseHeaders),
                    HashMapMakerV3.getAddressMap(address))
        }
        // A single enqueue covers all branches, so one request per call.
        call.enqueue(AddressCallback(listener, this, addressAction))
    }

    /**
     * Sends a map built from the LoginDataModel. The listener gets a LoginDataModel back through
     * UpdateClientDataCallback.
     */
    override fun updateClientData(loginDataModel: LoginDataModel, domHeaders: List<DomHeader>, listener: ObjectAWSListener<LoginDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.updateClientData(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getUpdateClientDataMap(loginDataModel)).enqueue(
                UpdateClientDataCallback(listener, this))
    }

    /**
     * Sends headers only. GetRemindersCallback delivers a list of ReminderDataModel.
     */
    override fun getReminders(domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<ReminderDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getReminders(DomHeadersParser.domToStringHashMap(baseHeaders)).enqueue(
                GetRemindersCallback(listener, this))
    }

    /**
     * Picks the reminder endpoint by code: 1 adds, 2 deletes by reminder.id, 3 edits, and any
     * other code adds. ReminderCallback receives the code.
     */
    override fun reminder(
            reminder: ReminderDataModel, reminderAction: Int, domHeaders: List<DomHeader>,
            listener: ObjectAWSListener<ReminderDataModel>) {
        baseHeaders.addAll(domHeaders)
        val call: Call<JsonObject> = when (reminderAction) {
            1 -> api.addReminder(DomHeadersParser.domToStringHashMap(baseHeaders),
                    HashMapMakerV3.getReminderMap(reminder))
            2 -> api.deleteReminder(DomHeadersParser.domToStringHashMap(baseHeaders), reminder.id)
            // editReminder takes the body map before the id, the reverse of updateAddress's
            // argument order above.
            3 -> api.editReminder(DomHeadersParser.domToStringHashMap(baseHeaders),
                    HashMapMakerV3.getReminderMap(reminder), reminder.id)
            else -> api.addReminder(DomHeadersParser.domToStringHashMap(baseHeaders),
                    HashMapMakerV3.getReminderMap(reminder))
        }
        // One enqueue for whichever call the when produced.
        call.enqueue(ReminderCallback(listener, this, reminderAction))
    }

    /**
     * Sends headers only and returns a GenericDataModel list, the same shape as getAddressTypes.
     */
    override fun getOccasions(domHeaders: List<DomHeader>, listener: ObjectAWSListener<List<GenericDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getOccasions(DomHeadersParser.domToStringHashMap(baseHeaders)).enqueue(
                GetOccasionsCallback(listener, this))
    }

    /**
     * filter, limit and page are combined into one map by getOrdersMap. The paged
     * ObjectTAWSListener receives the list.
     */
    override fun getOrders(filter: Int, limit: String, page: String, domHeaders: List<DomHeader>,
                           listener: DataStoreV3.ObjectTAWSListener<List<OrderDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getOrders(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getOrdersMap(filter, limit, page)).enqueue(
                GetOrdersCallback(listener, this))
    }

    /**
     * No paging arguments are sent, but the listener is still the T-variant used by the paged
     * calls.
     */
    override fun getNotifications(
            domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectTAWSListener<List<NotificationDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getNotifications(DomHeadersParser.domToStringHashMap(baseHeaders)).enqueue(
                GetNotificationsCallback(listener, this))
    }

    /**
     * The id is passed directly; GetNotificationByIdCallback delivers a single
     * NotificationDataModel.
     */
    override fun getNotificationById(notificationId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.getNotificationById(DomHeadersParser.domToStringHashMap(baseHeaders), notificationId).enqueue(
                GetNotificationByIdCallback(listener, this))
    }

    /**
     * Marks a notification as opened through updateNotificationOpened; the listener receives a
     * NotificationDataModel.
     */
    override fun notificationOpened(notificationId: String, domHeaders: List<DomHeader>,
                                    listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.updateNotificationOpened(DomHeadersParser.domToStringHashMap(baseHeaders),
                notificationId).enqueue(NotificationOpenedCallback(listener, this))
    }

    /**
     * Mirror of notificationOpened for the delivered state, with its own endpoint and callback.
     */
    override fun notificationDelivered(notificationId: String, domHeaders: List<DomHeader>,
                                       listener: DataStoreV3.ObjectAWSListener<NotificationDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.updateNotificationDelivered(DomHeadersParser.domToStringHashMap(baseHeaders),
                notificationId).enqueue(NotificationDeliveredCallback(listener, this))
    }

    /**
     * The listener gets only a Boolean outcome, not the deleted notification.
     */
    override fun deleteNotification(notificationId: String, domHeaders: List<DomHeader>,
                                    listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        baseHeaders.addAll(domHeaders)
        api.deleteNotification(DomHeadersParser.domToStringHashMap(baseHeaders),
                notificationId).enqueue(DeleteNotificationCallback(listener, this))
    }

    /**
     * Sends headers only. GetRewardPointEarnedCallback delivers a RewardPointEarnedDataModel.
     */
    override fun getRewardPointEarned(domHeaders: List<DomHeader>,
                                      listener: DataStoreV3.ObjectAWSListener<RewardPointEarnedDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.getRewardPoints(DomHeadersParser.domToStringHashMap(baseHeaders)).enqueue(
                GetRewardPointEarnedCallback(listener, this))
    }

    /**
     * orderId goes directly and action is wrapped by getChangeViewOrderMap; the outcome is a
     * Boolean.
     */
    override fun viewOrder(orderId: String, action: String, domHeaders: List<DomHeader>,
                           listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        baseHeaders.addAll(domHeaders)
        api.changeVieworder(DomHeadersParser.domToStringHashMap(baseHeaders),
                orderId, HashMapMakerV3.getChangeViewOrderMap(action)).enqueue(
                ViewOrderCallback(listener, this))
    }

    /**
     * detailType 2 asks for the status endpoint; 1 and every other value ask for the full detail.
     * Both use the same getOrderDetailMap and the same callback, so the listener cannot tell which
     * endpoint answered.
     */
    override fun getorderDetail(orderId: String, detailType: Int, domHeaders: List<DomHeader>,
                                listener: DataStoreV3.ObjectAWSListener<OrderDataModel>) {
        baseHeaders.addAll(domHeaders)
        // The else branch repeats branch 1, so an unrecognised detailType behaves as 1.
        val call: Call<JsonObject> = when (detailType) {
            1 -> api.getOrderDetail(DomHeadersParser.domToStringHashMap(baseHeaders), orderId,
                    HashMapMakerV3.getOrderDetailMap())
            2 -> api.getOrderDetailStatus(
                    DomHeadersParser.domToStringHashMap(baseHeaders), orderId,
                    HashMapMakerV3.getOrderDetailMap())
            else -> api.getOrderDetail(DomHeadersParser.domToStringHashMap(baseHeaders), orderId,
                    HashMapMakerV3.getOrderDetailMap())
        }
        // One enqueue for whichever call the when produced.
        call.enqueue(GetOrderDetailCallback(listener, this))
    }

    /**
     * The billing info is flattened by getCreateInvoiceMap and posted for orderId. The result
     * arrives as an InvoiceResultDataModel.
     */
    override fun createInvoice(orderId: String, domInfoBilling: DomInfoBilling, domHeaders: List<DomHeader>,
                               listener: DataStoreV3.ObjectAWSListener<InvoiceResultDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.createInvoice(DomHeadersParser.domToStringHashMap(baseHeaders), orderId,
                HashMapMakerV3.getCreateInvoiceMap(domInfoBilling)).enqueue(
                CreateInvoiceCallback(listener, this))
    }

    /**
     * The whole DomDepositBank is turned into the request map; no separate id argument is sent.
     */
    override fun reportDeposit(domDepositBank: DomDepositBank, domHeaders: List<DomHeader>,
                               listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        baseHeaders.addAll(domHeaders)
        api.reportDeposit(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getReportDeposit(domDepositBank)).enqueue(
                ReportDepositCallback(listener, this))
    }

    /**
     * providerType is used twice: once inside the request map and once in
     * GetPaymentProvidersCallback, which can then interpret the providers for that type.
     */
    override fun getPaymentProviders(providerType: Int, domHeaders: List<DomHeader>,
                                     listener: DataStoreV3.ObjectAWSListener<List<PaymentProviderDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getPaymentProviders(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getPaymentProviderMap(providerType)).enqueue(
                GetPaymentProvidersCallback(listener, this, providerType))
    }

    /**
     * orderId is a separate argument and the change set comes from getUpdateOrderMap.
     */
    override fun updateOrder(orderId: String, domUpdateOrder: DomUpdateOrder, domHeaders: List<DomHeader>,
                             listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        baseHeaders.addAll(domHeaders)
        api.updateOrder(DomHeadersParser.domToStringHashMap(baseHeaders), orderId,
                HashMapMakerV3.getUpdateOrderMap(domUpdateOrder)).enqueue(
                UpdateOrderCallback(listener, this))
    }

    /**
     * Only orderId and headers are sent, with no body map.
     */
    override fun speiPayment(orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        baseHeaders.addAll(domHeaders)
        api.speiPayment(DomHeadersParser.domToStringHashMap(baseHeaders), orderId).enqueue(
                SpeiPaymentCallback(listener, this))
    }

    /**
     * Like speiPayment, sends only orderId through bankDepositPayment.
     */
    override fun depositBankPayment(orderId: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        baseHeaders.addAll(domHeaders)
        api.bankDepositPayment(DomHeadersParser.domToStringHashMap(baseHeaders), orderId).enqueue(
                DepositBankPaymentCallback(listener, this))
    }

    /**
     * Card payment: the same getPaymentBodyMap builder as amexPayment, but a different endpoint
     * and callback.
     */
    override fun payworksPayment(orderId: String, domPaymentBody: DomPaymentBody, domHeaders: List<DomHeader>,
                                 listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        baseHeaders.addAll(domHeaders)
        api.payworksPayment(DomHeadersParser.domToStringHashMap(baseHeaders), orderId,
                HashMapMakerV3.getPaymentBodyMap(domPaymentBody)).enqueue(
                PayworksPaymentCallback(listener, this))
    }

    /**
     * Same body shape as payworksPayment; only the endpoint and callback differ.
     */
    override fun amexPayment(orderId: String, domPaymentBody: DomPaymentBody, domHeaders: List<DomHeader>,
                             listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        baseHeaders.addAll(domHeaders)
        api.amexPayment(DomHeadersParser.domToStringHashMap(baseHeaders), orderId,
                HashMapMakerV3.getPaymentBodyMap(domPaymentBody)).enqueue(
                AmexPaymentCallback(listener, this))
    }

    /**
     * Extra parameters come from getCardMessagesMap, which takes no input.
     */
    override fun getCardMessages(domHeaders: List<DomHeader>,
                                 listener: DataStoreV3.ObjectAWSListener<List<CardMessageDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getOrderCardMessages(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getCardMessagesMap()).enqueue(
                GetCardMessagesCallback(listener, this))
    }

    /**
     * The whole DomCreateOrder is flattened into one map; the created order comes back as an
     * OrderDataModel.
     */
    override fun createOrder(domCreateOrder: DomCreateOrder, domHeaders: List<DomHeader>,
                             listener: DataStoreV3.ObjectAWSListener<OrderDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.createOrder(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getCreateOrderMap(domCreateOrder)).enqueue(
                CreateOrderCallback(listener, this))
    }

    /**
     * The email is the only value put into the map. The outcome is a Boolean.
     */
    override fun recoverPassword(email: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        baseHeaders.addAll(domHeaders)
        api.recoverPassword(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getRecoverPasswordMap(email)).enqueue(
                RecoverPasswordCallback(listener, this))
    }

    /**
     * The ticket fields go into one map; the listener receives the created TicketDataModel.
     */
    override fun createTicket(domTicketInfo: DomTicketInfo, domHeaders: List<DomHeader>,
                              listener: DataStoreV3.ObjectAWSListener<TicketDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.createTicket(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getCreateTicketMap(domTicketInfo)).enqueue(
                CreateTicketCallback(listener, this))
    }

    /**
     * Sends headers only and returns subjects as GenericDataModel items.
     */
    override fun getTicketSubjects(
            domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getTicketSubjects(DomHeadersParser.domToStringHashMap(baseHeaders)).enqueue(
                GetTicketSubjectsCallback(listener, this))
    }

    /**
     * The order id is read from domRescheduleInfo, which also supplies the body map.
     */
    override fun rescheduleOrder(domRescheduleInfo: DomRescheduleInfo, domHeaders: List<DomHeader>,
                                 listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        baseHeaders.addAll(domHeaders)
        api.rescheduleOrder(DomHeadersParser.domToStringHashMap(baseHeaders), domRescheduleInfo.orderId,
                HashMapMakerV3.getRescheduleOrderMap(domRescheduleInfo)).enqueue(
                RescheduleOrderCallback(listener, this))
    }

    /**
     * Requests a client token for orderId. GetPaypalClientTokenCallback delivers it as a String;
     * the PAYPAL_CLIENT_TOKEN constant is not used here.
     */
    override fun getPaypalClientToken(orderId: String, domHeaders: List<DomHeader>,
                                      listener: DataStoreV3.ObjectAWSListener<String>) {
        baseHeaders.addAll(domHeaders)
        api.getPaypalClientToken(DomHeadersParser.domToStringHashMap(baseHeaders), orderId).enqueue(
                GetPaypalClientTokenCallback(listener, this))
    }

    /**
     * The order id is taken from domPaypalPayment, and the same object builds the payment map.
     */
    override fun payPalPayment(domPaypalPayment: DomPaypalPayment, domHeaders: List<DomHeader>,
                               listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        baseHeaders.addAll(domHeaders)
        api.paypalPayment(DomHeadersParser.domToStringHashMap(baseHeaders), domPaypalPayment.orderId,
                HashMapMakerV3.getPaypalPaymentMap(domPaypalPayment)).enqueue(
                PayPalPaymentCallback(listener, this))
    }

    /**
     * The rfc value is passed directly; the result is an RFCInfoDataModel.
     */
    override fun getRFCInfo(rfc: String, domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<RFCInfoDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.getRFC(DomHeadersParser.domToStringHashMap(baseHeaders), rfc).enqueue(
                GetRFCInfoCallback(listener, this))
    }

    /**
     * channelName and socketId are packed into one map; the listener receives the auth payload as
     * a String.
     */
    override fun pusherAuth(channelName: String, socketId: String, domHeaders: List<DomHeader>,
                            listener: DataStoreV3.ObjectAWSListener<String>) {
        baseHeaders.addAll(domHeaders)
        api.pusherAuth(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getPusherAuthMap(channelName, socketId)).enqueue(
                PusherAuthCallback(listener, this))
    }

    /**
     * The search text, limit and page go into the map, while storeId and cityId are separate
     * arguments.
     */
    override fun searchProducts(
            string: String, storeId: String, cityId: String, limit: String, page: String,
            domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<SearchProductDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.searchProducts(DomHeadersParser.domToStringHashMap(baseHeaders), storeId, cityId,
                HashMapMakerV3.getSearchProductsMap(string, limit, page)).enqueue(
                SearchProductsCallback(listener, this))
    }

    /**
     * shoppingCartIndex is not sent. It is handed only to the callback. The map reuses
     * getAdditionalsByStoreAndCityAndProductMap, so only the date is sent besides store and city.
     */
    override fun getShoppingCartComplements(
            shoppingCartIndex: String, storeId: String, cityId: String, date: String,
            domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<CategoryDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getShoppingCartComplements(
                DomHeadersParser.domToStringHashMap(baseHeaders), storeId, cityId,
                HashMapMakerV3.getAdditionalsByStoreAndCityAndProductMap(date)).enqueue(
                GetShoppingCartComplementsCallback(listener, this, shoppingCartIndex))
    }

    /**
     * Unlike shoppingCart above, this always hits one endpoint and puts the action code inside the
     * map built by getShoppingCartProductActionsMap.
     */
    override fun shoppingCartProductActions(
            shoppingCart: ShoppingCartDataModel, shoppingCartAction: Int,
            domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<ShoppingCartDataModel>) {
        baseHeaders.addAll(domHeaders)
        api.shoppingCartProductActions(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getShoppingCartProductActionsMap(shoppingCart, shoppingCartAction)).enqueue(
                ShoppingCartProductActionsCallback(listener, this))
    }

    /**
     * Like getIp, this skips baseHeaders and downloads from the caller's url. The raw
     * ResponseBody, not a JsonObject, is delivered, matching the shape checkErrorResponseBody
     * handles.
     */
    override fun downloadFont(url: String, listener: DataStoreV3.ObjectAWSListener<ResponseBody>) {
        api.downloadFileWithDynamicUrl(url).enqueue(DownloadFontCallback(listener, this))
    }

    /**
     * reasonId and comments go into the body map; orderId is passed after the map as its own
     * argument.
     */
    override fun cancelOrder(
            reasonId: String, comments: String, orderId: String, domHeaders: List<DomHeader>,
            listener: DataStoreV3.ObjectAWSListener<Boolean>) {
        baseHeaders.addAll(domHeaders)
        api.cancelOrder(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getCancelOrder(reasonId, comments), orderId).enqueue(
                CancelOrderCallback(listener, this))
    }

    /**
     * Extra parameters come from getOrderCancelReasonsMap, which takes no input.
     */
    override fun getOrderCancelReasons(
            domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<List<GenericDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getOrderCancelReasons(DomHeadersParser.domToStringHashMap(baseHeaders),
                HashMapMakerV3.getOrderCancelReasonsMap()).enqueue(
                GetOrderCancelReasonsCallback(listener, this))
    }

    /**
     * Only storeId and cityId are sent; the filters come back as ProductFilterDataModel items.
     */
    override fun getProductFilters(
            storeId: String, cityId: String, domHeaders: List<DomHeader>,
            listener: DataStoreV3.ObjectAWSListener<List<ProductFilterDataModel>>) {
        baseHeaders.addAll(domHeaders)
        api.getProductFilters(DomHeadersParser.domToStringHashMap(baseHeaders), storeId, cityId).enqueue(
                GetProductFiltersCallback(listener, this))
    }

    /**
     * The price bounds stay as strings, and the filter list goes into one map through
     * getProductFiltersMap. The result has the same DomProductListByCategory shape as
     * getProductsByStoreAndCityAndCategory.
     */
    override fun getProductsFromProductFilters(
            storeId: String, cityId: String, priceMin: String, priceMax: String, filters: List<String>,
            domHeaders: List<DomHeader>, listener: DataStoreV3.ObjectAWSListener<DomProductListByCategory>) {
        baseHeaders.addAll(domHeaders)
        api.getProductsFromFilters(
                DomHeadersParser.domToStringHashMap(baseHeaders), storeId, cityId,
                HashMapMakerV3.getProductFiltersMap(priceMin, priceMax, filters)
        ).enqueue(GetProductsFromProductFiltersCallback(listener, this))
    }
}
