// Stand-in for Realm's io.realm.Realm (io.realm:realm-android-library, whose native engine cannot load on the
// JVM): a small in-memory store with only the members the app's Realm.DataManager calls (getDefaultInstance,
// where, executeTransaction, insertOrUpdate, copyFromRealm, close). Objects live while the process lives.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One database of model objects, kept per model class and keyed by each object's @PrimaryKey field. */
public class Realm implements Closeable {

    /** A unit of writes. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, LinkedHashMap<Object, RealmObject>> TABLES = new HashMap<>();

    private Realm() {
    }

    /**
     * Realm throws here until Realm.init has run; this stub needs no setup.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /** Runs the writes as one step: no other thread reads or writes in between. */
    public void executeTransaction(Transaction transaction) {
        // Realm cancels the transaction when the block throws; this stub keeps the writes made
        // before the exception.
        synchronized (TABLES) {
            transaction.execute(this);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a copy of the object, replacing the one with the same primary key. */
    public void insertOrUpdate(RealmObject object) {
        // Realm throws here outside a write transaction; this stub stores the object at any time.
        synchronized (TABLES) {
            RealmObject copy = copy(object);
            table(object.getClass()).put(primaryKey(copy), copy);
        }
    }

    /** A detached copy, which the caller may change freely. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        // Realm accepts only managed objects and also copies the objects they refer to; this copy
        // takes any object and shares referenced ones.
        return copy(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    /**
     * Empty here, while Realm frees the instance and throws on later use of it.
     */
    @Override
    public void close() {
    }

    // Package-private: the query and its results read and delete through these.

    <E extends RealmObject> List<E> all(Class<E> clazz) {
        synchronized (TABLES) {
            List<E> list = new ArrayList<>();
            for (RealmObject object : table(clazz).values()) {
                list.add(clazz.cast(object));
            }
            return list;
        }
    }

    void delete(RealmObject object) {
        synchronized (TABLES) {
            table(object.getClass()).values().remove(object);
        }
    }

    static Object fieldValue(RealmObject object, String fieldName) {
        for (Class<?> c = object.getClass(); c != RealmObject.class && c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass().getName());
    }

    private static LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        return TABLES.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    private static Object primaryKey(RealmObject object) {
        for (Class<?> c = object.getClass(); c != RealmObject.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    try {
                        Object key = field.get(object);
                        if (key == null) {
                            throw new IllegalArgumentException("Primary key " + field.getName() + " is null");
                        }
                        return key;
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey field");
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class && c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, field.get(object));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }
}
