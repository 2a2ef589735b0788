// Stand-in for Realm's io.realm.RealmQuery (io.realm:realm-android-library, whose native engine cannot load on
// the JVM): only equalTo on a String field, findAll and findFirst, which the app's Realm.DataManager calls,
// over the in-memory Realm beside it.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** A search among one model class's stored objects. */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new String[]{fieldName, value});
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        // Realm returns live results whose objects change only inside a transaction; these are the
        // stored objects themselves, changeable at any time.
        for (E object : realm.all(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(E object) {
        for (String[] condition : conditions) {
            if (!Objects.equals(Realm.fieldValue(object, condition[0]), condition[1])) {
                return false;
            }
        }
        return true;
    }
}
