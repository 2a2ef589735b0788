package com.zenranix.android.entities

/**
 * An address-book entry; `address` is the street. blockedByCity marks an address outside the city
 * the cart ships to.
 */
class Address {
    var id: String? = null
    var personName: String? = null
    var address: String? = null
    var street_number: String? = null
    var colony: String? = null
    var comments: String? = null
    var zipcode: String? = null
    var city: String? = null
    var city_id: String? = null
    var state: String? = null
    var state_id: String? = null
    var phone: String? = null
    var addressTypeId: String? = null
    var gm_latitude: Double = 0.0
    var gm_longitude: Double = 0.0
    var gm_addressname: String = ""
    var blocked: Boolean = false
    var lastUsed: Boolean = false
    var blockedByCity: Boolean = false
    var currentOrderList: ArrayList<AddressCurrentOrder> = ArrayList()

    val isBlockedByCity: Boolean
        get() = blockedByCity
}
