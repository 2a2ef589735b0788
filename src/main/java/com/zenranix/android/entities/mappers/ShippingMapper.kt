/*
 * Copies shipping data between the domain and entity layers through two transform overloads chosen
 * by argument type. Both pass the same twelve values by position and in the same order. A change
 * to either constructor's parameter order must therefore be mirrored in both calls, or values of
 * the same type would silently swap.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.Shipping
import com.zenranix.domain.repository.models.DomShipping

object ShippingMapper{

    fun transform(shipping: DomShipping): Shipping{
        return Shipping(shipping.storeId, shipping.storeName, shipping.cityId, shipping.cityName, shipping.scheduleCost,
                shipping.date, shipping.schedule, shipping.validUntil, shipping.specialSchedule, shipping.specialScheduleCost, shipping.scheduleCostOriginal, shipping.dateAvailableForProducts)

    }

    fun transform(shipping: Shipping): DomShipping{
        return DomShipping(shipping.storeId, shipping.storeName, shipping.cityId, shipping.cityName, shipping.scheduleCost,
                shipping.date, shipping.schedule, shipping.validUntil, shipping.specialSchedule, shipping.specialScheduleCost, shipping.scheduleCostOriginal, shipping.dateAvailableForProducts)

    }


}
