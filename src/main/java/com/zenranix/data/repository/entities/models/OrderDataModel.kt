package com.zenranix.data.repository.entities.models

/**
 * Interface for Order class
 */
interface OrderDataModel {
    /**
     * Money fields here are Double, while the Address order uses strings for the same kind of
     * data.
     */
    val id: String
    val paymentProvider: String
    val subtotal: Double
    val paymentMethod: String
    val paymentMethodId: String
    val paymentProviderId: String
    val date: String
    val total: Double
    val message: String
    val orderDetail: List<OrderDetailDataModel>
    val deliveryAddress: String
    val selfService: SelfServiceDataModel
    val deliveryAddress2: String
    val deliveryCity: String
    val deliveryZipCode: String
    val deliveryName: String
    val sha1uid: String
    val deliveryPhone: String
    val scheduleCost: Double
    /**
     * Only scheduleCostOriginal is nullable; specialScheduleCost is required here, unlike in
     * DeliveryTime.
     */
    val scheduleCostOriginal: Double?
    val deliveryState: String
    val editable: Boolean
    /**
     * The payment-kind checks are functions that implementers must provide.
     */
    fun getIsOfflinePayment(): Boolean
    val reference: String
    val validUntil: String
    val discountValue: Double
    val deliveryAddressNumber: String
    val deliveryLongitude: String
    val deliveryLatitude: String
    val deliveryCityId: String
    val deliveryStateId: String
    val deliveryAddressTypeId: String
    val coupon: String
    val deliveryComments: String
    val schedule: String
    val addressBookId: String
    val specialSchedule: String
    val specialScheduleCost: Double
    val bankName: String
    val paymentsNumber: String
    val paymentMethodData: String
    fun getIsCard(): Boolean
    fun getIsBankDeposit(): Boolean
    val signature: String
    val clientId: String
    val phone: String
    val deferredPayment:List<DeferredPaymentDataModel>
    val totalDeferredPayment:Double
    val felId:String
    val flagHasRescheduled:String
    val paymentDate:String
}
