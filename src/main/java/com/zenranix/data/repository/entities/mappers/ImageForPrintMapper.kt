/*
 * Copies the minimum print resolution and the minimum accepted quality from the data model into
 * its domain object; PersonalizedConfigurationsMapper calls it.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.ImageForPrintDataModel
import com.zenranix.domain.repository.models.DomImageForPrint

object ImageForPrintMapper {
    fun transform(model: ImageForPrintDataModel): DomImageForPrint {
        return DomImageForPrint(
            model.resolutionMinSize,
            model.resolutionMinQualityAccepted
        )
    }
}
