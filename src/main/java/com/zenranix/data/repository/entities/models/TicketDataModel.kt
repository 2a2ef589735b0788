package com.zenranix.data.repository.entities.models

/**
 * Result of creating a ticket. The ids and the notification text are read through getters.
 */
interface TicketDataModel {
    fun getTicketId(): String
    fun getComplaintId(): String
    fun getNotification(): String
}
