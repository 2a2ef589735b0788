/*
 * Builds app address entities from domain addresses and back. When mapping toward the app, it
 * flags addresses whose city differs from a given city id. For the address that owns an order in
 * process, it marks that order selected, adds it if the address lacks it, and moves it to the
 * front of the address's current orders. The reverse mapping requires most fields to be present.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.Address
import com.zenranix.android.entities.AddressCurrentOrder
import com.zenranix.android.entities.NewOrder
import com.zenranix.android.entities.NewOrderState
import com.zenranix.domain.repository.models.DomAddress

class AddressMapper {

    /**
     * Returns null for a null list; otherwise each address is mapped with the same city id and
     * order in process, keeping input order.
     */
    fun transformList(list: List<DomAddress>?, blockedCity: String, orderInProcess: NewOrder?): ArrayList<Address>? {

        if (list == null) {
            return null
        }

        val addressList = ArrayList<Address>()

        list.forEach {
            addressList.add(transform(it, blockedCity, orderInProcess))
        }

        return addressList

    }

    fun transform(model: DomAddress, blockedCity: String, orderInProcess: NewOrder? = null): Address {


        val address = Address().apply {
            id = model.id
            personName = model.personName
            this.address = model.street
            street_number = model.street_number
            colony = model.colony
            comments = model.comments
            zipcode = model.zipcode
            city = model.city
            city_id = model.city_id
            state = model.state
            state_id = model.state_id
            phone = model.phone
            addressTypeId = model.addressTypeId
            gm_latitude = model.gm_latitude
            gm_longitude = model.gm_longitude
            gm_addressname = model.gm_addressname
            blocked = model.blocked
            lastUsed = model.lastUsed
            // With a non-empty blockedCity, any address whose city_id differs from it gets
            // blockedByCity set to true, e.g. blockedCity "5" with city_id "7"; a matching city,
            // or an empty blockedCity, leaves the field untouched.
            if (blockedCity.isNotEmpty()) {
                if (this.city_id != blockedCity) {
                    blockedByCity = true
                }
            }
            // Must run before the order-in-process step below, which reads and replaces this list.
            currentOrderList = AddressCurrentOrderMapper.transformList(model.currentOrderList)
        }

        if (orderInProcess != null) {
            // Only the address whose id equals the order's addressbook_id is changed; other
            // addresses keep their orders as mapped.
            if (orderInProcess.addressbook_id == model.id) {
                // Looks for an existing order with the same id. If one is found it is only flagged
                // selected; otherwise a new entry is built from the order in process and appended,
                // so orderToTop always ends up in the list.
                val orderToTop = address.currentOrderList.firstOrNull { it.id == orderInProcess.id }.let { found ->
                    if (found != null) {
                        found.selected = true
                        found
                    } else {
                        // Fields the order in process does not supply here get fixed values: a
                        // fresh NewOrderState and an empty pestadoId, while total is turned into
                        // its string form.
                        val order = AddressCurrentOrder(id = orderInProcess.id,
                            date = orderInProcess.date,
                            total = orderInProcess.total.toString(),
                            shippingName = orderInProcess.delivery_name,
                            addressBookId = orderInProcess.addressbook_id,
                            schedule = orderInProcess.schedule,
                            orderDetail = orderInProcess.orderDetail,
                            orderState = NewOrderState(),
                            selfService = orderInProcess.selfService,
                            selected = true,
                            pestadoId = ""
                        )
                        ArrayList<AddressCurrentOrder>().apply {
                            addAll(address.currentOrderList)
                            add(order)
                        }.also {
                            address.currentOrderList = it
                        }
                        order
                    }
                }
                // Move the order in process to the top of the list
                if (address.currentOrderList.size > 1) {
                    AddressCurrentOrder().builder(orderToTop)
                    // Rebuilds the list with every entry of a different id in its old order, then
                    // puts orderToTop at index 0; for [A(1), B(2), C(3)] and order id 2 the result
                    // is [B, A, C]. Entries sharing that id collapse into the single orderToTop.
                    ArrayList<AddressCurrentOrder>().apply {
                        addAll(address.currentOrderList.filter { it.id != orderInProcess.id })
                        add(0, orderToTop)
                    }.also {
                        address.currentOrderList = it
                    }
                }
            }
        }

        return address
    }

    /**
     * Throws NullPointerException if any of id, personName, address, colony, street_number,
     * comments, zipcode, city, city_id, state, state_id, phone or addressTypeId is null; the
     * address field becomes street, and map coordinates, blocked and lastUsed pass through
     * unchecked.
     */
    fun transform(model: Address): DomAddress {

        return DomAddress(
            id = model.id!!,
            personName = model.personName!!,
            street = model.address!!,
            colony = model.colony!!,
            street_number = model.street_number!!,
            comments = model.comments!!,
            zipcode = model.zipcode!!,
            city = model.city!!,
            city_id = model.city_id!!,
            state = model.state!!,
            state_id = model.state_id!!,
            phone = model.phone!!,
            addressTypeId = model.addressTypeId!!,
            gm_latitude = model.gm_latitude,
            gm_longitude = model.gm_longitude,
            gm_addressname = model.gm_addressname,
            blocked = model.blocked,
            lastUsed = model.lastUsed,
            currentOrderList = AddressCurrentOrderMapper.transformToDomList(model.currentOrderList)
        )
    }

}
