/*
 * Builds app customization parameters from a domain record by copying its type. The nested params
 * go to PersonalizeParamsMapper and the font list to PersonalizeFontMapper, which turns a null
 * list into an empty one.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.PersonalizeCustomParams
import com.zenranix.domain.repository.models.DomPersonalizeCustomParams

object PersonalizeCustomParamsMapper {

    fun transform(domEntity: DomPersonalizeCustomParams): PersonalizeCustomParams {

        return PersonalizeCustomParams(
            type = domEntity.type,
            personalizeParams = PersonalizeParamsMapper.transform(domEntity.personalizeParams),
            personalizeFontList = PersonalizeFontMapper.transformList(domEntity.personalizeFontList)
        )
    }
}
