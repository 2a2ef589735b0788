/*
 * Converts personalization parameters into domain form: orientation, paper format and print
 * quality are copied, and the nested area goes through PersonalizeAreaMapper.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.PersonalizeParamsDataModel
import com.zenranix.domain.repository.models.DomPersonalizeParams

object PersonalizeParamsMapper {

    fun transform(model: PersonalizeParamsDataModel): DomPersonalizeParams {
        return DomPersonalizeParams(
            model.viewOrientation,
            model.paperFormat,
            model.printQuality,
            PersonalizeAreaMapper.transform(model.area)
        )
    }
}
