// Stand-in for Realm's io.realm.RealmObject (io.realm:realm-android-library, whose native engine cannot load on
// the JVM). Only the base class of the app's stored models (Realm.Models.CreditCard and InfoBilling); the
// in-memory Realm beside it stores them.
package io.realm;

/** Base class of the models that Realm stores. */
public abstract class RealmObject {

    public RealmObject() {
    }
}
