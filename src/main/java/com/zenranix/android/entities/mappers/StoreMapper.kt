/*
 * Turns domain DomStore values into the app's Store, either singly, as a list or as a map of named
 * lists. Each larger shape is built by calling the smaller one, so transform is the only place
 * that fields are copied.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.Store
import com.zenranix.domain.repository.models.DomStore

class StoreMapper {

    /**
     * Keeps the server's keys ("ordered_list", "top_list"), each list mapped in order.
     */
    fun transformHashMap(dom: Map<String, List<DomStore>>?): HashMap<String, ArrayList<Store>>? {
        // A null map returns null, not an empty map.
        if (dom == null) {
            return null
        }

        val hashMap = hashMapOf<String, ArrayList<Store>>()
        // Keys are copied unchanged and each value list keeps its order; an empty map gives an
        // empty map.
        dom.entries.forEach {
            hashMap[it.key] = transformList(it.value)
        }

        return hashMap
    }

    /**
     * Builds a new ArrayList with one Store per entry in the same order; an empty input gives an
     * empty list.
     */
    fun transformList(dom: List<DomStore>): ArrayList<Store> {
        val list = ArrayList<Store>()

        dom.forEach {
            list.add(transform(it))
        }

        return list
    }

    fun transform(dom: DomStore): Store {
        return Store(
            id = dom.id,
            name = dom.name,
            url = dom.url
        )
    }

    companion object {
        @JvmStatic
        fun A(s: String): String = s
    }
}
