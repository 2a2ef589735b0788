/*
 * Declares the backend's HTTP endpoints as a Retrofit service. They cover client accounts, orders
 * and their payments, invoices, the product catalogue, the shopping cart, the address book,
 * push-notification logs, reminders and lookup lists. Retrofit generates the implementation from
 * the annotations, and every method returns an unstarted Call. Nothing reaches the network until
 * the caller executes or enqueues that Call, and a Call runs only once, so a retry needs clone().
 * Every method except the two @Url ones takes a caller-built header map, so per-request headers
 * are supplied at each call site rather than fixed here.
 */
package com.zenranix.data.repository.net.retrofit

import com.google.gson.JsonObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Paths have no leading slash, so they resolve under the Retrofit base URL; that base URL must end
 * in a slash. Each Call<JsonObject> needs a converter factory on the Retrofit instance that turns
 * the response body into a Gson JsonObject tree.
 */
interface V3EcommerceServices {

    @FormUrlEncoded
    @POST("clients/login")
    fun login(@HeaderMap headers: Map<String, String>,
              @FieldMap params: Map<String, String>): Call<JsonObject>

    @FormUrlEncoded
    @POST("clients/register")
    fun register(@HeaderMap headers: Map<String, String>,
                 @FieldMap params: Map<String, String>): Call<JsonObject>

    /**
     * This is the same form encoding as login, but sent with PUT, so the fields travel in the PUT
     * body.
     */
    @FormUrlEncoded
    @PUT("clients/update")
    fun updateClientData(@HeaderMap headers: Map<String, String>,
                         @FieldMap params: Map<String, String>): Call<JsonObject>

    @FormUrlEncoded
    @POST("clients/identity")
    fun getIdentityByClientId(@HeaderMap headers: Map<String, String>,
                              @FieldMap params: Map<String, String>): Call<JsonObject>

    /**
     * Each map entry becomes one URL-encoded query parameter. The value type allows null, but
     * Retrofit's query-map handler throws on a null value, so callers must leave absent keys out
     * rather than map them to null.
     */
    @GET("clients/data")
    fun getClientData(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String?>): Call<JsonObject>

    /**
     * {orderId} is filled from orderId after URL encoding, so a slash is escaped instead of adding
     * a path segment. For example, "12/3" gives payments/orders/12%2F3/payworks.
     */
    @FormUrlEncoded
    @POST("payments/orders/{orderId}/payworks")
    fun payworksPayment(@HeaderMap headers: Map<String, String>,
                        @Path("orderId") orderId: String,
                        @FieldMap params: Map<String, String>): Call<JsonObject>

    /**
     * This has the same shape as payworksPayment; only the last path segment differs.
     */
    @FormUrlEncoded
    @POST("payments/orders/{orderId}/amex")
    fun amexPayment(@HeaderMap headers: Map<String, String>,
                        @Path("orderId") orderId: String,
                        @FieldMap params: Map<String, String>): Call<JsonObject>

    /**
     * There is no body parameter and no form encoding, so Retrofit sends this POST with an empty
     * body. The order id in the path and the headers are all the request carries.
     */
    @POST("payments/orders/{orderId}/oxxopay")
    fun speiPayment(@HeaderMap headers: Map<String, String>,
                    @Path("orderId") orderId: String): Call<JsonObject>

    @POST("payments/orders/{orderId}/deposit_bank")
    fun bankDepositPayment(@HeaderMap headers: Map<String, String>,
                           @Path("orderId") orderId: String): Call<JsonObject>

    /**
     * The fields are form-encoded into the body of a POST under the order's paypal/mobile/confirm
     * path.
     */
    @FormUrlEncoded
    @POST("payments/orders/{orderId}/paypal/mobile/confirm")
    fun paypalPayment(@HeaderMap headers: Map<String, String>,
                      @Path("orderId") orderId: String,
                      @FieldMap params: Map<String, String>): Call<JsonObject>

    /**
     * The rfc value is URL-encoded into the path by Retrofit, so callers pass it unescaped.
     */
    @GET("fel/rfc/{rfc}")
    fun getRFC(@HeaderMap headers: Map<String, String>,
                     @Path("rfc") rfc: String): Call<JsonObject>

