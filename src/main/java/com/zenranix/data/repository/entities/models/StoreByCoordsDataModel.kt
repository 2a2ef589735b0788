package com.zenranix.data.repository.entities.models

/**
 * Result of a coordinate lookup, pairing the matched store with the matched city.
 */
interface StoreByCoordsDataModel {
    val store: StoreDataModel
    val city: CityDataModel
}
