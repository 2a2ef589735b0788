/*
 * Converts customization parameters into domain form, keeping the type and handing the parameter
 * block to PersonalizeParamsMapper and the font list to PersonalizeFontMapper.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.PersonalizeCustomizationParamsDataModel
import com.zenranix.domain.repository.models.DomPersonalizeCustomParams

object PersonalizeCustomParamsMapper {
    fun transform(model: PersonalizeCustomizationParamsDataModel): DomPersonalizeCustomParams {
        return DomPersonalizeCustomParams(
            model.type,
            PersonalizeParamsMapper.transform(model.params),
            PersonalizeFontMapper.transformList(model.fonts)
        )
    }

}
