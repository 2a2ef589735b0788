/*
 * Serializable date range with a two-constant XOR string helper, reachable as the static decode or
 * as decrypt, which only delegates to it.
 */
package com.zenranix.android.entities

import java.io.Serializable

class AvailableDatesItem(val startDate: String, val endDate: String) : Serializable {
    companion object {
        // The key alternates counted from the last character backwards
        private val customDecoder = { key: String ->
            val sb = StringBuilder()
            var data = key.length % 2 == 0
            key.forEach { c ->
                if (data) {
                    sb.append((c.code xor '@'.code).toChar())
                } else {
                    sb.append((c.code xor 'K'.code).toChar())
                }
                data = !data
            }
            sb.toString()
        }
        @JvmStatic
        fun decode(data: String) = customDecoder(data)
        fun decrypt(data: String) = decode(data)
    }
}
