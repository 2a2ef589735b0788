package com.zenranix.android.Realm.Models

import com.zenranix.android.Helpers.Enums
import io.card.payment.CardType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Locale

open class CreditCard() : RealmObject() {

    @PrimaryKey
    var id: String? = null
    var type : String? = null
    var typeCard : String? = null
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
    fun getTypeCard(): CardType {
        return CardType.valueOf(typeCard!!.uppercase(Locale.getDefault()))
    }

    fun getType(): Enums.Card {
        return Enums.Card.valueOf(type!!)
    }

    companion object {
        const val CARD = ""
    }
}
