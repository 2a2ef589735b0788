/*
 * Image resolution thresholds with defaults of 300 and 700 that round-trip through Gson JSON via
 * toString and toObject. The companion holds a two-key character decoder.
 */
package com.zenranix.android.entities

import com.google.gson.Gson

class ImageForPrint(var resolutionMinSize: Int = 300
                    ,var resolutionMinQualityAccepted: Int = 700){

    fun toObject(serializedData: String):ImageForPrint{
        // Falls back to the default thresholds when Gson yields null.
        return Gson().fromJson(serializedData, ImageForPrint::class.java) ?: ImageForPrint()
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        // Decodes an obfuscated string by XOR-ing characters from the end with alternating keys
        @JvmStatic
        fun A(jumbled: String): String {
            val original = CharArray(jumbled.length)
            // Starting at the last index, the keys alternate 38 then 37 going downward, so a
            // one-character input uses only 38.
            var i = jumbled.length - 1
            while (i >= 0) {
                original[i] = (jumbled[i].toInt() xor 38).toChar()
                if (--i < 0) break
                original[i] = (jumbled[i].toInt() xor 37).toChar()
                --i
            }
            return String(original)
        }
    }
}
