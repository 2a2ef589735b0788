package com.zenranix.data.repository.entities.models

/**
 * A saved reminder. The date is kept as a String, so its format is whatever the backend sends, and
 * nothing here parses it.
 */
interface ReminderDataModel {
    val id: String
    val name: String
    val occasion: String
    val date: String
    val occasionId: String
}
