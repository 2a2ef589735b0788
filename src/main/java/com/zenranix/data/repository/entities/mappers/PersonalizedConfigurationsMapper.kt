/*
 * Builds domain personalized configurations from the data model by converting its image-for-print
 * settings with ImageForPrintMapper.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.PersonalizedConfigurationsDataModel
import com.zenranix.domain.repository.models.DomPersonalizedConfigurations

object PersonalizedConfigurationsMapper {

    fun transform(model: PersonalizedConfigurationsDataModel): DomPersonalizedConfigurations {
        return DomPersonalizedConfigurations(
            ImageForPrintMapper.transform(
                model.imageForPrint
            )
        )
    }

}
