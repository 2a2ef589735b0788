/*
 * Checks the card rules the checkout relies on: a number must fit its brand's length and pass the
 * check digit, the security code's length depends on the brand that getCardType reports, and an
 * expiry is judged by month and year against today. The expiry cases are worked out from Calendar
 * at run time, so they hold on whatever day the suite runs.
 */
package com.zenranix.android.Helpers

import io.card.payment.CardType
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardValidatorTest {

    @Test
    fun aCardNumberNeedsItsBrandsLengthAndTheLuhnCheckDigit() {
        // For 4111111111111111 the Luhn sum is 30. The leading 4 doubled gives 8, the seven
        // doubled 1s give 14 and the eight plain 1s give 8, and 30 is a multiple of ten. With a
        // final 2 the sum becomes 31 and the number fails.
        assertTrue(CardValidator.validateCardNumber("4111111111111111"))
        assertTrue(CardValidator.validateCardNumber("5555555555554444"))
        assertTrue(CardValidator.validateCardNumber("378282246310005"))
        // One digit changed: the check digit no longer matches.
        assertFalse(CardValidator.validateCardNumber("4111111111111112"))
        // A Visa prefix with a digit missing.
        assertFalse(CardValidator.validateCardNumber("411111111111111"))
        // No known brand, letters, nothing.
        assertFalse(CardValidator.validateCardNumber("9111111111111111"))
        assertFalse(CardValidator.validateCardNumber("4111-abcd"))
        assertFalse(CardValidator.validateCardNumber(null))
    }

    @Test
    fun amexAsksForFourSecurityDigitsAndTheOthersForThree() {
        // The brand is read from the number's prefix and passed to validateCVV, so the same digits
        // pass or fail depending on the brand.
        val amex = CardValidator.getCardType("378282246310005")
        val visa = CardValidator.getCardType("4111111111111111")
        assertEquals(CardType.AMEX, amex)
        assertEquals(CardType.VISA, visa)
        assertTrue(CardValidator.validateCVV("1234", amex))
        assertFalse(CardValidator.validateCVV("123", amex))
        assertTrue(CardValidator.validateCVV("123", visa))
        assertFalse(CardValidator.validateCVV("1234", visa))
        assertFalse(CardValidator.validateCVV("12a", visa))
    }

    @Test
    fun aCardHoldsThroughItsExpiryMonth() {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so adding 1 gives the 1-to-12 month the validator
        // takes.
        val month = now.get(Calendar.MONTH) + 1
        fun mm(m: Int) = if (m < 10) "0$m" else "$m"

        // The spinner gives two-digit years.
        assertTrue(CardValidator.validateExpiryDate(mm(month), "${year - 2000}"))
        assertTrue(CardValidator.validateExpiryDate("01", "${year + 1 - 2000}"))
        assertFalse(CardValidator.validateExpiryDate("12", "${year - 1 - 2000}"))
        // This case is skipped in January, where the month before would be 0, and it passes a
        // four-digit year.
        if (month > 1) assertFalse(CardValidator.validateExpiryDate(mm(month - 1), "$year"))
        // Month 13 is refused even with a year still ahead.
        assertFalse(CardValidator.validateExpiryDate("13", "${year + 1}"))
    }
}
