/*
 * Pairs a city and a store as one immutable value with no behaviour.
 */
package com.zenranix.domain.repository.models

class DomStoreByCoords(
    val city: DomCity,
    val store: DomStore
)
