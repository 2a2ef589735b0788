/*
 * Mutable start and end date pair, with both dates kept as plain strings.
 */
package com.zenranix.domain.repository.models

class DomAvailableDates(
    var startDate: String,
    var endDate: String
)
