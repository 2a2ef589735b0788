/*
 * Converts store data models to DomStore singly, as lists in input order, or as a map of lists.
 * Constructor arguments are positional, so their order must match DomStore.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.StoreDataModel
import com.zenranix.domain.repository.models.DomStore

/**
 * Transform class for data structs
 */
class StoreMapper {

    fun transform(model: StoreDataModel): DomStore {
        return DomStore(model.id, model.name, model.url)
    }

    fun transformList(list: List<StoreDataModel>): List<DomStore> {
        val storeList = mutableListOf<DomStore>()
        list.forEach { store -> storeList.add(transform(store)) }
        return storeList
    }

    /**
     * Keys are copied unchanged and each value list is converted through transformList; an empty
     * map gives an empty map.
     */
    fun transformHashMap(hashMap: HashMap<String, List<StoreDataModel>>): HashMap<String, List<DomStore>> {
        val storeHashMap = HashMap<String, List<DomStore>>()
        hashMap.onEach { entry ->
            val key = entry.key
            val value = entry.value
            storeHashMap[key] = transformList(value)
        }
        return storeHashMap
    }
}
