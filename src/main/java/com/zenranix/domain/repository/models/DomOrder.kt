/*
 * Holds one order's whole state as mutable properties with no behaviour of its own: client,
 * delivery address and contact, schedule costs and totals, coupon and discount, payment method and
 * provider details, its line items as DomOrderDetail, a DomSelfService value and a list of
 * DomDeferredPayment entries.
 */
package com.zenranix.domain.repository.models

/**
 * Every property must be given at construction and can be reassigned later, and only
 * schedule_cost_original accepts null. As a plain class rather than a data class, it gets no
 * generated equals, hashCode or copy, so two orders with identical fields still compare unequal.
 */
class DomOrder(
        var id: String,var sha1uid: String,var client_id: String,var date: String,var schedule: String,var schedule_cost: Double
        ,var special_schedule: String, var special_schedule_cost: Double, var total: Double, var delivery_name: String, var delivery_address: String, var delivery_address2: String, var delivery_address_number: String,
        var delivery_zipcode: String,var delivery_phone: String, var delivery_comments: String, var delivery_address_type_id: String,
        var delivery_latitude: String, var delivery_longitude: String, var phone: String, var signature: String, var message: String, var addressbook_id: String, var subtotal: Double, var coupon: String, var discountValue: Double,
        var delivery_city: String, var delivery_city_id: String,var delivery_state: String, var delivery_state_id: String, var payment_provider: String,var payment_provider_id: String, var fel_id: String,
        var flag_has_rescheduled: String,var payment_date: String, var editable: Boolean, var orderDetail: List<DomOrderDetail>, var selfService: DomSelfService, var deferredPayments: List<DomDeferredPayment>,
        var payment_method_id: String, var payment_method: String, var payment_method_data: String, var valid_until: String, var isBankDeposit: Boolean,
        var isCard: Boolean, var isOfflinePayment: Boolean, var paymentsNumber: String, var totalDeferredPayment: Double, var schedule_cost_original: Double?,
var reference: String, var bank_name: String
)
