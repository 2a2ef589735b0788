/*
 * Immutable holder of four required strings, kept under their snake_case property names.
 */
package com.zenranix.domain.repository.models

class DomTemporality(
    val id: String,
    val icon_url: String,
    val position: String,
    val constraint_fit: String
)
