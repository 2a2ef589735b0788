/*
 * Describes one order line item as mutable properties.
 */
package com.zenranix.domain.repository.models

/**
 * additionals reuses this same type, so items can nest inside items.
 */
class DomOrderDetail(
    var id: String,
    var name: String,
    var sku: String,
    var picture: String,
    var available: String,
    var active_until: String,
    var quantity: Int,
    var price: Double,
    var local_price: Double,
    var subtotal: Double,
    var additionals:List<DomOrderDetail>
)
