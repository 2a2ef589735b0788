/*
 * Converts id-and-name data models into DomGeneric objects, one at a time or as a list; an empty
 * list yields an empty list.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.GenericDataModel
import com.zenranix.domain.repository.models.DomGeneric

object GenericMapper {

    fun transform(model: GenericDataModel) = DomGeneric(model.id, model.name)

    fun transformList(list: List<GenericDataModel>): List<DomGeneric> {
        return list.map { transform(it) }
    }
}
