package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.TicketDataModel
import com.zenranix.domain.repository.models.DomTicket

/**
 * Transform class for data structs
 */
object TicketMapper {

    /**
     * The data field named notification becomes notificationSent in the domain model.
     */
    fun transform(model: TicketDataModel): DomTicket {
        return DomTicket(
                ticketId = model.ticketId,
                complaintId = model.complaintId,
                notificationSent = model.notification
        )
    }
}
