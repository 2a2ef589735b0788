/*
 * Parses an order with Gson in the same way as Order and exposes it through the same
 * OrderDataModel getters, so either class can be used wherever that interface is expected. Field
 * names double as JSON keys, and only selfService is renamed, to "SelfService". It differs from
 * Order in two ways: its line items are read from the key "order_Detail" instead of "OrderDetail",
 * and neither phone getter strips whitespace. The other getters apply the same fallbacks as
 * Order's, including treating the text "null" as empty.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.DeferredPaymentDataModel
import com.zenranix.data.repository.entities.models.OrderDataModel
import com.zenranix.data.repository.entities.models.OrderDetailDataModel
import com.zenranix.data.repository.entities.models.SelfServiceDataModel
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, which gives the JVM a no-argument constructor for Gson to start
 * from. The chained defaults work as in Order: isCard copies isBankDeposit, isOfflinePayment
 * copies isCard, and total_deferred_payment copies discountValue, each only when the object is
 * built. So OrderWithNoDetail(isBankDeposit = true) starts with all three flags true.
 */
data class OrderWithNoDetail(private var id: String = "",
                 private var sha1uid: String = "",
                 private var client_id: String = "",
                 private var date: String = "",
                 private var schedule: String? = "",
                 private var special_schedule: String? = "",
                 private var subtotal: Double = 0.0,
                 private var total: Double = 0.0,
                 private var delivery_name: String = "",
                 private var delivery_address: String = "",
                 private var delivery_address2: String = "",
                 private var delivery_address_number: String = "",
                 private var delivery_zipcode : String = "",
                 private var delivery_phone : String? = "",
                 private var delivery_comments : String = "",
                 private var delivery_address_type_id : String? = "1",
                 private var delivery_latitude: String? = "",
                 private var delivery_longitude: String? = "",
                 private var phone : String? = "",
                 private var signature : String? = "",
                 private var message : String? = "",
                 private var addressbook_id : String = "",
                 private var coupon : String? = "",
                 private var discountValue : Double? = 0.00,
                 private var delivery_city : String = "",
                 private var delivery_city_id : String = "",
                 private var delivery_state : String = "",
                 private var delivery_state_id : String = "",
                 private var payment_provider : String = "",
                 private var payment_provider_id : String = "",
                 private var fel_id : String? = "",
                 private var flag_has_rescheduled : String = "",
                 private var payment_date : String? = "",
                 private var editable: Boolean = false,
                 private var schedule_cost: Double = 0.0,
                 private var schedule_cost_original : Double? = null,
                 private var special_schedule_cost: Double = 0.0,
                 private var order_Detail: List<OrderDetail> = arrayListOf(),
                 private var payment_method_id : String? = "",
                 private var payment_method : String? = "",
                 private var payment_method_data : String? = "",
                 private var valid_until : String? = "",
                 private var isBankDeposit : Boolean? = false,
                 private var isCard : Boolean? = isBankDeposit,
                 private var isOfflinePayment : Boolean? = isCard,
                 @SerializedName("SelfService") private var selfService: SelfService = SelfService(),
                 private var deferredPayments: List<DeferredPayment> = arrayListOf(),
                 private var payments_number: String? = "1",
                 private var total_deferred_payment: Double? = discountValue,
                 private var reference: String? = "",
                 private var bank_name: String? = ""
): OrderDataModel{
    // Returns the stored list under the interface type; without a deferredPayments key it is the
    // empty default list.
    override fun getDeferredPayment(): List<DeferredPaymentDataModel> = deferredPayments

    // Swaps in the given list by reference and discards the previous one; it does not merge with
    // what Gson parsed.
    public fun setDefettedPayment(value: ArrayList<DeferredPayment>){
        deferredPayments = value
    }

    override fun getId(): String = id

    override fun getSha1uid(): String = sha1uid

    override fun getDate(): String = date

    override fun getSchedule(): String = schedule ?: ""

    override fun getTotal(): Double = total

    override fun getDeliveryName(): String = delivery_name

    override fun getDeliveryAddress(): String = delivery_address

    override fun getDeliveryAddress2(): String = delivery_address2

    override fun getDeliveryAddressNumber(): String = delivery_address_number

    // Returns the number exactly as received, spaces included, so "12 34" stays "12 34" where
    // Order would give "1234"; only null becomes an empty string.
    override fun getDeliveryPhone(): String  = delivery_phone ?: ""

    // Backed by the unannotated order_Detail field, so Gson fills it only from a JSON key spelled
    // "order_Detail"; when that key is absent the list stays empty.
    override fun getOrderDetail(): List<OrderDetailDataModel> = order_Detail

    override fun getSelfService(): SelfServiceDataModel = selfService


    override fun getEditable(): Boolean = editable

    override fun getScheduleCost(): Double = schedule_cost

    // Null and the literal text "null" both give an empty string; latitude, longitude, signature,
    // message, fel_id and payment_date use the same check.
    override fun getSpecialSchedule(): String = if(special_schedule!= null && special_schedule != "null") special_schedule!! else ""

    override fun getSpecialScheduleCost(): Double = special_schedule_cost

    override fun getDeliveryZipCode(): String = delivery_zipcode

    override fun getDeliveryComments(): String  =  delivery_comments

    // Falls back to "1", the same as the field default, rather than to an empty string.
    override  fun getDeliveryAddressTypeId(): String = delivery_address_type_id ?: "1"

    override fun getDeliveryLatitude(): String =  if(delivery_latitude!= null && delivery_latitude != "null") delivery_latitude!! else ""

    override fun getDeliveryLongitude(): String =  if(delivery_longitude!= null && delivery_longitude != "null") delivery_longitude!! else ""

    // As in getDeliveryPhone here, no whitespace is removed; only null is replaced, by an empty
    // string.
    override fun getPhone(): String  = phone ?: ""

    override fun getSignature(): String =  if(signature!= null && signature != "null") signature!! else ""

    override fun getMessage(): String =  if(message!= null && message != "null") message!! else ""

    override fun getAddressBookId(): String =  addressbook_id

    override fun getSubtotal(): Double =  subtotal

    override fun getCoupon(): String  =   coupon ?: ""

    override fun getDiscountValue(): Double =  discountValue ?: 0.0

    override fun getDeliveryCity(): String =  delivery_city

    override fun getDeliveryCityId(): String  =  delivery_city_id

    override fun getDeliveryState(): String =  delivery_state

    override fun getDeliveryStateId(): String =  delivery_state_id

    override fun getPaymentProvider(): String  =  payment_provider

    override fun getPaymentProviderId(): String =  payment_provider_id

    override fun getFelId(): String =  if(fel_id!= null && fel_id != "null") fel_id!! else ""

    override fun getFlagHasRescheduled(): String =  flag_has_rescheduled

    override fun getPaymentDate(): String  =  if(payment_date!= null && payment_date != "null") payment_date!! else ""

    override fun getClientId(): String =  client_id

    // Each of the three nullable payment flags reads false when null.
    override fun getIsBankDeposit(): Boolean = isBankDeposit ?: false

    override fun getPaymentMethodId(): String = payment_method_id ?: ""

    override fun getPaymentMethod(): String = payment_method ?:  ""

    override fun getPaymentMethodData(): String = payment_method_data ?: ""

    override fun getValidUntil(): String = valid_until ?: ""

    override fun getIsCard(): Boolean = isCard ?: false

    override fun getIsOfflinePayment(): Boolean = isOfflinePayment ?: false

    // Returned as text; a null count falls back to "1".
    override fun getPaymentsNumber(): String {
        return payments_number ?: "1"
    }

     // A null falls back to 0.0, not to the current discountValue, because that link exists only
     // in the constructor default.
     override fun getTotalDeferredPayment(): Double {
        return total_deferred_payment ?: 0.0
    }

    // The only getter here that can return null, so callers decide what a missing original
    // schedule cost means.
    override fun getScheduleCostOriginal(): Double? = schedule_cost_original

    override fun getReference(): String = reference ?: ""

    override fun getBankName(): String = bank_name ?: ""

}
