/*
 * Describes one font: character limit, size, version, file path and URL.
 */
package com.zenranix.domain.repository.models

class DomPersonalizeFont(
    val name: String,
    val maxChars: Int,
    val size: Double,
    val version: String,
    val fontPath: String,
    val url: String
)
