/*
 * Holds one key and value pair, both non-null strings.
 */
package com.zenranix.domain.repository.models

class DomHeader(
    val key: String,
    val value: String
)
