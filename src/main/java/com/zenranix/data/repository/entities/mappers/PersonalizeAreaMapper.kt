/*
 * Copies a personalization area's width, height and boundary values from the data model into the
 * domain model; PersonalizeParamsMapper calls it for each parameter set.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.PersonalizeAreaDataModel
import com.zenranix.domain.repository.models.DomPersonalizeArea

object PersonalizeAreaMapper {
    fun transform(model: PersonalizeAreaDataModel): DomPersonalizeArea {
        return DomPersonalizeArea(
            model.width,
            model.height,
            model.boundaryX,
            model.boundaryY,
            model.boundaryR
        )
    }

}
