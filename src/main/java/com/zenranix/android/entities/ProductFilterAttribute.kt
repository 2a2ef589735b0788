/*
 * Holds one selectable filter value, its matching product ids and its parent filter, plus a static
 * string-decoding helper.
 */
package com.zenranix.android.entities

class ProductFilterAttribute(
    var id:String = "",
    var slug:String = "",
    var name:String = "",
    var products:List<String> = arrayListOf(),
    var selected: Boolean = false,
    var hide: Boolean = false,
    var parentId: String = "",
    var parentName: String = ""
) {
    companion object {
        // XOR-decodes the string, alternating two keys starting from the last character
        @JvmStatic
        fun A(s: String?): String {
            // s!! throws NullPointerException on null, and an empty string skips the loop and
            // returns empty.
            val n = s!!.length
            val chars = CharArray(n)
            var i = n - 1
            while (i >= 0) {
                // Counting from the end, keys alternate: for length 3, indices 2 and 0 use 0x26
                // and index 1 uses 0x79.
                chars[i] = (s[i].code xor 0x26).toChar()
                val j = i - 1
                if (j < 0) break
                chars[j] = (s[j].code xor 0x79).toChar()
                i = j - 1
            }
            return String(chars)
        }
    }
}
