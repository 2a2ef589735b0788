/*
 * Converts cities between domain and app models, also for whole lists and for maps of lists keyed
 * by string. The shipping cost field is renamed between shippingCost and shipping_cost. A
 * companion helper applies a character-wise XOR with alternating keys to a string.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.City
import com.zenranix.domain.repository.models.DomCity

class CityMapper {

    fun transformHashMap(dom: Map<String, List<DomCity>>): HashMap<String, ArrayList<City>> {
        val hashMap = hashMapOf<String, ArrayList<City>>()
        dom.entries.forEach {
            // The !! never fires here, since transformList returns null only for a null input and
            // map values are non-null lists.
            hashMap[it.key] = transformList(it.value)!!
        }

        return hashMap
    }

    fun transformList(dom: List<DomCity>?): ArrayList<City>? {
        if (dom == null) {
            return null
        }

        val list = ArrayList<City>()

        dom.forEach {
            list.add(transform(it))
        }

        return list
    }

    fun transform(dom: DomCity): City {
        return City(
            id = dom.id,
            name = dom.name,
            shipping_cost = dom.shippingCost,
            slug = dom.slug,
            shippingCostOriginal = dom.shippingCostOriginal
        )
    }

    /**
     * Throws NullPointerException if id, name, shipping_cost or slug is null; shippingCostOriginal
     * passes through as it is.
     */
    fun transform(city: City): DomCity {
        return DomCity(
            id = city.id!!,
            name = city.name!!,
            shippingCost = city.shipping_cost!!,
            slug = city.slug!!,
            shippingCostOriginal = city.shippingCostOriginal
        )
    }

    companion object {
        // XORs the characters from the end, alternating keys 0x52 and 0x40
        @JvmStatic
        fun decode(s: String): String {
            // Works backwards in pairs: the last char uses 0x52, the one before it 0x40, and so
            // on. Which key index 0 gets depends on whether the length is odd or even, e.g. length
            // 3 gives 0x52, 0x40, 0x52 and length 2 gives 0x40, 0x52. Applying it twice returns
            // the input, since XOR with the same key undoes itself.
            val length = s.length
            val chars = CharArray(length)
            var i = length - 1
            while (i >= 0) {
                chars[i] = (s[i].code xor 0x52).toChar()
                val next = i - 1
                // Reached only for an odd length, once index 0 has taken the 0x52 step.
                if (next < 0) {
                    break
                }
                i = next - 1
                chars[next] = (s[next].code xor 0x40).toChar()
            }
            return String(chars)
        }
    }
}
