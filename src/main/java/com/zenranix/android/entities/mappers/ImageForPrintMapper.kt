/*
 * Builds an app ImageForPrint from a domain record by copying its minimum resolution size and its
 * minimum accepted quality.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.ImageForPrint
import com.zenranix.domain.repository.models.DomImageForPrint

object ImageForPrintMapper {

    fun transform(domEntity: DomImageForPrint): ImageForPrint {
        return ImageForPrint(domEntity.resolutionMinSize, domEntity.resolutionMinQualityAccepted)
    }
}
