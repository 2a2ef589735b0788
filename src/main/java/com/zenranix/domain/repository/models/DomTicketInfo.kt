/*
 * Every field is nullable and defaults to null, so callers set only the values they have by using
 * named arguments.
 */
package com.zenranix.domain.repository.models

class DomTicketInfo(
    val email: String? = null,
    val subjectId: String? = null,
    val subject: String? = null,
    val orderId: String? = null,
    val telephone: String? = null,
    val stateId: String? = null,
    val incident: String? = null,
    val media: String? = null,
    val complaintCauseId: String? = null
)
