/*
 * Holds one order as a mutable record: identifiers, schedule and its costs, totals and discount,
 * delivery address and location, payment method and deferred-payment data, and the order's line
 * items. Every field starts at an empty or zero default and is changed in place rather than by
 * building a new instance. setNewValues overwrites every field from another order, so anything
 * holding this same object sees the new data. toString reduces the order to its id.
 */
package com.zenranix.android.entities

/**
 * Every constructor parameter has a default, so NewOrder() gives an empty order with blank
 * strings, 0.0 amounts, false flags and empty lists. schedule_cost_original is the only nullable
 * field, so a missing original cost stays distinct from a cost of 0.0.
 */
class NewOrder(
    var id: String = "",
    var sha1uid: String = "",
    var client_id: String = "",
    var date: String = "",
    var schedule: String = "",
    var schedule_cost: Double = 0.0,
    var special_schedule: String = "",
    var special_schedule_cost: Double = 0.0,
    var total: Double = 0.0,
    var delivery_name: String = "",
    var delivery_address: String = "",
    var delivery_address2: String = "",
    var delivery_address_number: String = "",
    var delivery_zipcode: String = "",
    var delivery_phone: String = "",
    var delivery_comments: String = "",
    var delivery_address_type_id: String = "",
    var delivery_latitude: String = "",
    var delivery_longitude: String = "",
    var phone: String = "",
    var signature: String = "",
    var message:String = "",
    var addressbook_id:String = "",
    var subtotal:Double = 0.0,
    var coupon: String = "",
    var discountValue: Double = 0.0,
    var delivery_city: String = "",
    var delivery_city_id: String = "",
    var delivery_state: String = "",
    var delivery_state_id: String = "",
    var payment_provider: String =  "",
    var payment_provider_id: String = "",
    var fel_id: String = "",
    var flag_has_rescheduled: String = "",
    var payment_date: String = "",
    var editable: Boolean = false,
    var orderDetail: List<NewOrderDetail> = ArrayList(),
    var selfService: SelfService =  SelfService(),
    var deferredPayments: List<DeferredPayment> = ArrayList(),
    var payment_method_id: String = "",
    var payment_method: String = "",
    var payment_method_data: String = "",
    var valid_until: String = "",
    var isBankDeposit: Boolean = false,
    var isCard: Boolean = false,
    var isOfflinePayment: Boolean = false,
    var paymentsNumber: String = ProductInPersonalization.A(""),
    var totalDeferredPayment: Double = 0.0,
    var schedule_cost_original: Double? = null,
    var reference: String = "",
    var bank_name: String = ""
) {

    // Assigns each field from newOrder onto this instance, keeping this object's identity. A field
    // added to the constructor also needs a line here, or it keeps its old value after the call.
    fun setNewValues(newOrder: NewOrder) {
        id = newOrder.id
        sha1uid = newOrder.sha1uid
        client_id = newOrder.client_id
        date = newOrder.date
        schedule = newOrder.schedule
        schedule_cost = newOrder.schedule_cost
        special_schedule = newOrder.special_schedule
        special_schedule_cost = newOrder.special_schedule_cost
        total = newOrder.total
        delivery_name = newOrder.delivery_name
        delivery_address = newOrder.delivery_address
        delivery_address2 = newOrder.delivery_address2
        delivery_address_number = newOrder.delivery_address_number
        delivery_zipcode = newOrder.delivery_zipcode
        delivery_phone = newOrder.delivery_phone
        delivery_comments = newOrder.delivery_comments
        delivery_address_type_id = newOrder.delivery_address_type_id
        delivery_latitude = newOrder.delivery_latitude
        delivery_longitude = newOrder.delivery_longitude
        phone = newOrder.phone
        signature = newOrder.signature
        message = newOrder.message
        addressbook_id = newOrder.addressbook_id
        subtotal = newOrder.subtotal
        coupon = newOrder.coupon
        discountValue = newOrder.discountValue
        delivery_city = newOrder.delivery_city
        delivery_city_id = newOrder.delivery_city_id
        delivery_state = newOrder.delivery_state
        delivery_state_id = newOrder.delivery_state_id
        payment_provider = newOrder.payment_provider
        payment_provider_id = newOrder.payment_provider_id
        fel_id = newOrder.fel_id
        flag_has_rescheduled = newOrder.flag_has_rescheduled
        payment_date = newOrder.payment_date
        editable = newOrder.editable
        // These three assignments share references with newOrder rather than copying. Afterwards
        // both orders point at the same list and SelfService objects.
        orderDetail = newOrder.orderDetail
        selfService = newOrder.selfService
        deferredPayments = newOrder.deferredPayments
        payment_method_id = newOrder.payment_method_id
        payment_method = newOrder.payment_method
        payment_method_data = newOrder.payment_method_data
        valid_until = newOrder.valid_until
        isBankDeposit = newOrder.isBankDeposit
        isCard = newOrder.isCard
        isOfflinePayment = newOrder.isOfflinePayment
        paymentsNumber = newOrder.paymentsNumber
        totalDeferredPayment = newOrder.totalDeferredPayment
        // A null here is copied as well, so it clears any original cost this order held before.
        schedule_cost_original = newOrder.schedule_cost_original
        reference = newOrder.reference
        bank_name = newOrder.bank_name
    }

    // Gives only the id, so an order whose id is still the default shows as empty text wherever it
    // is turned into a string.
    override fun toString(): String {
        return id
    }

}
