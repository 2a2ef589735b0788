/*
 * Serializable restricted-message record with type, text, availability and presale flags, and
 * available dates.
 */
package com.zenranix.android.entities

import java.io.Serializable

class RestrictedMessageItem(
    val id: String,
    val type: String,
    val text: String,
    val keepAvailable: Boolean,
    val hasPresale: Boolean,
    val availableDates: AvailableDatesItem
) : Serializable
