/*
 * Mutable address record in which every field is a var, so holders can edit it in place.
 * Coordinates are non-null Doubles, blocked and lastUsed are plain Booleans, and it carries its
 * current orders.
 */
package com.zenranix.domain.repository.models

class DomAddress(
    var id: String,
    var personName: String,
    var street: String,
    var colony: String,
    var street_number: String,
    var comments: String,
    var zipcode: String,
    var city: String,
    var city_id: String,
    var state: String,
    var state_id: String,
    var phone: String,
    var addressTypeId: String,
    var gm_latitude: Double,
    var gm_longitude: Double,
    var gm_addressname: String,
    var blocked: Boolean,
    var lastUsed: Boolean,
    var currentOrderList: List<DomAddressCurrentOrder>
)
