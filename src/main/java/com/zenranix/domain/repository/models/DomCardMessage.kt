/*
 * Immutable card message with its id, display name and text content.
 */
package com.zenranix.domain.repository.models

class DomCardMessage(
    val id: String,
    val name: String,
    val content: String
)
