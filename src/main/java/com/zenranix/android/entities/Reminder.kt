/*
 * Mutable holder for one reminder's date, name and occasion, all nullable.
 */
package com.zenranix.android.entities

class Reminder {
    var id: String? = null
    var date: String? = null
    var name: String? = null
    var occasion_id: String? = null
    var occasion_name: String? = null
    var occasion: Generic? = null
}
