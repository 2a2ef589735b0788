/*
 * Holds a reminder's id, date, name, occasion and occasion id, readable through ReminderDataModel
 * and writable through plain setters. Only occasion is nullable: its getter returns an empty
 * string for null, while the other getters return their fields directly.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.ReminderDataModel

class Reminder : ReminderDataModel {

    // Private Member Variables
    private var id: String = ""
    private var date: String = ""
    private var name: String = ""
    private var occasion_id: String = ""
    /**
     * Nullable, unlike the fields above it, which is why getOccasion needs the null fallback.
     */
    private var occasion: String? = ""

    // Public Getters
    override fun getId(): String {
        return id
    }

    override fun getDate(): String {
        return date
    }

    override fun getName(): String {
        return name
    }

    override fun getOccasion(): String {
        return occasion ?: ""
    }

    override fun getOccasionId(): String {
        return occasion_id
    }

    // Public Setters
    fun setId(value: String) {
        id = value
    }

    fun setDate(value: String) {
        date = value
    }

    fun setName(value: String) {
        name = value
    }

    fun setOccasion(value: String) {
        occasion = value
    }

    fun setOccasionId(value: String) {
        occasion_id = value
    }
}
