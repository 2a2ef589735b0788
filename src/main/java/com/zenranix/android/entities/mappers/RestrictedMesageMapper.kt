/*
 * Translates restricted-message data between domain and entity forms. transform goes
 * domain-to-entity and converts the dates with AvailableDatesMapper. transformToDom goes the other
 * way and uses this class's own date converter. ProductMapper calls transform for each product it
 * maps.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.AvailableDatesItem
import com.zenranix.android.entities.RestrictedMessageItem
import com.zenranix.domain.repository.models.DomAvailableDates
import com.zenranix.domain.repository.models.DomRestrictedMessage

class RestrictedMesageMapper {

    fun transformaDatesToDom(objDom: AvailableDatesItem): DomAvailableDates{

        return DomAvailableDates(objDom.startDate, objDom.endDate)

    }

    fun transform(restrictedMessageDom: DomRestrictedMessage): RestrictedMessageItem {

        return RestrictedMessageItem(restrictedMessageDom.id, restrictedMessageDom.type, restrictedMessageDom.text,
        restrictedMessageDom.keepAvailable, restrictedMessageDom.hasPresale, AvailableDatesMapper().transform(restrictedMessageDom.availableDates))
    }

    fun transformToDom(restrictedMessageItem: RestrictedMessageItem?): DomRestrictedMessage {

        if (restrictedMessageItem != null)
            return DomRestrictedMessage(restrictedMessageItem.id, restrictedMessageItem.type, restrictedMessageItem.text,
                    restrictedMessageItem.keepAvailable, restrictedMessageItem.hasPresale, transformaDatesToDom(restrictedMessageItem.availableDates))
        // A null item maps to a placeholder message with empty strings, both booleans false and an
        // empty date range, so callers always receive a non-null domain object.
        return DomRestrictedMessage("", "", "", false, false, DomAvailableDates("",""))
    }

}