    @FormUrlEncoded
    @POST("fel/invoice/{orderId}")
    fun createInvoice(@HeaderMap headers: Map<String, String>,
               @Path("orderId") orderId: String,
               @FieldMap params: Map<String, String>): Call<JsonObject>

    /**
     * Details and status share the orders/{orderId} prefix, and the final segment selects which
     * resource comes back. Both take an optional query map under the same non-null-value rule as
     * getClientData.
     */
    @GET("clients/orders/{orderId}/details")
    fun getOrderDetail(@HeaderMap headers: Map<String, String>,
                       @Path("orderId") orderId: String,
                       @QueryMap params: Map<String, String?>): Call<JsonObject>

    @GET("clients/orders/{orderId}/status")
    fun getOrderDetailStatus(@HeaderMap headers: Map<String, String>,
                       @Path("orderId") orderId: String,
                       @QueryMap params: Map<String, String?>): Call<JsonObject>

    /**
     * The field values are typed nullable, yet every value must be non-null when the call is made,
     * because Retrofit rejects null field values.
     */
    @FormUrlEncoded
    @POST("orders")
    fun createOrder(@HeaderMap headers: Map<String, String>,
                    @FieldMap params: Map<String, String?>): Call<JsonObject>

    @FormUrlEncoded
    @POST("tickets")
    fun createTicket(@HeaderMap headers: Map<String, String>,
                    @FieldMap params: Map<String, String?>): Call<JsonObject>

    /**
     * Retrofit binds parameters by annotation, not position, so orderId fills {orderId} even
     * though it comes after the field map.
     */
    @FormUrlEncoded
    @PUT("orders/{orderId}/cancel")
    fun cancelOrder(@HeaderMap headers: Map<String, String>,
                    @FieldMap params: Map<String, String?>,
                    @Path("orderId") orderId: String): Call<JsonObject>

