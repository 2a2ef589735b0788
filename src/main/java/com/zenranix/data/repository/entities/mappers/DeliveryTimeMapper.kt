/*
 * Converts delivery time data models, one at a time or as a list, into domain objects with
 * schedule, cost, availability and special-schedule fields.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.DeliveryTimeDataModel
import com.zenranix.domain.repository.models.DomDeliveryTime

class DeliveryTimeMapper {

    fun transform(model: DeliveryTimeDataModel): DomDeliveryTime {
        // Seven positional arguments must follow the DomDeliveryTime constructor's order, since
        // swapping two fields of the same type would still compile.
        return DomDeliveryTime(
            model.schedule,
            model.scheduleCost,
            model.isAvailable,
            model.validUntil,
            model.specialSchedule,
            model.specialScheduleCost,
            model.scheduleCostOriginal
        )
    }
    fun transformList(list: List<DeliveryTimeDataModel>): List<DomDeliveryTime> {
        return list.map { transform(it) }
    }
}
