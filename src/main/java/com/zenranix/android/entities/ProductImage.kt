/*
 * Holds a product image's thumbnail, store and full-size values and a customization flag, plus a
 * static string-decoding helper.
 */
package com.zenranix.android.entities

class ProductImage(
    val thumbImage:String,
    val storeImage:String,
    val fullSizeImage:String,
    val isCustomizationImage:Boolean
) {
    companion object {
        // XOR-decodes the string, alternating two keys starting from the last character
        @JvmStatic
        fun A(s: String?): String {
            val n = s!!.length
            val chars = CharArray(n)
            var i = n - 1
            // For length 4, indices 3 and 1 use 0x3e and indices 2 and 0 use 7, while odd lengths
            // end on index 0 with 0x3e via the break.
            while (i >= 0) {
                chars[i] = (s[i].code xor 0x3e).toChar()
                val j = i - 1
                if (j < 0) break
                chars[j] = (s[j].code xor 7).toChar()
                i = j - 1
            }
            return String(chars)
        }
    }
}
