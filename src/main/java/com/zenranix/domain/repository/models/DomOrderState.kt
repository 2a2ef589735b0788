/*
 * Holds a single name string, set once at construction.
 */
package com.zenranix.domain.repository.models

class DomOrderState(
    val name: String
)
