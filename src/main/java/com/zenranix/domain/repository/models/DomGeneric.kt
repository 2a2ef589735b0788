package com.zenranix.domain.repository.models

/**
 * An id and name pair: ticket subjects, gift occasions, cancel reasons and address types.
 */
class DomGeneric(
    val id: String,
    val name: String
)
