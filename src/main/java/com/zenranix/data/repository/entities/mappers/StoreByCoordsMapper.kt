/*
 * Pairs a city and a store into one DomStoreByCoords, handing the city to CityMapper and the store
 * to StoreMapper, with new mapper instances on each call.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.StoreByCoordsDataModel
import com.zenranix.domain.repository.models.DomStoreByCoords

/**
 * Transform class for data structs of domain
 */
class StoreByCoordsMapper {

    fun transform(model: StoreByCoordsDataModel): DomStoreByCoords {
        return DomStoreByCoords(city = CityMapper().transform(model.city),
                store = StoreMapper().transform(model.store))
    }
}
