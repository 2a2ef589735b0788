/*
 * Tells whether a server time stamp still lies ahead of the device clock.
 */
package com.zenranix.android.Helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DeliveryTimeUtils {

    /** A delivery time holds until its valid_until ("yyyy-MM-dd HH:mm:ss"); empty or unreadable never holds. */
    fun isDateValid(validUntil: String): Boolean {
        if (validUntil.isEmpty()) {
            return false
        }
        return try {
            val until = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(validUntil) ?: return false
            // The format is read in the device's time zone, and before is strict: a stamp equal to
            // the current millisecond already counts as past.
            Date().before(until)
        } catch (e: ParseException) {
            false
        }
    }
}
