package com.zenranix.data.repository.entities.models

/**
 * Interface for Notification class
 */
interface NotificationDataModel {
    /**
     * Flags and times are strings; delivieredDateTime keeps its spelling as the member name.
     */
    val id: String
    val orderId: String
    val content: String
    val delivered: String
    val delivieredDateTime: String
    val processed: String
    val processedTime: String
    val open: String
    val openDateTime: String
}
