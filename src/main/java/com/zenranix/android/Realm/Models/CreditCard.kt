/*
 * A card record stored in Realm and keyed by id, with every detail held as a nullable string. The
 * card kind and the card.io type are kept as raw names in type_2 and typeCard_2, written by
 * setType and setTypeCard and turned into enums by the type and typeCard getters.
 */
package com.zenranix.android.Realm.Models

import com.zenranix.android.Helpers.Enums
import io.card.payment.CardType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Locale

open class CreditCard() : RealmObject() {

    @PrimaryKey
    var id: String? = null
    var type_2 : String? = null
    var typeCard_2 : String? = null
    var maskedCardNumber : String? = null
    var zipCode : String? = null
    var nameOwner : String? = null
    var expirationDateMonth : String? = null
    var expirationDateYear : String? = null
    var cardNumber : String? = null
    var cvv : String? = null
    var isDefault : String? = null
    var nickName : String? = null

    // Stored card type name resolved to the card.io enum, upper-cased with the default locale
    val typeCard: CardType
        get() = CardType.valueOf(typeCard_2!!.uppercase(Locale.getDefault()))

    fun setTypeCard(typeCard: String) { typeCard_2 = typeCard }

    /**
     * Throws if type_2 is null or names no Enums.Card constant; unlike typeCard, no upper-casing
     * is applied.
     */
    val type: Enums.Card
        get() = Enums.Card.valueOf(type_2!!)

    fun setType(type: String) { type_2 = type }

    companion object {
        const val CARD = ""
    }
}
