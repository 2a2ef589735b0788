/*
 * Converts combo customization data models into domain objects, handing the nested customization
 * parameters to PersonalizeCustomParamsMapper and the image list to ProductImageMapper.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.ComboCustomizationParamDataModel
import com.zenranix.domain.repository.models.DomComboCustomizationParam

object ComboCustomizationParamMapper {

    /**
     * Arguments are positional, so their order must match the DomComboCustomizationParam
     * constructor.
     */
    fun transform(model: ComboCustomizationParamDataModel) = DomComboCustomizationParam(
        model.id, model.customizableOptionsTitle, model.customizableDataRequired,
        model.isCustomizable, PersonalizeCustomParamsMapper.transform(model.customizationParams),
        ProductImageMapper.transformList(model.images)
    )

    fun transformList(list: List<ComboCustomizationParamDataModel>): List<DomComboCustomizationParam> {
        return list.map { transform(it) }
    }
}
