/*
 * Delivery slot with cost, availability and optional special-schedule data. toString exposes only
 * the schedule text, and the companion holds a two-key character decoder.
 */
package com.zenranix.android.entities

class DeliveryTime(
    var schedule: String,
    var schedule_cost: Double,
    var available: Boolean,
    var valid_until: String,
    var special_schedule: List<String>?,
    var special_schedule_cost: Double?,
    var selected:Boolean = false,
    var minutesLeft:Int? = null,
    var status:String? = Message.A(""),
    var date:String="",
    var reschedule_label:String = "",
    var schedule_cost_original:Double? = null
){

    /**
     * Returns only the schedule and leaves out cost, availability and the other fields.
     */
    override fun toString(): String {
        return schedule.toString()
    }

    companion object {
        // Decodes an obfuscated string by XOR-ing characters from the end with alternating keys
        @JvmStatic
        fun A(jumbled: String): String {
            val original = CharArray(jumbled.length)
            // Counting from the end, alternate positions use 61 and 120; for length 4, indices 3
            // and 1 use 61 while 2 and 0 use 120.
            var i = jumbled.length - 1
            while (i >= 0) {
                original[i] = (jumbled[i].toInt() xor 61).toChar()
                if (--i < 0) break
                original[i] = (jumbled[i].toInt() xor 120).toChar()
                --i
            }
            return String(original)
        }
    }
}
