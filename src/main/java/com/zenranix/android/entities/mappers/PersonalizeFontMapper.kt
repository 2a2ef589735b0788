/*
 * Converts domain font descriptions into app PersonalizeFont objects, singly or as a list.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.PersonalizeFont
import com.zenranix.domain.repository.models.DomPersonalizeFont

object PersonalizeFontMapper {

    /**
     * A null list returns an empty ArrayList instead of null, so callers such as
     * PersonalizeCustomParamsMapper always get a list.
     */
    fun transformList(domEntity: List<DomPersonalizeFont>?): ArrayList<PersonalizeFont> {
        if(domEntity == null) return ArrayList()
        val newList = ArrayList<PersonalizeFont>()
        for(item in domEntity){
            newList.add(transform(item))
        }
        return newList
    }


    fun transform(domEntity: DomPersonalizeFont): PersonalizeFont {

        // selected is always set to false, so no converted font starts out selected.
        return PersonalizeFont(
                name =  domEntity.name,
                fontPath = domEntity.fontPath,
                url = domEntity.url,
                version = domEntity.version,
                size = domEntity.size,
                maxChars = domEntity.maxChars,
                selected = false
            )
    }

}
