/*
 * Copies a domain personalization area's width, height and boundary X, Y and R values into an app
 * PersonalizeArea; PersonalizeParamsMapper uses it for each params object's area.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.PersonalizeArea
import com.zenranix.domain.repository.models.DomPersonalizeArea

object PersonalizeAreaMapper {

    fun transform(domEntity: DomPersonalizeArea): PersonalizeArea {

        return PersonalizeArea(
           width = domEntity.width,
            height = domEntity.height,
            boundaryX = domEntity.boundaryX,
            boundaryY = domEntity.boundaryY,
            boundaryR = domEntity.boundaryR
        )
    }
}
