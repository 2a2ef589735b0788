/*
 * Builds app personalization parameters by copying view orientation, paper format and print
 * quality, and converts the nested area through PersonalizeAreaMapper.
 * PersonalizeCustomParamsMapper calls it for each custom params record.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.PersonalizeParams
import com.zenranix.domain.repository.models.DomPersonalizeParams

object PersonalizeParamsMapper {

    fun transform(domEntity: DomPersonalizeParams): PersonalizeParams {

        return PersonalizeParams(
            viewOrientation = domEntity.viewOrientation,
            paperFormat = domEntity.paperFormat,
            printQuality = domEntity.printQuality,
            personalizeArea = PersonalizeAreaMapper.transform(domEntity.personalizeArea)

        )
    }
}
