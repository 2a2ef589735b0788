/*
 * Message record with an id, name and content, plus a static helper that XORs alternate characters
 * with two constants. Because XOR undoes itself, calling it on its own output restores the input.
 */
package com.zenranix.android.entities

class CardMessage(var id:String, var name: String, var content: String) {
    companion object {
        // The key alternates counted from the last character backwards
        private val customDecoder = { key: String ->
            val sb = StringBuilder()
            var data = key.length % 2 == 0
            key.forEach { c ->
                if (data) {
                    sb.append((c.code xor '\u0011'.code).toChar())
                } else {
                    sb.append((c.code xor '8'.code).toChar())
                }
                data = !data
            }
            sb.toString()
        }
        @JvmStatic
        fun decode(data: String) = customDecoder(data)
    }
}
