/*
 * Converts the current orders attached to an address between domain and app models, singly or as
 * lists. Nested state, detail and self-service values go through their own mappers, and the list
 * methods keep the input order. The reverse direction does not carry order details back.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.AddressCurrentOrder
import com.zenranix.domain.repository.models.DomAddressCurrentOrder

object AddressCurrentOrderMapper {

    /**
     * Returns a new list one-to-one with the input; an empty input gives an empty list.
     */
    fun transformList(orderList: List<DomAddressCurrentOrder>): ArrayList<AddressCurrentOrder> {

        val list = ArrayList<AddressCurrentOrder>()

        orderList.forEach {
            list.add(transform(it))
        }
        return list

    }

    fun transform(order: DomAddressCurrentOrder): AddressCurrentOrder {
        // Scalar fields are copied as they are, while state, details and self-service are each
        // converted by their own mapper, so a change to those mappers changes this result.
        return AddressCurrentOrder(
            id = order.id,
            date = order.date,
            schedule = order.schedule,
            total = order.total,
            shippingName = order.shippingName,
            pestadoId = order.pestadoId,
            addressBookId = order.addressBookId,
            orderState = NewOrderStateMapper.transform(order.orderState),
            orderDetail = NewOrderDetailMapper.transformList(order.orderDetail),
            selfService = SelfServiceMapper.transform(order.selfService)
        )
    }

    fun transformToDomList(list: List<AddressCurrentOrder>): ArrayList<DomAddressCurrentOrder> {
        return ArrayList<DomAddressCurrentOrder>().apply {
            list.forEach {
                add(transformToDom(it))
            }
        }
    }

    fun transformToDom(dom: AddressCurrentOrder): DomAddressCurrentOrder {
        // Order detail is not converted: the domain copy always gets a new empty list, whatever
        // the app order held.
        return DomAddressCurrentOrder(
            id = dom.id,
            orderState = NewOrderStateMapper.transformToDom(dom.orderState),
            date = dom.date,
            schedule = dom.schedule,
            total = dom.total,
            shippingName = dom.shippingName,
            pestadoId = dom.pestadoId,
            addressBookId = dom.addressBookId,
            orderDetail = arrayListOf(),
            selfService = SelfServiceMapper.transformToDom(dom.selfService)
        )
    }

}
