/*
 * Ticket entity read from JSON, with explicit keys for ticket and complaint ids. Every getter
 * turns a missing or null value into an empty string.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.TicketDataModel
import com.google.gson.annotations.SerializedName

class Ticket : TicketDataModel {
    @SerializedName("ticket_id")
    private var _ticketId: String? = null

    @SerializedName("complaint_id")
    private var _complaintId: String? = null

    private var _notification: String? = null

    override fun getTicketId(): String {
        return _ticketId ?: ""
    }

    override fun getComplaintId(): String {
        return _complaintId ?: ""
    }

    override fun getNotification(): String {
        return _notification ?: ""
    }
}
