/*
 * Request for creating an order in which every parameter has a default, so callers pass only what
 * they have. Nullable fields start as null, ocassionId and paymentsNumber default to "1", and
 * funeral defaults to "no", all as strings.
 */
package com.zenranix.domain.repository.models

class DomCreateOrder(
    val shoppingcartIndex: String? = null,
    val shippingAddress_id: String? = null,
    val paymentMobilePhone: String? = null,
    val paymentMethod: String? = null,
    val cardSignature: String? = null,
    val card_message: String? = null,
    val anonymousCardSignature: Boolean?=null,
    val ocassionId: String = "1",
    val funeral: String = "no",
    val paymentsNumber: String = "1",
    val deliveryComments: String? = null
)
