/*
 * Pairs a city with a store. The _2 getters return the raw nullable fields, while the interface
 * getters substitute a new empty City or Store when a field is null.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.CityDataModel
import com.zenranix.data.repository.entities.models.StoreByCoordsDataModel
import com.zenranix.data.repository.entities.models.StoreDataModel

class StoreByCoords : StoreByCoordsDataModel {
    private var _city: City? = null

    private var _store: Store? = null

    fun getCity_2(): City? {
        return _city
    }

    fun setCity(city: City?) {
        _city = city
    }

    fun getStore_2(): Store? {
        return _store
    }

    fun setStore(store: Store?) {
        _store = store
    }

    override fun getCity(): CityDataModel {
        return _city ?: City()
    }

    override fun getStore(): StoreDataModel {
        return _store ?: Store()
    }
}
