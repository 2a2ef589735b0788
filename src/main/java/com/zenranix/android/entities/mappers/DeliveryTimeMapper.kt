/*
 * Converts domain delivery-time records into app DeliveryTime objects, singly or as a list, and
 * can keep only the slots marked available. transformList hands every kept item to transform, so
 * the non-null rules of transform apply to each item in the list.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.DeliveryTime
import com.zenranix.domain.repository.models.DomDeliveryTime

object DeliveryTimeMapper {

    /**
     * Returns null for a null list and an empty list for an empty one. When checkAvailability is
     * true, an item whose available is false or null is dropped.
     */
    fun transformList(list: List<DomDeliveryTime>?, checkAvailability : Boolean = false): ArrayList<DeliveryTime>? {
        if(list == null) return null
        val newList = ArrayList<DeliveryTime>()
        for(item in list){
            if (checkAvailability) {
                if (item.available == true) newList.add(transform(item))
            } else {
                newList.add(transform(item))
            }
        }
        return newList
    }

    fun transform(domEntity: DomDeliveryTime): DeliveryTime {
        // The !! on schedule, schedule_cost, available and valid_until throws NullPointerException
        // if any of them is null; the special_schedule fields and schedule_cost_original are
        // copied even when null.
        return DeliveryTime(
            schedule = domEntity.schedule!!,
            schedule_cost = domEntity.schedule_cost!!,
            available = domEntity.available!!,
            valid_until = domEntity.valid_until!!,
            special_schedule = domEntity.special_schedule,
            special_schedule_cost = domEntity.special_schedule_cost,
            schedule_cost_original = domEntity.schedule_cost_original
        )
    }
}
