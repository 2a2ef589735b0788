// Stand-in for Realm's io.realm.RealmResults (io.realm:realm-android-library, whose native engine cannot load on
// the JVM): the list a query finds, with deleteAllFromRealm, which the app's Realm.DataManager calls.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The objects a query found, in the order they were stored. */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes these objects from the Realm; the results are empty afterwards. */
    public boolean deleteAllFromRealm() {
        // Realm throws here outside a write transaction; this stub deletes at any time.
        boolean any = !objects.isEmpty();
        for (E object : objects) {
            realm.delete(object);
        }
        objects.clear();
        return any;
    }
}
