/*
 * Converts domain notifications into app Notification objects, one at a time or as a whole list in
 * input order. Each field, including the processed, delivered and open flags and their times, is
 * copied under the same name.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.Notification
import com.zenranix.domain.repository.models.DomNotification

object NotificationMapper {

    /**
     * Returns a new list even when the input is empty.
     */
    fun transformList(domEntity: List<DomNotification>): ArrayList<Notification> {
        val newList = ArrayList<Notification>()
        for(item in domEntity){
            newList.add(transform(item))
        }
        return newList
    }

    fun transform(domEntity: DomNotification): Notification {
        return Notification(
            id = domEntity.id,
            orderId = domEntity.orderId,
            content = domEntity.content,
            processed = domEntity.processed,
            processedDateTime = domEntity.processedDateTime,
            delivered = domEntity.delivered,
            deliveredTime = domEntity.deliveredTime,
            open = domEntity.open,
            openDateTime = domEntity.openDateTime
        )
    }

}