    @FormUrlEncoded
    @PUT("orders/{orderId}")
    fun updateOrder(@HeaderMap headers: Map<String, String>,
                    @Path("orderId") orderId: String,
                    @FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("orders/{orderId}/view_order")
    fun changeVieworder(@HeaderMap headers: Map<String, String>,
                    @Path("orderId") orderId: String,
                    @FieldMap params: Map<String, String?>): Call<JsonObject>


    /**
     * This query map's values are non-null String, so the compiler already forbids null entries
     * here.
     */
    @GET("cities/{cityId}/delivery_times")
    fun getDeliveryTimes(@HeaderMap headers: Map<String, String>,
                         @Path("cityId") cityId: String,
                         @QueryMap params: Map<String, String>): Call<JsonObject>

    @GET("cities/{cityId}/restricted_dates")
    fun getRestrictedDates(@HeaderMap headers: Map<String, String>,
                        @Path("cityId") cityId: String,
                        @QueryMap params: Map<String, String?>): Call<JsonObject>

    /**
     * Lists the client's orders; the query map is sent as URL-encoded query parameters.
     */
    @GET("clients/orders")
    fun getOrders(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String?>): Call<JsonObject>

    @GET("clients/reward_points")
    fun getRewardPoints(@HeaderMap headers: Map<String, String>): Call<JsonObject>

    @GET("stores/list")
    fun getStores(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String?>): Call<JsonObject>

    /**
     * storeId fills the path, and the query map adds parameters after it.
     */
    @GET("stores/{storeId}/cities")
    fun getCities(@HeaderMap headers: Map<String, String>, @Path("storeId") storeId: String, @QueryMap params: Map<String, String>): Call<JsonObject>

    /**
     * The placeholders are store_id and city_id. They bind by these annotation names, not by the
     * Kotlin parameter names.
     */
    @GET("stores/{store_id}/cities/{city_id}/products/filters")
    fun getProductFilters(@HeaderMap headers: Map<String, String>, @Path("store_id") storeId: String, @Path("city_id") cityId: String): Call<JsonObject>

    @GET("stores/{store_id}/cities/{city_id}/products")
    fun getProductsFromFilters(@HeaderMap headers: Map<String, String>,
                               @Path("store_id") storeId: String, @Path("city_id") cityId: String,
                               @QueryMap params: Map<String, String?>): Call<JsonObject>

    @GET("stores/{storeId}/cities/{cityId}/categories/megamenu")
    fun getCategories(@HeaderMap headers: Map<String, String>,
                      @Path("storeId") storeId: String,
                      @Path("cityId") cityId: String): Call<JsonObject>

    /**
     * Three path values are substituted in the order they appear in the template, each
     * URL-encoded.
     */
    @GET("stores/{storeId}/cities/{cityId}/categories/{categoryId}/products")
    fun getProductsByStoreAndCityAndCategory(@HeaderMap headers: Map<String, String>, @Path("storeId") storeId: String, @Path("cityId") cityId: String, @Path("categoryId") categoryId: String): Call<JsonObject>

    @GET("stores/{storeId}/cities/{cityId}/products/{productId}/additionals")
    fun getAdditionalsByStoreAndCityAndProduct(@HeaderMap headers: Map<String, String>, @Path("storeId") storeId: String, @Path("cityId") cityId: String, @Path("productId") productId: String, @QueryMap param: Map<String, String?>): Call<JsonObject>

    /**
     * The productId argument fills the {productSku} placeholder, so whatever value is passed lands
     * in that segment of the path.
     */
    @GET("stores/{storeId}/cities/{cityId}/products/{productSku}")
    fun getProductDetailByStoreAndCity(@HeaderMap headers: Map<String, String>, @Path("storeId") storeId: String, @Path("cityId") cityId: String, @Path("productSku") productId: String, @QueryMap param: Map<String, String?>): Call<JsonObject>

    @GET
    @Streaming
    fun downloadFileWithDynamicUrl(@Url fileUrl: String): Call<ResponseBody?>

    /**
     * This carries only the caller's headers; there are no query or body parameters.
     */
    @GET("clients/refresh_token")
    fun refreshToken(@HeaderMap headers: Map<String, String>): Call<JsonObject>

    @FormUrlEncoded
    @POST("clients/recover_password")
    fun recoverPassword(@HeaderMap headers: Map<String, String>, @FieldMap params: Map<String, String>): Call<JsonObject>

    @GET("shoppingcarts")
    fun getShoppingCart(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String?>): Call<JsonObject>

    /**
     * This uses the same path as addProduct; PUT here versus POST there is what tells the two
     * requests apart.
     */
    @FormUrlEncoded
    @PUT("shoppingcarts/products")
    fun shoppingCartProductActions(@HeaderMap headers: Map<String, String>,
                                   @FieldMap params: Map<String, String>): Call<JsonObject>

    @FormUrlEncoded
    @POST("shoppingcarts/products")
    fun addProduct(@HeaderMap headers: Map<String, String>,
                   @FieldMap params: Map<String, String>): Call<JsonObject>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "shoppingcarts/products/{productId}", hasBody = true)
    fun deleteProduct(@HeaderMap headers: Map<String, String>,
                   @Path("productId") productId: String,
                   @FieldMap params: Map<String, String>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("shoppingcarts/products/{productId}")
    fun updateProductQuantity(@HeaderMap headers: Map<String, String>,
                   @Path("productId") productId: String,
                   @FieldMap params: Map<String, String>): Call<JsonObject>

    @FormUrlEncoded
    @POST("shoppingcarts/products/{productId}/additionals")
    fun addAdditional(@HeaderMap headers: Map<String, String>,
                      @Path("productId") productId: String,
                      @FieldMap params: Map<String, String>): Call<JsonObject>

    /**
     * This is a DELETE with a form body, like deleteProduct, aimed at the additionals under one
     * cart product.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "shoppingcarts/products/{productId}/additionals", hasBody = true)
    fun deleteAdditionals(@HeaderMap headers: Map<String, String>,
                      @Path("productId") productId: String,
                      @FieldMap params: Map<String, String>): Call<JsonObject>

    /**
     * Both placeholders are filled and URL-encoded independently; for example, product "5" with
     * additional "9" gives shoppingcarts/products/5/additionals/9.
     */
    @FormUrlEncoded
    @PUT("shoppingcarts/products/{productId}/additionals/{additionalId}")
    fun updateAdditionalQuantity(@HeaderMap headers: Map<String, String>,
                      @Path("productId") productId: String,
                      @Path("additionalId") additionalId: String,
                      @FieldMap params: Map<String, String>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("shoppingcarts/shipping")
    fun addShipping(@HeaderMap headers: Map<String, String>,
                    @FieldMap params: Map<String, String>): Call<JsonObject>

    /**
     * This uses the same DELETE-with-body approach as deleteProduct, so the coupon fields go in
     * the request body.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "shoppingcarts/coupon", hasBody = true)
    fun deleteCoupon(@HeaderMap headers: Map<String, String>,
                     @FieldMap params: Map<String, String>): Call<JsonObject>

    @FormUrlEncoded
    @POST("shoppingcarts/coupon")
    fun setCoupon(@HeaderMap headers: Map<String, String>,
                  @FieldMap params: Map<String, String>): Call<JsonObject>

    @GET("clients/addressbook")
    fun getAddressBook(@HeaderMap headers: Map<String, String>,
                       @QueryMap params: Map<String, String?>): Call<JsonObject>

    /**
     * The {city_id} placeholder binds to cityId through the annotation name.
     */
    @GET("clients/cities/{city_id}/addressbook/last_used")
    fun getLastAddressBookUsed(@HeaderMap headers: Map<String, String>,
                               @Path("city_id") cityId: String): Call<JsonObject>

    @FormUrlEncoded
    @POST("clients/addressbook")
    fun addAddress(@HeaderMap headers: Map<String, String>,
                   @FieldMap params: Map<String, String>): Call<JsonObject>

    /**
     * addressbookId fills the path, and the changed fields travel in the form body of the PUT.
     */
    @FormUrlEncoded
    @PUT("clients/addressbook/{addressbookId}")
    fun updateAddress(@HeaderMap headers: Map<String, String>,
                   @Path("addressbookId") addressbookId: String,
                   @FieldMap params: Map<String, String>): Call<JsonObject>

    @HTTP(method = "DELETE", path = "clients/addressbook/{addressBookId}", hasBody = false)
    fun deleteAddress(@HeaderMap headers: Map<String, String>,
                      @Path("addressBookId") addressbookId: String): Call<JsonObject>

    @GET("clients/notifications/push/log")
    fun getNotifications(@HeaderMap headers: Map<String, String>): Call<JsonObject>

    @GET("clients/notifications/push/log/{id}")
    fun getNotificationById(@HeaderMap headers: Map<String, String>,
                            @Path("id") notificationId: String): Call<JsonObject>

    /**
     * There is no body parameter, so Retrofit sends this PUT with an empty body. Only the path id
     * and the headers identify the notification.
     */
    @PUT("clients/notifications/push/log/{id}/opened")
    fun updateNotificationOpened(@HeaderMap headers: Map<String, String>,
                                   @Path("id") notificationId: String): Call<JsonObject>

    /**
     * This is an empty-body PUT, like updateNotificationOpened, but ending in the delivered
     * segment.
     */
    @PUT("clients/notifications/push/log/{id}/delivered")
    fun updateNotificationDelivered(@HeaderMap headers: Map<String, String>,
                                 @Path("id") notificationId: String): Call<JsonObject>

    /**
     * This is a body-less DELETE of one notification log entry, selected by the id in the path.
     */
    @HTTP(method = "DELETE", path = "clients/notifications/push/log/{id}", hasBody = false)
    fun deleteNotification(@HeaderMap headers: Map<String, String>,
                           @Path("id") notificationId: String): Call<JsonObject>

    /**
     * The fields are form-encoded into a PUT under the order's reschedule path.
     */
    @FormUrlEncoded
    @PUT("clients/orders/{orderId}/reschedule")
    fun rescheduleOrder(@HeaderMap headers: Map<String, String>,
                        @Path("orderId") orderId: String,
                        @FieldMap params: Map<String, String>): Call<JsonObject>

    @GET("utils/address_types")
    fun getAddressTypes(@HeaderMap headers: Map<String, String>): Call<JsonObject>

    /**
     * Search terms go in the query map; because it is a GET, nothing travels in a body.
     */
    @GET("stores/{storeId}/cities/{cityId}/products/search")
    fun searchProducts(@HeaderMap headers: Map<String, String>,
                       @Path("storeId") storeId: String,
                       @Path("cityId") cityId: String,
                           @QueryMap params: Map<String, String?>): Call<JsonObject>

    @GET("utils/order_cancel_reasons")
    fun getOrderCancelReasons(@HeaderMap headers: Map<String, String>,
                       @QueryMap params: Map<String, String?>): Call<JsonObject>

    /**
     * This is a form-encoded POST; the field map is the whole request payload apart from the
     * headers.
     */
    @FormUrlEncoded
    @POST("pusher/auth")
    fun pusherAuth(@HeaderMap headers: Map<String, String>,
                   @FieldMap params: Map<String, String>): Call<JsonObject>

    /**
     * The cart-complement lookup uses the catalogue's store and city path plus query parameters.
     */
    @GET("stores/{storeId}/cities/{cityId}/products/additionals")
    fun getShoppingCartComplements(@HeaderMap headers: Map<String, String>,
                            @Path("storeId") storeId: String, @Path("cityId") cityId: String,
                            @QueryMap params: Map<String, String?>): Call<JsonObject>

    @GET()
    fun get(@Url url: String): Call<ResponseBody>

    @GET("clients/reminders")
    fun getReminders(@HeaderMap headers: Map<String, String>): Call<JsonObject>

    @FormUrlEncoded
    @POST("clients/reminders")
    fun addReminder(@HeaderMap headers: Map<String, String>,
                    @FieldMap params: Map<String, String>): Call<JsonObject>

    /**
     * reminder_id fills the path while the fields go in the PUT body; parameter order does not
     * affect the binding.
     */
    @FormUrlEncoded
    @PUT("clients/reminders/{reminder_id}")
    fun editReminder(@HeaderMap headers: Map<String, String>,
                     @FieldMap params: Map<String, String>,
                     @Path("reminder_id") reminderId: String): Call<JsonObject>

    /**
     * This is a body-less DELETE; reminderId is placed URL-encoded into the path.
     */
    @HTTP(method = "DELETE", path = "clients/reminders/{reminderId}", hasBody = false)
    fun deleteReminder(@HeaderMap headers: Map<String, String>,
                      @Path("reminderId") reminderId: String): Call<JsonObject>

    @GET("payment_providers/methods")
    fun getPaymentProviders(@HeaderMap headers: Map<String, String>,
                            @QueryMap params: Map<String, String?>): Call<JsonObject>

    /**
     * This is a form-encoded POST, so the field map must hold at least one entry's worth of data
     * to form the body.
     */
    @FormUrlEncoded
    @POST("clients/report_deposit")
    fun reportDeposit(@HeaderMap headers: Map<String, String>,
                      @FieldMap params: Map<String, String>): Call<JsonObject>

    /**
     * This is a GET with only the order id in the path; nothing is sent beyond the headers.
     */
    @GET("payments/paypal/orders/{orderId}/mobile/client_token")
    fun getPaypalClientToken(@HeaderMap headers: Map<String, String>,
                            @Path("orderId") orderId: String): Call<JsonObject>

    /**
     * The query map carries the lookup parameters, and entries with null values must be left out.
     */
    @GET("cities/byltdlng")
    fun getStoreByCoords(@HeaderMap headers: Map<String, String>,
                        @QueryMap params: Map<String, String?>): Call<JsonObject>

    /**
     * Every path segment is fixed, so every call requests the same resource and can differ only in
     * its headers.
     */
    @GET("utils/mobile_version/android/zenranix/app_version")
    fun getAppVersion(@HeaderMap headers: Map<String, String>): Call<JsonObject>

    @GET("utils/order_card_messages")
    fun getOrderCardMessages(@HeaderMap headers: Map<String, String>,
                         @QueryMap params: Map<String, String?>): Call<JsonObject>

    /**
     * This is a parameterless lookup list; only the header map varies between calls.
     */
    @GET("utils/order_gift_occasions")
    fun getOccasions(@HeaderMap headers: Map<String, String>): Call<JsonObject>

    @GET("utils/ticket_subject")
    fun getTicketSubjects(@HeaderMap headers: Map<String, String>): Call<JsonObject>
}
