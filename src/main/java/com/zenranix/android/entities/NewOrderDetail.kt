/*
 * Holds one order line with its text fields, quantity and prices; additional nests further items
 * of the same type, so a line can carry child lines.
 */
package com.zenranix.android.entities

import java.util.ArrayList

class NewOrderDetail(
    var id: String = "",
    var name: String = "",
    var sku: String = "",
    var picture: String = "",
    var available: String = "",
    var active_until: String = "",
    var quantity: Int = 0,
    var price: Double = 0.0,
    var local_price: Double = 0.0,
    var subtotal: Double = 0.0,
    var additional: ArrayList<NewOrderDetail> = arrayListOf()
) {}
