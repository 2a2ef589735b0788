/*
 * Checks that DataManager stores credit cards, lists them, finds them by number or id, replaces
 * them and deletes them. The test inserts two cards and reads them back through getAll,
 * getObjectByNumber and getObjectByID, then saves an edited copy and a new card that reuses a
 * stored number. The last inserted card is then the only one left, and two deletes empty the
 * store.
 */
package com.zenranix.android.Realm

import com.zenranix.android.Helpers.Enums
import com.zenranix.android.Realm.Models.CreditCard
import io.card.payment.CardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataManagerTest {

    /**
     * Builds a credit card whose brand comes from card.io's reading of the number. Only the id,
     * number and nickname vary; the expiry and the CREDITO type are the same for every card.
     */
    private fun card(id: String, number: String, nickName: String) = CreditCard().apply {
        this.id = id
        cardNumber = number
        setTypeCard(CardType.fromCardNumber(number).toString())
        setType(Enums.Card.CREDITO.name)
        this.nickName = nickName
        expirationDateMonth = "04"
        expirationDateYear = "30"
    }

    /**
     * The cast is unchecked because generic types are erased, so a list holding other objects
     * would fail only when an element is used as a CreditCard.
     */
    @Suppress("UNCHECKED_CAST")
    private fun cards() = DataManager.getAll(Enums.TypeObject.CreditCard) as ArrayList<CreditCard>

    @Test
    fun aSavedCardIsListedFoundChangedAndDeleted() {
        DataManager.insert(Enums.TypeObject.CreditCard, card("a", "4111111111111111", "Personal"))
        DataManager.insert(Enums.TypeObject.CreditCard, card("b", "378282246310005", "Trabajo"))

        assertEquals(listOf("Personal", "Trabajo"), cards().map { it.nickName })
        val found = DataManager.getObjectByNumber(Enums.TypeObject.CreditCard, "378282246310005") as CreditCard
        assertEquals("b", found.id)
        // The brand was saved as a string by card, and it is read back here as equal to the
        // CardType enum.
        assertEquals(CardType.AMEX, found.typeCard)
        assertEquals(Enums.Card.CREDITO, found.type)

        // A copy changed without saving leaves the stored card alone; saved, it replaces it.
        found.nickName = "Viajes"
        assertEquals("Trabajo", (DataManager.getObjectByID(Enums.TypeObject.CreditCard, "b") as CreditCard).nickName)
        DataManager.insert(Enums.TypeObject.CreditCard, found)
        assertEquals(listOf("Personal", "Viajes"), cards().map { it.nickName })

        // A number is kept once: a new card with a saved number takes its place.
        DataManager.insert(Enums.TypeObject.CreditCard, card("c", "4111111111111111", "Nueva"))
        // Card "c" reuses the number of card "a", so "a" is removed and "c" comes after "b" in the
        // listing.
        assertEquals(listOf("b", "c"), cards().map { it.id })

        // deleteObjectByID is passed a card number here, and the card holding that number is the
        // one that goes.
        DataManager.deleteObjectByID(Enums.TypeObject.CreditCard, "378282246310005")
        assertNull(DataManager.getObjectByID(Enums.TypeObject.CreditCard, "b"))
        assertEquals(listOf("c"), cards().map { it.id })
        DataManager.deleteObjectByID(Enums.TypeObject.CreditCard, "4111111111111111")
        assertEquals(0, cards().size)
    }
}
