/*
 * Describes a product restriction: its id, type and text, two flags and a nested
 * DomAvailableDates.
 */
package com.zenranix.domain.repository.models

class DomRestrictedMessage (
    var id: String,
    var type: String,
    var text: String,
    var keepAvailable: Boolean,
    var hasPresale: Boolean,
    var availableDates: DomAvailableDates
)
