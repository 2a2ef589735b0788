/*
 * Immutable holder of a ticket id, complaint id and notification text, all required.
 */
package com.zenranix.domain.repository.models

class DomTicket(
    val ticketId: String,
    val complaintId: String,
    val notification: String
)
