/*
 * Holds one notification record tied to an order, with processed, delivered and opened states each
 * paired with a time, behind NotificationDataModel. Nullable fields read as empty text when null
 * or when holding the text "null"; the other fields are returned as stored.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.NotificationDataModel
import com.google.gson.annotations.SerializedName

class Notification : NotificationDataModel {

    /**
     * These non-null fields are returned as they are, so a stored "null" text passes through
     * unchanged.
     */
    private var id : String = ""
    @SerializedName("order_id")
    private var orderId : String? = ""
    private var content : String? = ""
    private var processed : String = ""
    @SerializedName("processed_datetime")
    private var processedDateTime : String = ""
    private var delivered : String = ""
    @SerializedName("delivered_datetime")
    private var deliveredDateTime : String? = ""
    private var open : String = ""
    @SerializedName("open_datetime")
    private var openDateTime : String? = ""

    override fun getId(): String {
        return id
    }

    /**
     * For example, an orderId of "null" yields "", while "A17" is returned unchanged.
     */
    override fun getOrderId(): String {
        return if (orderId == null || orderId == "null") {
            return ""
        } else {
            orderId!!
        }
    }

    override fun getContent(): String {
        return if (content == null || content == "null") {
            ""
        } else {
            content!!
        }
    }

    override fun getProcessed(): String {
        return processed
    }

    override fun getProcessedTime(): String {
        return processedDateTime
    }

    override fun getDelivered(): String {
        return delivered
    }

    override fun getDelivieredDateTime(): String {
        return if (deliveredDateTime == null || deliveredDateTime == "null") {
            return ""
        } else {
            deliveredDateTime!!
        }
    }

    override fun getOpen(): String {
        return open
    }

    /**
     * Follows the same null-or-"null" rule as the delivered time.
     */
    override fun getOpenDateTime() : String {
        return if (openDateTime == null || openDateTime == "null") {
            return ""
        } else {
            openDateTime!!
        }
    }
}
