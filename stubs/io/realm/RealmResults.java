// Stands in for Realm's io.realm.RealmResults (Realm 0.80, not served): the live result of a query. It
// runs its query again whenever the Realm's data has changed, so it follows later adds and clears.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final RealmQuery<E> query;
    private List<Object> items;
    private long version;

    RealmResults(Realm realm, Class<E> clazz, RealmQuery<E> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    private List<Object> items() {
        if (items == null || version != realm.transaction.getVersion()) {
            version = realm.transaction.getVersion();
            items = query.items();
        }
        return items;
    }

    @Override
    public E get(int location) {
        return realm.object(clazz, items().get(location));
    }

    @Override
    public int size() {
        return items().size();
    }

    /** Removes every object of the result from the Realm. */
    @Override
    public void clear() {
        for (Object item : new ArrayList<Object>(items())) {
            realm.remove(realm.object(clazz, item));
        }
    }
}
