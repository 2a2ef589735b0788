/*
 * Holds payment option fields that stay null until set, plus a static decode that undoes a two-key
 * XOR from the string's end; applying it twice returns the input.
 */
package com.zenranix.android.entities

class PaymentOptions{

    var fpago_id: String? = null
    var id: String? = null
    var frecuencia: String? = null
    var porcentaje_incremento: String? = null
    var flag_min_compra: String? = null

    companion object{


        // XORs characters from the end, alternating keys 68 and 121
        @JvmStatic
        fun decode(value: String) : String {

            var inputValue = value

            val data = CharArray(inputValue.length)

            // With length 4, pairs (3,2) and (1,0) take keys 68 and 121, and j ends at -1, so the
            // single-character branch below is skipped.
            var j: Int = data.size - 1

            for (i in (data.size - 1) downTo 1 step 2) {
                data[i] = (inputValue.toCharArray().get(j).code xor 68).toChar()
                data[i-1] = (inputValue.toCharArray().get(j-1).code xor 121).toChar()
                j -= 2
            }

            // odd length leaves the first character unpaired
            if (j == 0) {
                data[0] = (inputValue.toCharArray().get(0).code xor 68).toChar()
            }

            inputValue = String(data)

            return inputValue

        }
    }



}
