/*
 * Converts notification data models, one at a time or as a list, into domain objects with
 * processing, delivery and open status and their times.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.NotificationDataModel
import com.zenranix.domain.repository.models.DomNotification

object NotificationMapper {

    fun transform(model: NotificationDataModel): DomNotification {
        // Arguments are positional and must follow the DomNotification constructor's order.
        return DomNotification(
            model.id, model.orderId, model.content, model.processed, model.processedTime,
            model.delivered, model.delivieredDateTime, model.open, model.openDateTime
        )
    }

    fun transformList(list: List<NotificationDataModel>): List<DomNotification> {
        return list.map { transform(it) }
    }
}
