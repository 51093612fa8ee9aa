// Stands in for Realm's io.realm.internal.ColumnType (Realm 0.80, not served): the column types the
// generated proxies use.
package io.realm.internal;

/**
 * Only two of Realm's column types; Realm also has boolean, float, double, date, binary and link
 * columns.
 */
public enum ColumnType {
    INTEGER, STRING
}
