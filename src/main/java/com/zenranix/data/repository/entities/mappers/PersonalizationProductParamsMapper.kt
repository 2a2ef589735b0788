/*
 * Converts personalization product parameters between the domain model and the network entity in
 * both directions; each direction passes the same eight values in the same positional order.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.net.entities.PersonalizationProductParams
import com.zenranix.domain.repository.models.DomPersonalizationProductParams

object PersonalizationProductParamsMapper {

    fun transformToNetModel(model: DomPersonalizationProductParams): PersonalizationProductParams {
        return PersonalizationProductParams(
            model.fontName,
            model.fontVersion,
            model.text,
            model.picture,
            model.picturePreview,
            model.type,
            model.customizableRequired,
            model.lowQualityAccepted
        )
    }

    /**
     * Reads the network entity's snake_case properties for the preview picture, the required flag
     * and low-quality acceptance, and passes them to the domain's matching camelCase parameters.
     */
    fun transformToDom(model: PersonalizationProductParams): DomPersonalizationProductParams {
        return DomPersonalizationProductParams(
            model.fontName,
            model.fontVersion,
            model.text,
            model.picture,
            model.picture_preview,
            model.type,
            model.customizable_required,
            model.low_quality_picture_accepted
        )
    }
}
