/*
 * Converts shipping data between layers: a data model becomes a DomShipping, and a DomShipping
 * becomes a Shipping network entity. Both directions keep no state, but the class must be
 * instantiated before use.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.ShippingDataModel
import com.zenranix.data.repository.net.entities.Shipping
import com.zenranix.domain.repository.models.DomShipping

class ShippingMapper {
    /**
     * The twelve positional arguments must follow the DomShipping constructor order; several cost
     * and schedule fields sit next to each other, which makes a swap easy to miss.
     */
    fun transform(model: ShippingDataModel): DomShipping = DomShipping(
        model.storeId,
        model.storeName,
        model.cityId,
        model.cityName,
        model.scheduleCost,
        model.date,
        model.schedule,
        model.validUntil,
        model.specialSchedule,
        model.specialScheduleCost,
        model.scheduleCostOriginal,
        model.dateAvailableForProducts
    )
    /**
     * Starts from a Shipping built with its no-arg constructor and sets eleven fields; any field
     * not assigned here keeps that constructor's default, and validUntil goes through
     * setValidUnitl.
     */
    fun transform(model : DomShipping) : Shipping{
        val shipping = Shipping()
        shipping.storeId = model.storeId
        shipping.storeName = model.storeName
        shipping.cityId = model.cityId
        shipping.cityName = model.cityName
        shipping.scheduleCost = model.scheduleCost
        shipping.date = model.date
        shipping.schedule = model.schedule
        shipping.setValidUnitl(model.validUntil)
        shipping.specialSchedule = model.specialSchedule
        shipping.specialScheduleCost = model.specialScheduleCost
        shipping.scheduleCostOriginal = model.scheduleCostOriginal
        return shipping
    }
}
