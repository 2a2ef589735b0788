/*
 * Every string field defaults to null and skipAddressData defaults to false, so a caller can build
 * an instance by naming only the fields it sets and leave the others unset.
 */
package com.zenranix.domain.repository.models

class DomUpdateOrder(
    val cardMessage: String? = null,
    val cardSignature: String? = null,
    val paymentMobilePhone: String? = null,
    val date: String? = null,
    val deliveryComments: String? = null,
    val paymentMethod: String? = null,
    val schedule: String? = null,
    val shippingAddressId: String? = null,
    val specialSchedule: String? = null,
    val skipAddressData: Boolean = false
)
