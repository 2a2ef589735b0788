/*
 * Wraps the image-for-print settings of a domain configuration, converted by ImageForPrintMapper,
 * into an app PersonalizedConfigurations.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.PersonalizedConfigurations
import com.zenranix.domain.repository.models.DomPersonalizedConfigurations

object PersonalizedConfigurationsMapper {

    fun transform(domEntity: DomPersonalizedConfigurations): PersonalizedConfigurations {
        return PersonalizedConfigurations(ImageForPrintMapper.transform(domEntity.imageForPrint))
    }

}
