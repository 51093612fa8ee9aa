// Stands in for Realm's io.realm.internal.RealmObjectProxy (Realm 0.80, not served): the marker
// interface of the generated io.realm.*RealmProxy classes.
package io.realm.internal;

public interface RealmObjectProxy {
}
