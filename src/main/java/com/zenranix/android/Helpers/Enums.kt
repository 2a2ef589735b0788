/*
 * Holds two small enums, used by on-device storage and by the handling of saved cards.
 */
package com.zenranix.android.Helpers

object Enums {

    /** The kinds of record kept on the device by DataManager. */
    enum class TypeObject {
        CreditCard,
        InfoBilling
    }

    /** A saved card's kind; `type` is the name the payment providers use. */
    enum class Card(val type: String) {
        CREDITO("credit"),
        DEBITO("debit")
    }
}
