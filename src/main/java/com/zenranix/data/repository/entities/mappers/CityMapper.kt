/*
 * Converts cities to the domain model: singly, as a list, or as a map of lists keyed by string.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.CityDataModel
import com.zenranix.domain.repository.models.DomCity

class CityMapper {

    fun transform(model: CityDataModel): DomCity {

        return DomCity(model.id, model.name, model.shippingCost, model.slug, model.shippingCostOriginal)
    }

    fun transformList(list: List<CityDataModel>): List<DomCity> {

        val newList: ArrayList<DomCity> = ArrayList()

        list.forEach {

            newList.add(transform(it))
        }

        return newList
    }

    /**
     * Builds a new map and leaves the input untouched; keys are copied as they are and each list
     * is converted. A key "A" holding two cities comes out as "A" with two DomCity values.
     */
    fun transformHashMap(hashMap: HashMap<String, List<CityDataModel>>): HashMap<String, List<DomCity>> {

        val newHashMap: HashMap<String, List<DomCity>> = HashMap()

        hashMap.forEach {

            newHashMap.put(it.key, transformList(it.value))
        }

        return newHashMap
    }
}
