/*
 * Bundles a delivery date with a product SKU and reschedule and cart-validation flags; sha1uid may
 * be left out when constructing.
 */
package com.zenranix.domain.repository.models

class DomSetDeliveryTimes(
        var date: String,
        var isReschedule: Boolean,
        var productSku: String,
        var validate_shoppingcart_products: Boolean,
        var sha1uid: String  = ""
)
