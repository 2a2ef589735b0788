/*
 * Holds the order id, date, schedule and phone for rescheduling an order.
 */
package com.zenranix.domain.repository.models

/**
 * Callers that omit shippingAddressId get -99 instead of an address id.
 */
class DomRescheduleInfo(
        val orderId: String,
        val date: String,
        val schedule: String,
        val phone: String,
        val shippingAddressId : Int = -99)
