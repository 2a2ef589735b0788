/*
 * Holds stateless helpers that screens call directly: keyboard show and hide, phone and text
 * checks, shared input filters, asterisk-to-bold markup, mapping of payment providers and address
 * types to codes and Spanish legends, date formatting, rounding, and a fallback map position. The
 * only shared data is the read-only table of state coordinates at the end, which only the
 * default-coordinate lookup reads. The two InputFilter values keep no state between calls, so one
 * instance can be attached to any number of text fields.
 */
package com.zenranix.android.Helpers

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zenranix.android.entities.Address
import com.zenranix.android.entities.DeliveryTime
import com.zenranix.android.entities.LatLongEF
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {

    /**
     * Showing first moves focus to the view, because the input method service shows the keyboard
     * only for the focused view. Hiding uses the view's window token, so it closes the keyboard
     * for that whole window whichever view holds focus.
     */
    fun softKeyBoardAction(activity: Activity, view: View, show: Boolean) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) {
            view.requestFocus()
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /** A phone number is exactly ten digits. */
    fun is10DigitsNumber(number: String): Boolean {
        // Only the ASCII digits 0 to 9 count, so "+5255123456", "55 1234 5678" or a dashed number
        // all fail, and so does any text that is not exactly ten characters long.
        return number.length == 10 && number.all { it in '0'..'9' }
    }

    /** Text between a pair of asterisks is shown bold, without the asterisks: "a *b* c". */
    fun transformTextWithAsterisks(text: String): CharSequence {
        // Example "a *b* c": 'a' is appended, the first '*' turns bold on with start 1, 'b' makes
        // the length 2, and the second '*' bolds [1,2) and turns bold off. The result is "a b c"
        // with only b in bold.
        val builder = SpannableStringBuilder()
        var bold = false
        var start = 0
        text.forEach { c ->
            if (c == '*') {
                // A span is set only at a closing asterisk that has text since the opening one, so
                // "**" adds nothing and text after an unpaired final asterisk stays plain.
                if (bold && builder.length > start) {
                    builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                bold = !bold
                start = builder.length
            } else {
                builder.append(c)
            }
        }
        return builder
    }

    /**
     * The payment flow of a provider, by the ids that the payment method screen picks: 1 card
     * (3 single payment, 28 and 31 months without interest, 38 any other card), 2 Amex (5, and 32
     * in months), 4 PayPal (37), 9 SPEI (39); 8 anything else.
     */
    fun getPaymentMethodType(providerId: String): Int {
        // The match is on the exact string, so "03" or " 3" falls through to 8.
        return when (providerId) {
            "3", "28", "31", "38" -> 1
            "5", "32" -> 2
            "37" -> 4
            "39" -> 9
            else -> 8
        }
    }

    /** The payment flow of a provider, by its type name. */
    fun getPaymentMethodTypeByName(type: String): Int {
        // Names are case-sensitive, so "paypal" gives 8. Code 3 comes only from here and never
        // from the id-based lookup above.
        return when (type) {
            "Bank_Deposit" -> 3
            "PayPal" -> 4
            "SPEI" -> 9
            else -> 8
        }
    }

    /** Personalization text: letters (accents too), digits, spaces and common punctuation. */
    val editTextFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        // InputFilter rule: returning null accepts the typed or pasted range as it is, and
        // returning text replaces that range.
        for (i in start until end) {
            val c = source[i]
            if (Character.isLetterOrDigit(c) || c == ' ' || ".,;:!¡?¿'\"-_()&@#%+/".indexOf(c) >= 0) {
                kept.append(c)
            }
        }
        // The builder can only drop characters, so an equal length means nothing was removed.
        // Pasting "Hola😀" keeps "Hola", because the emoji's surrogate chars are neither letters
        // nor digits.
        if (kept.length == end - start) null else kept.toString()
    }

    /**
     * Same contract as above, limited to ASCII digits: pasting "12-34" becomes "1234".
     */
    val editTextOnlyNumbersFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        for (i in start until end) {
            if (source[i] in '0'..'9') kept.append(source[i])
        }
        if (kept.length == end - start) null else kept.toString()
    }

    /** The special-delivery slots of a delivery time, each at the special cost. */
    fun getSpecialSchedule(deliveryTime: DeliveryTime): ArrayList<DeliveryTime> {
        // A null or empty special_schedule gives an empty list. Every slot gets the same special
        // cost, 0.0 when that cost is missing, and its own special fields are null, so the copies
        // hold no further special slots.
        val list = ArrayList<DeliveryTime>()
        deliveryTime.special_schedule?.forEach {
            list.add(
                DeliveryTime(
                    schedule = it,
                    schedule_cost = deliveryTime.special_schedule_cost ?: 0.0,
                    available = true,
                    valid_until = deliveryTime.valid_until,
                    special_schedule = null,
                    special_schedule_cost = null,
                    date = deliveryTime.date
                )
            )
        }
        return list
    }

    /** What to write in an address's references, by address type (1 house, 2 office, 3 hospital, 4 funeral home). */
    fun getLegendReferences(addressTypeId: String): String {
        // Any id not listed here, including "1", gets the house text.
        return when (addressTypeId) {
            "2" -> "Oficina: nombre de la empresa, piso, área y horario de recepción."
            "3" -> "Hospital: nombre del paciente, piso y número de habitación."
            "4" -> "Funeraria: nombre de la persona fallecida y número de sala."
            else -> "Casa: color de la fachada, entre qué calles está y alguna señal para encontrarla."
        }
    }

    fun getLegendReferences(address: Address): String {
        // An empty type id is treated as a house.
        return getLegendReferences(address.addressTypeId.ifEmpty { "1" })
    }

    /** The name of an address type, as shown with the address. */
    fun getLegendReferencesTitle(addressTypeId: String?): String {
        // Unlike the legend lookup, an unknown or null id gives an empty title instead of the
        // house one.
        return when (addressTypeId) {
            "1" -> "Casa"
            "2" -> "Oficina"
            "3" -> "Hospital"
            "4" -> "Funeraria"
            else -> ""
        }
    }

    /** "yyyy-MM-dd HH:mm:ss", as the server writes its dates. */
    fun convertMillisToTime(millis: Long): String? {
        return try {
            // A new formatter on each call keeps threads from sharing one SimpleDateFormat. The
            // text uses the device's time zone and default locale.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))
        } catch (e: Exception) {
            null
        }
    }

    fun roundTwoDecimals(value: Double): Double {
        // Math.round rounds half toward positive infinity: 3.14159 → 314.159 → 314 → 3.14, and
        // -0.005 → -0.5 → 0 → 0.0.
        return Math.round(value * 100.0) / 100.0
    }

    /** The capital of a state (by its state id) where the map opens when an address has no position. */
    fun getDefaultCoordinatesFromStateId(stateId: String): LatLongEF {
        // An unknown or empty state id falls back to the "9" entry. getValue throws only if that
        // key is absent, and the table below holds it.
        val coordinates = STATE_CAPITALS[stateId] ?: STATE_CAPITALS.getValue("9")
        return LatLongEF(coordinates.first, coordinates.second)
    }

    /**
     * Keys are plain decimal strings, so a lookup with "01" finds nothing and takes the fallback.
     * Each pair's first value becomes LatLongEF's first argument.
     */
    private val STATE_CAPITALS = mapOf(
        "1" to (21.88 to -102.29), "2" to (32.62 to -115.45), "3" to (24.14 to -110.31),
        "4" to (19.85 to -90.53), "5" to (25.42 to -101.00), "6" to (19.24 to -103.72),
        "7" to (16.75 to -93.12), "8" to (28.63 to -106.07), "9" to (19.43 to -99.13),
        "10" to (24.02 to -104.66), "11" to (21.02 to -101.26), "12" to (17.55 to -99.50),
        "13" to (20.10 to -98.76), "14" to (20.67 to -103.35), "15" to (19.29 to -99.66),
        "16" to (19.70 to -101.19), "17" to (18.92 to -99.23), "18" to (21.50 to -104.89),
        "19" to (25.69 to -100.32), "20" to (17.07 to -96.73), "21" to (19.04 to -98.21),
        "22" to (20.59 to -100.39), "23" to (18.50 to -88.30), "24" to (22.16 to -100.98),
        "25" to (24.81 to -107.39), "26" to (29.07 to -110.96), "27" to (17.99 to -92.93),
        "28" to (23.74 to -99.15), "29" to (19.32 to -98.24), "30" to (19.54 to -96.91),
        "31" to (20.97 to -89.62), "32" to (22.77 to -102.58)
    )
}
