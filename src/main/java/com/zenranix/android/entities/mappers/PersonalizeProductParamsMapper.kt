/*
 * Converts a product's personalization choices between domain and app forms in both directions,
 * copying the same eight fields each way: font name and version, text, picture and its preview,
 * type and the two required or low-quality flags.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.PersonalizeProductParams
import com.zenranix.domain.repository.models.DomPersonalizationProductParams

object PersonalizeProductParamsMapper {

    /**
     * A null domain value yields PersonalizeProductParams() with its constructor defaults, so this
     * direction never returns null.
     */
    fun transform(domEntity: DomPersonalizationProductParams?): PersonalizeProductParams {
        return if(domEntity != null){
            PersonalizeProductParams(
                fontName = domEntity.fontName,
               fontVersion = domEntity.fontVersion,
                text = domEntity.text,
                picture = domEntity.picture,
                picturePreview = domEntity.picturePreview,
                type = domEntity.type,
                customizableRequired = domEntity.customizableRequired,
                lowQualityAccepted = domEntity.lowQualityAccepted
            )
        }else{
            PersonalizeProductParams()
        }

    }

    /**
     * The reverse direction accepts only a non-null value. A default-built value converts back
     * into a domain object that holds those same defaults.
     */
    fun transformToDom(domEntity: PersonalizeProductParams): DomPersonalizationProductParams {

        return DomPersonalizationProductParams(
            fontName = domEntity.fontName,
            fontVersion = domEntity.fontVersion,
            text = domEntity.text,
            picture = domEntity.picture,
            picturePreview = domEntity.picturePreview,
            type = domEntity.type,
            customizableRequired = domEntity.customizableRequired,
            lowQualityAccepted = domEntity.lowQualityAccepted
        )
    }
}
