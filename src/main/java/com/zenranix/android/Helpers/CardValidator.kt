package com.zenranix.android.Helpers

import io.card.payment.CardType
import java.util.Calendar

/**
 * The checks a card must pass before it is saved: its number (brand by prefix, the brand's length,
 * Luhn check digit), its security code's length for that brand and an expiry not yet passed.
 */
object CardValidator {

    fun validateCardNumber(number: String?): Boolean {
        val digits = digitsOf(number) ?: return false
        val type = CardType.fromCardNumber(digits)
        if (type == CardType.UNKNOWN || type == CardType.INSUFFICIENT_DIGITS) {
            return false
        }
        return digits.length == type.numberLength() && isLuhnValid(digits)
    }

    fun getCardType(number: String?): CardType {
        val digits = digitsOf(number) ?: return CardType.UNKNOWN
        return CardType.fromCardNumber(digits)
    }

    /** Amex asks for four digits, the other brands for three. */
    fun validateCVV(cvv: String, type: CardType): Boolean {
        if (cvv.isEmpty() || !cvv.all { it.isDigit() }) {
            return false
        }
        val length = if (type == CardType.UNKNOWN || type == CardType.INSUFFICIENT_DIGITS) 3 else type.cvvLength()
        return cvv.length == length
    }

    /**
     * Month "01".."12"; year with two digits (25 = 2025) or four. A card is valid through the end of
     * its expiry month.
     */
    fun validateExpiryDate(month: String, year: String): Boolean {
        val expiryMonth = month.toIntOrNull() ?: return false
        var expiryYear = year.toIntOrNull() ?: return false
        if (expiryMonth !in 1..12) {
            return false
        }
        if (expiryYear < 100) {
            expiryYear += 2000
        }
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        val currentMonth = now.get(Calendar.MONTH) + 1
        return expiryYear > currentYear || (expiryYear == currentYear && expiryMonth >= currentMonth)
    }

    private fun digitsOf(number: String?): String? {
        val digits = number?.replace(" ", "")?.replace("-", "") ?: return null
        return if (digits.isNotEmpty() && digits.all { it.isDigit() }) digits else null
    }

    private fun isLuhnValid(digits: String): Boolean {
        var sum = 0
        var double = false
        for (i in digits.length - 1 downTo 0) {
            var d = digits[i] - '0'
            if (double) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
            double = !double
        }
        return sum % 10 == 0
    }
}
