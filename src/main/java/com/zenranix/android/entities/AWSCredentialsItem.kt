/*
 * Holds an identity and token pair that round-trips through Gson JSON. It also has a static helper
 * that XORs each character of a string with one of two constants.
 */
package com.zenranix.android.entities

import com.google.gson.Gson
import java.io.Serializable

class AWSCredentialsItem : Serializable {

    var identity: String = ""
    var token: String = ""

     /**
      * Returns a new object parsed by Gson instead of filling this one. An empty string gives a
      * default instance whose two fields are empty.
      */
     fun toObject(serializedData: String): AWSCredentialsItem {
        val gson = Gson()
        return if (serializedData.isNotEmpty()) gson.fromJson(serializedData, AWSCredentialsItem::class.java) else AWSCredentialsItem()
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        // The key alternates counted from the last character backwards
        private val customDecoder = { key: String ->
            val sb = StringBuilder()
            key.forEachIndexed { index, c ->
                if ((key.length - 1 - index) % 2 == 0) {
                    sb.append((c.code xor 0x2F).toChar())
                } else {
                    sb.append((c.code xor 0x16).toChar())
                }
            }
            sb.toString()
        }
        @JvmStatic
        fun decode(data: String) = customDecoder(data)
    }

}
