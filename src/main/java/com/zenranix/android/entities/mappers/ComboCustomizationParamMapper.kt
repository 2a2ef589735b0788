/*
 * Maps domain combo customization params to app params, delegating custom params to
 * PersonalizeCustomParamsMapper and images to ProductImageMapper.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.ComboCustomizationParam
import com.zenranix.domain.repository.models.DomComboCustomizationParam

object ComboCustomizationParamMapper {

    fun transformList(fromList: List<DomComboCustomizationParam>?) : ArrayList<ComboCustomizationParam>{

        val toList = ArrayList<ComboCustomizationParam>()

        // A null input gives an empty list rather than null, so callers never need a null check on
        // the result.
        if(fromList == null){
            return toList
        }

        fromList.forEach {
            toList.add(transform(it))
        }

        return toList
    }

    fun transform(from: DomComboCustomizationParam): ComboCustomizationParam {
        // Other fields, including the required and customizable flags and the options title, are
        // copied unchanged.
        return ComboCustomizationParam(id = from.id,
                customizableDataRequired = from.customizableDataRequired,
                customParams = PersonalizeCustomParamsMapper.transform(from.customParams),
                customizableOptionsTitle = from.customizableOptionsTitle,
                isCustomizable = from.isCustomizable,
                images = ProductImageMapper.transformList(from.images))
    }
}
