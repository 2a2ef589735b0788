/*
 * Holds a store's id, name and URL as non-null strings.
 */
package com.zenranix.domain.repository.models

class DomStore(
    val id: String,
    val name: String,
    val url: String
)
