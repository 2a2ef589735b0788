package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.AddressDataModel
import com.zenranix.data.repository.net.entities.Address
import com.zenranix.domain.repository.models.DomAddress

class AddressMapper{

    fun transform(model: AddressDataModel): DomAddress {

        return DomAddress(model.id, model.name, model.address1, model.address2, model.addressNumber, model.comments, model.zipCode,
                model.city, model.cityId, model.state, model.stateId, model.mobile, model.addressTypeId, model.lattitude.toDouble(), model.longitude.toDouble(),
                model.data, model.blocked, model.lastUsed, AddressCurrentOrderMapper.transformList(model.currentOrders))
    }

    fun transform(model: DomAddress): Address {

        val address = Address()

        address.iid = model.id
        address.nombre = model.personName //nombre, debe ser el nombre de persona para direccion
        address.street = model.street
        address.colony = model.colony
        address.street_number = model.street_number
        address.coments = model.comments
        address.zip_code = model.zipcode
        address.city_name = model.city
        address.city_id = model.city_id
        address.state_name = model.state
        address.state_id = model.state_id
        address.phone = model.phone
        address.address_type_id = model.addressTypeId
        // Coordinates are stored as text through toString(), so a latitude of 19.5 is written as
        // "19.5".
        address.gm_lattitude = model.gm_latitude.toString()
        address.gm_longitude = model.gm_longitude.toString()
        address.gm_data = model.gm_addressname
        address.blocked = model.blocked
        // Nested orders go through transformToDataModelList, so only the six fields that mapper
        // copies reach the entity.
        address.current_orders = AddressCurrentOrderMapper.transformToDataModelList(model.currentOrderList)

        return address
    }

    /**
     * Calls this instance's transform for each element, in order; an empty input gives an empty
     * list.
     */
    fun transformList(list: List<AddressDataModel>): List<DomAddress> {

        val newList: ArrayList<DomAddress> = ArrayList()

        list.forEach {

            newList.add(transform(it))
        }

        return newList
    }
}
