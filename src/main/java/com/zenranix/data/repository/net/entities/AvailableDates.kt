/*
 * Stores a date range read from start_date and end_date. The getters turn a JSON null into an
 * empty string, so callers always get text.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.AvailableDatesDataModel
import com.google.gson.annotations.SerializedName

class AvailableDates: AvailableDatesDataModel {
    @SerializedName("start_date")
    private var startDateProp: String? = ""

    @SerializedName("end_date")
    private var endDateProp: String? = ""

    override val startDate: String
        get() = startDateProp ?: ""
    override val endDate: String
        get() = endDateProp ?: ""
}
