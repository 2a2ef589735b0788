/*
 * Holds an id, an integer index and a name, all set once.
 */
package com.zenranix.domain.repository.models

class DomSubcategory(
    val id: String,
    val index: Int,
    val name: String
)
