/*
 * Mutable model of an address, with flags for its blocked and last-used states and the orders that
 * currently use it. isAddressOfOrderSelected answers membership by order id. setNewValues
 * overwrites every field from another address, so one instance can be updated in place rather than
 * replaced.
 */
package com.zenranix.android.entities

/**
 * An address-book entry; `address` is the street. blockedByCity marks an address outside the city
 * the cart ships to.
 */
class Address {
    var id: String = ""
    var personName: String = ""
    var address: String = ""
    var street_number: String = ""
    var colony: String = ""
    var comments: String = ""
    var zipcode: String = ""
    var city: String = ""
    var city_id: String = ""
    var state: String = ""
    var state_id: String = ""
    var phone: String = ""
    var addressTypeId: String = ""
    var gm_latitude: Double = 0.0
    var gm_longitude: Double = 0.0
    var gm_addressname: String = ""
    var blocked: Boolean = false
    var lastUsed: Boolean = false
    var blockedByCity: Boolean = false
    /**
     * Defaults to an empty list, so isAddressOfOrderSelected returns false until orders are set.
     */
    var currentOrderList: List<AddressCurrentOrder> = ArrayList()

    val isBlockedByCity: Boolean
        get() = blockedByCity

    /** Whether the order is one of those this address is in use by. */
    fun isAddressOfOrderSelected(orderId: String): Boolean {
        // Compares ids only and stops at the first match, so duplicate orders do not change the
        // result.
        return currentOrderList.any { it.id == orderId }
    }

    /** Takes the other address's values; its orders are copied, so changing them leaves the other's alone. */
    fun setNewValues(other: Address) {
        id = other.id
        personName = other.personName
        address = other.address
        street_number = other.street_number
        colony = other.colony
        comments = other.comments
        zipcode = other.zipcode
        city = other.city
        city_id = other.city_id
        state = other.state
        state_id = other.state_id
        phone = other.phone
        addressTypeId = other.addressTypeId
        gm_latitude = other.gm_latitude
        gm_longitude = other.gm_longitude
        gm_addressname = other.gm_addressname
        blocked = other.blocked
        lastUsed = other.lastUsed
        blockedByCity = other.blockedByCity
        // map builds a new list with a new AddressCurrentOrder per entry, in the same order as the
        // other's, so this address gets a list of its own.
        currentOrderList = other.currentOrderList.map { order -> AddressCurrentOrder().also { it.builder(order) } }
    }
}
