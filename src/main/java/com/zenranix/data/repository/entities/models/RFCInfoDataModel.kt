package com.zenranix.data.repository.entities.models

/**
 * Billing identity returned by an RFC lookup. Every field is a non-null String, so an absent value
 * has to arrive as some string, not null.
 */
interface RFCInfoDataModel {
    val RFC: String
    val name: String
    val address1: String
    val address2: String
    val locality: String
    val cityId: String
    val city: String
    val state: String
    val stateId: String
    val zipCode: String
    val email: String
    val contact: String
    val addressNumber: String
}
