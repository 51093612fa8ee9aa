// Stands in for Realm's io.realm.Realm (Realm 0.80, not served): an in-memory database. The data of each
// Realm file is kept for the life of the process. Opening a Realm runs each proxied model's initTable and
// then validateTable, as Realm does; the proxies then read and write rows through io.realm.internal.
package io.realm;

import android.content.Context;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm {
    public static final String DEFAULT_REALM_NAME = "default.realm";
    private static final Map<String, ImplicitTransaction> FILES = new HashMap<String, ImplicitTransaction>();

    final ImplicitTransaction transaction;

    private Realm(ImplicitTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Realm keeps one instance per thread and path; here every call returns a new Realm, and all
     * of them share the path's single transaction.
     */
    public static Realm getInstance(Context context) {
        String path = new File(context.getFilesDir(), DEFAULT_REALM_NAME).getAbsolutePath();
        ImplicitTransaction transaction;
        synchronized (FILES) {
            transaction = FILES.get(path);
            if (transaction == null) {
                FILES.put(path, transaction = new ImplicitTransaction(path));
            }
        }
        for (String model : ValidationList.getProxyClasses()) {
            Class<?> proxy = proxyClass(model);
            invoke(proxy, "initTable", transaction);
            invoke(proxy, "validateTable", transaction);
        }
        return new Realm(transaction);
    }

    /** Drops the file's data; a Realm opened afterwards starts empty. */
    public static boolean deleteRealmFile(Context context) {
        synchronized (FILES) {
            return FILES.remove(new File(context.getFilesDir(), DEFAULT_REALM_NAME).getAbsolutePath()) != null;
        }
    }

    private static Class<?> proxyClass(String model) {
        try {
            return Class.forName("io.realm." + model.substring(model.lastIndexOf('.') + 1) + "RealmProxy");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void invoke(Class<?> proxy, String method, ImplicitTransaction transaction) {
        try {
            proxy.getMethod(method, ImplicitTransaction.class).invoke(null, transaction);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getPath() {
        return transaction.getPath();
    }

    /** Realm checks here for a closed Realm or a wrong thread; this in-memory one has neither. */
    void checkIfValid() {
    }

    public void beginTransaction() {
        transaction.promoteToWrite();
    }

    public void commitTransaction() {
        transaction.commitAndContinueAsRead();
    }

    /** Ends the write transaction and undoes every change made in it. */
    public void cancelTransaction() {
        transaction.rollbackAndContinueAsRead();
    }

    static boolean hasProxy(Class<?> clazz) {
        return ValidationList.getProxyClasses().contains(clazz.getName());
    }

    public Table getTable(Class<? extends RealmObject> clazz) {
        return transaction.getTable("class_" + clazz.getSimpleName());
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        if (hasProxy(clazz)) {
            return bind(clazz, getTable(clazz).addEmptyRow());
        }
        transaction.checkWrite();
        E object = newInstance(clazz);
        object.realm = this;
        transaction.add(transaction.getObjects(clazz), object);
        return object;
    }

    /** For a proxied model with a primary key: the new row holds the key value from the start. */
    <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = createObject(clazz);
        Table table = getTable(clazz);
        if (primaryKeyValue instanceof Number) {
            object.row.setLong(table.getPrimaryKey(), ((Number) primaryKeyValue).longValue());
        } else {
            object.row.setString(table.getPrimaryKey(), (String) primaryKeyValue);
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz);
    }

    public <E extends RealmObject> RealmResults<E> allObjects(Class<E> clazz) {
        return where(clazz).findAll();
    }

    public void clear(Class<? extends RealmObject> clazz) {
        if (hasProxy(clazz)) {
            getTable(clazz).clear();
        } else {
            transaction.checkWrite();
            transaction.clear(transaction.getObjects(clazz));
        }
    }

    /** The stored items of a class: table rows for a proxied model, else the objects themselves. */
    List<?> items(Class<?> clazz) {
        return hasProxy(clazz) ? transaction.getTable("class_" + clazz.getSimpleName()).getRows() : transaction.getObjects(clazz);
    }

    /** The model object for a stored item: a proxy bound to the row, or the object itself. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> E object(Class<E> clazz, Object item) {
        return item instanceof Row ? bind(clazz, (Row) item) : (E) item;
    }

    private <E extends RealmObject> E bind(Class<E> clazz, Row row) {
        @SuppressWarnings("unchecked")
        E object = (E) newInstance(proxyClass(clazz.getName()));
        object.realm = this;
        object.row = row;
        return object;
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A field's value in a stored item; IllegalArgumentException for a field the model lacks. */
    Object value(Class<?> clazz, Object item, String fieldName) {
        if (hasProxy(clazz)) {
            long column = transaction.getTable("class_" + clazz.getSimpleName()).getColumnIndex(fieldName);
            if (column < 0) {
                throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
            }
            return item == null ? null : ((Row) item).get(column);
        }
        for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return item == null ? null : field.get(item);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
    }

    void remove(RealmObject object) {
        if (object.row != null) {
            object.row.getTable().remove(object.row);
        } else {
            transaction.checkWrite();
            transaction.remove(transaction.getObjects(object.getClass()), object);
        }
    }

    boolean contains(RealmObject object) {
        return transaction.getObjects(object.getClass()).contains(object);
    }
}
