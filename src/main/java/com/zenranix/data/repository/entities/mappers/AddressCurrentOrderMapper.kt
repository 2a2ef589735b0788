/*
 * Converts the current orders attached to an address between data, domain and network forms, as a
 * singleton object. The forward direction builds the full domain object and hands the nested order
 * state, detail list and self-service to their own mappers. The reverse direction fills a network
 * AddressCurrentOrder field by field, and AddressMapper uses it when it writes an address back.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.AddressCurrentOrderDataModel
import com.zenranix.data.repository.net.entities.AddressCurrentOrder
import com.zenranix.domain.repository.models.DomAddressCurrentOrder

object AddressCurrentOrderMapper {

    fun transform(model: AddressCurrentOrderDataModel): DomAddressCurrentOrder {

        // Arguments are positional, so their order must follow DomAddressCurrentOrder's
        // constructor.
        return DomAddressCurrentOrder(model.id, model.date, model.schedule, model.total, model.shippingName,
                model.pestadoId, model.addressBookId, OrderStateMapper.transform(model.orderState),
                OrderDetailMapper.transformList(model.orderDetail), SelfServiceMapper.transform(model.selfService))
    }

    /**
     * Maps one element at a time and keeps input order; an empty list yields an empty list.
     */
    fun transformList(list: List<AddressCurrentOrderDataModel>): List<DomAddressCurrentOrder> {

        val newList: ArrayList<DomAddressCurrentOrder> = ArrayList()

        list.forEach {

            newList.add(AddressCurrentOrderMapper.transform(it))
        }

        return newList
    }

    fun transformToDataModel(model: DomAddressCurrentOrder): AddressCurrentOrder {

        // Only six fields are set here; schedule, order state, details and self-service are not
        // copied, so those keep whatever a new AddressCurrentOrder starts with.
        val addressCurrentOrder = AddressCurrentOrder()
        addressCurrentOrder.mId = model.id
        addressCurrentOrder.fecha = model.date
        addressCurrentOrder.envio_nombre = model.shippingName
        addressCurrentOrder.address_book_id = model.addressBookId
        addressCurrentOrder.mTotal = model.total
        addressCurrentOrder.pestado_id = model.pestadoId

        return addressCurrentOrder
    }

    /**
     * AddressMapper assigns this result directly to Address.current_orders.
     */
    fun transformToDataModelList(list: List<DomAddressCurrentOrder>): MutableList<AddressCurrentOrder> {

        val newList: ArrayList<AddressCurrentOrder> = ArrayList<AddressCurrentOrder>()

        list.forEach {

            newList.add(AddressCurrentOrderMapper.transformToDataModel(it))
        }

        return newList
    }
}
