/*
 * One schedule day with its date, name and delivery times, plus a selection flag that starts
 * unselected.
 */
package com.zenranix.android.entities

import java.util.ArrayList

class ScheduleDay(
    var date: String = "",
    var name: String = "",
    var deliveryTimes: ArrayList<DeliveryTime> = ArrayList(),
    var isSelected: Boolean = false
) {
    companion object {
        @JvmStatic
        fun A(s: String): String = s
    }
}
