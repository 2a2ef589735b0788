/*
 * Holds nine string fields; as a data class, its equals, hashCode and copy cover all nine.
 */
package com.zenranix.android.entities

data class Notification(
    var id: String = "",
    var orderId: String = "",
    var content: String = "",
    var processed: String = "",
    var processedDateTime: String = "",
    var delivered: String = "",
    var deliveredTime: String = "",
    var open: String = "",
    var openDateTime: String = ""
)
