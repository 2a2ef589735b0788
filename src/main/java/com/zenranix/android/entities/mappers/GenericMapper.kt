/*
 * Maps between the app Generic and the domain DomGeneric by copying id and name, with a list
 * helper for the domain-to-app direction.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.Generic
import com.zenranix.domain.repository.models.DomGeneric

object GenericMapper{

    /**
     * This overload goes from the app Generic to DomGeneric; the argument type picks the overload.
     */
    fun transform(domEntity: Generic): DomGeneric {
        return DomGeneric(domEntity.id, domEntity.name)
    }

    fun transformList(domEntity: List<DomGeneric>): ArrayList<Generic> {
        val newList = ArrayList<Generic>()
        for(item in domEntity){
            newList.add(transform(item))
        }
        return newList
    }

    fun transform(domEntity: DomGeneric): Generic {
        return Generic(domEntity.id, domEntity.name)
    }
}
