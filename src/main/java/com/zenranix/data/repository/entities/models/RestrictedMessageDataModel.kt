package com.zenranix.data.repository.entities.models

/**
 * Restriction notice attached to a cart or a cart product. The flags and available dates travel
 * with the text, so a caller can read all of it without another request.
 */
interface RestrictedMessageDataModel {
    val id: String
    val text: String
    val type: String
    val hasPresale: Boolean
    val keepAvailable: Boolean
    /**
     * The property name is spelled this way in the interface, and implementers must match it
     * exactly.
     */
    val avaialbeDates: AvailableDatesDataModel
}
