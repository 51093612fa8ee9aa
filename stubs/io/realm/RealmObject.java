// Stands in for Realm's io.realm.RealmObject (Realm 0.80, not served): the base of the stored models.
// A model with a generated proxy lives in a table row; one without a proxy is kept as the object itself.
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {
    protected transient Row row;
    protected transient Realm realm;

    public void removeFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.checkIfValid();
        realm.remove(this);
    }

    /** False for an object never stored, or removed since. */
    public boolean isValid() {
        return realm != null && (row != null ? row.isAttached() : realm.contains(this));
    }
}
