/*
 * Maps a ticket data model to DomTicket, copying ticket id, complaint id and notification by name;
 * as an object it needs no instance.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.TicketDataModel
import com.zenranix.domain.repository.models.DomTicket

/**
 * Transform class for data structs
 */
object TicketMapper {

    fun transform(model: TicketDataModel): DomTicket {
        return DomTicket(
                ticketId = model.ticketId,
                complaintId = model.complaintId,
                notification = model.notification
        )
    }
}
