/*
 * Holds the contact, address, message and signature text of an order confirmation. toString writes
 * it as Gson JSON, and toObject reads that JSON back into a separate instance.
 */
package com.zenranix.android.entities

import com.google.gson.Gson

import java.io.Serializable

class ConfirmOrderDetail : Serializable{
    var phoneContact:String = ""
    var phoneContact_notes:String = ""
    var addresse:String = ""
    var address:String = ""
    var cityAndState:String = ""
    var message:String = ""
    var signature:String = ""

    /**
     * Returns a new instance and leaves this one unchanged; if Gson returns null, it falls back to
     * a default instance.
     */
    fun toObject(serializedData: String):ConfirmOrderDetail{
        val confirmOrderDetail = Gson().fromJson(serializedData, ConfirmOrderDetail::class.java)
        return confirmOrderDetail ?: ConfirmOrderDetail()
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        // Decodes an obfuscated string by XOR-ing characters from the end with alternating keys
        @JvmStatic
        fun A(jumbled: String): String {
            val original = CharArray(jumbled.length)
            // Indexing starts at the last character, so the final position uses 57 and the one
            // before it uses 51; for length 3, indices 2 and 0 use 57 and index 1 uses 51.
            var i = jumbled.length - 1
            while (i >= 0) {
                original[i] = (jumbled[i].toInt() xor 57).toChar()
                if (--i < 0) break
                original[i] = (jumbled[i].toInt() xor 51).toChar()
                --i
            }
            return String(original)
        }
    }
}
