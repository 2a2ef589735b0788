/*
 * Turns restricted-message data models into domain messages, including their available-dates
 * range; ProductMapper and ProductDetailMapper each create an instance to convert a product's
 * message.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.RestrictedMessageDataModel
import com.zenranix.domain.repository.models.DomAvailableDates
import com.zenranix.domain.repository.models.DomRestrictedMessage

class RestrictedMesageMapper {
    fun transform(model: RestrictedMessageDataModel): DomRestrictedMessage{
        // The start and end dates are read from avaialbeDates and wrapped in a new
        // DomAvailableDates here, not handled by a separate mapper, so changes to the date fields
        // must be made in this nested call.
        return DomRestrictedMessage(
            model.id,
            model.type,
            model.text,
            model.keepAvailable,
            model.hasPresale,
            DomAvailableDates(
                model.avaialbeDates.startDate,
                model.avaialbeDates.endDate
            )
        )
    }
    fun transformList(list : List<RestrictedMessageDataModel>) : List<DomRestrictedMessage>{
        val result = mutableListOf<DomRestrictedMessage>()
        for(rMessage in list){
            result.add(transform(rMessage))
        }
        return result
    }
}
