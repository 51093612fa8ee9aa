// Stands in for Realm's io.realm.RealmQuery (Realm 0.80, not served): equality conditions on a model's
// fields, run over the objects of one class in a Realm.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<String>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Only String and int conditions exist in this stub, whereas Realm's RealmQuery also takes
     * long, double, float, boolean and Date values in equalTo.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        return condition(fieldName, (long) value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        realm.value(clazz, null, fieldName);
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    /** The matching stored items, in insertion order. */
    List<Object> items() {
        List<Object> matches = new ArrayList<Object>();
        for (Object item : realm.items(clazz)) {
            boolean match = true;
            for (int i = 0; match && i < fields.size(); i++) {
                Object value = realm.value(clazz, item, fields.get(i));
                match = value instanceof Integer ? values.get(i).equals(((Integer) value).longValue()) : values.get(i).equals(value);
            }
            if (match) {
                matches.add(item);
            }
        }
        return matches;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(realm, clazz, this);
    }

    /** Null when nothing matches. */
    public E findFirst() {
        List<Object> items = items();
        return items.isEmpty() ? null : realm.object(clazz, items.get(0));
    }

    public long count() {
        return items().size();
    }

    /** 0 when nothing matches. */
    public long maximumInt(String fieldName) {
        long max = 0;
        boolean any = false;
        for (Object item : items()) {
            long value = ((Number) realm.value(clazz, item, fieldName)).longValue();
            max = any ? Math.max(max, value) : value;
            any = true;
        }
        return max;
    }
}
