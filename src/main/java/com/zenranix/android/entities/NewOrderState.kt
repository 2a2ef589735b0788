/*
 * Holds an order state name and offers a static decode that reverses a position-keyed XOR over a
 * string, returning a new string of the same length.
 */
package com.zenranix.android.entities

class NewOrderState(
    var name: String = ""
) {

    companion object{

        // XORs characters from the end, alternating keys 7 and 11
        @JvmStatic
        fun decode(value: String) : String {

            var inputValue = value

            val data = CharArray(inputValue.length)

            // j steps with i, so after the loop it is 0 only for odd lengths: with length 5, pairs
            // (4,3) and (2,1) are handled and index 0 is left over.
            var j: Int = data.size - 1

            for (i in (data.size - 1) downTo 1 step 2) {
                data[i] = (inputValue.toCharArray().get(j).code xor 7).toChar()
                data[i-1] = (inputValue.toCharArray().get(j-1).code xor 11).toChar()
                j -= 2
            }

            // odd length leaves the first character unpaired
            if (j == 0) {
                data[0] = (inputValue.toCharArray().get(0).code xor 7).toChar()
            }

            inputValue = String(data)

            return inputValue

        }
    }

}
