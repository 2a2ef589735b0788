/*
 * Converts font data models, one at a time or as a list, into domain fonts with name, character
 * limit, size, version, path and URL; list order is kept.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.PersonalizeFontDataModel
import com.zenranix.domain.repository.models.DomPersonalizeFont

object PersonalizeFontMapper {

    fun transform(model: PersonalizeFontDataModel): DomPersonalizeFont {
        return DomPersonalizeFont(
            model.name, model.maxChars, model.size, model.version, model.fontPath, model.url
        )
    }

    fun transformList(list: List<PersonalizeFontDataModel>): List<DomPersonalizeFont> {
        return list.map {
            transform(it)
        }
    }

}
