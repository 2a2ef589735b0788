/*
 * Reads and writes saved cards and billing profiles in the default Realm, opening an instance for
 * each call and closing it before returning. Every read copies its results out of Realm first, so
 * callers keep objects they can still use. Each write is a single transaction, and insert first
 * deletes any record that shares the new record's number. modelOf, numberFieldOf and numberOf map
 * the enum, or an object, to its model class, its number field and its number.
 */
package com.zenranix.android.Realm

import com.zenranix.android.Helpers.Enums
import com.zenranix.android.Realm.Models.CreditCard
import com.zenranix.android.Realm.Models.InfoBilling
import io.realm.Realm
import io.realm.RealmObject

/**
 * The records kept on the device: saved cards and billing profiles. Each is found by its id or by
 * its number (a card's number, a billing profile's RFC), which is unique: saving a record replaces
 * the one with the same number. Callers get detached copies, which they change and save again.
 */
object DataManager {

    fun getAll(type: Enums.TypeObject): ArrayList<RealmObject> {
        // The copy must be made before the instance closes, because managed results become
        // unusable once it is closed. When there are no records, the result is an empty list.
        Realm.getDefaultInstance().use { realm ->
            return ArrayList(realm.copyFromRealm(realm.where(modelOf(type)).findAll()))
        }
    }

    fun getObjectByID(type: Enums.TypeObject, id: String): RealmObject? {
        return findFirst(type, "id", id)
    }

    fun getObjectByNumber(type: Enums.TypeObject, number: String): RealmObject? {
        return findFirst(type, numberFieldOf(type), number)
    }

    fun insert(type: Enums.TypeObject, obj: RealmObject) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // The delete and the save share one transaction, so either both commit or neither
                // does. A null number, or an object that is neither model, skips the delete.
                // Example: saving a card numbered 123 first removes every stored card numbered
                // 123.
                numberOf(obj)?.let { number ->
                    it.where(modelOf(type)).equalTo(numberFieldOf(type), number).findAll().deleteAllFromRealm()
                }
                it.insertOrUpdate(obj)
            }
        }
    }

    /** Deletes the records with this number (a card's number, a billing profile's RFC). */
    fun deleteObjectByID(type: Enums.TypeObject, id: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(modelOf(type)).equalTo(numberFieldOf(type), id).findAll().deleteAllFromRealm()
            }
        }
    }

    private fun findFirst(type: Enums.TypeObject, field: String, value: String): RealmObject? {
        Realm.getDefaultInstance().use { realm ->
            val found = realm.where(modelOf(type)).equalTo(field, value).findFirst() ?: return null
            return realm.copyFromRealm(found)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun modelOf(type: Enums.TypeObject): Class<RealmObject> = when (type) {
        Enums.TypeObject.CreditCard -> CreditCard::class.java
        Enums.TypeObject.InfoBilling -> InfoBilling::class.java
    } as Class<RealmObject>

    private fun numberFieldOf(type: Enums.TypeObject): String = when (type) {
        Enums.TypeObject.CreditCard -> "cardNumber"
        Enums.TypeObject.InfoBilling -> "rfc"
    }

    private fun numberOf(obj: RealmObject): String? = when (obj) {
        is CreditCard -> obj.cardNumber
        is InfoBilling -> obj.rfc
        else -> null
    }
}
