/*
 * Turns a domain available-dates model into an item holding its start and end dates.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.AvailableDatesItem
import com.zenranix.domain.repository.models.DomAvailableDates

class AvailableDatesMapper {

    fun transform(model: DomAvailableDates): AvailableDatesItem {
        return AvailableDatesItem(model.startDate, model.endDate)
    }
}
