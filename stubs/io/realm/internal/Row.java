// Stands in for Realm's io.realm.internal.Row (Realm 0.80, not served): one row of an in-memory Table,
// read and written by the generated proxies' accessors.
package io.realm.internal;

public class Row {
    private final Table table;
    final Object[] values;

    Row(Table table, Object[] values) {
        this.table = table;
        this.values = values;
    }

    public Table getTable() {
        return table;
    }

    /** -1 once the row has been removed. */
    public long getIndex() {
        return table.rows.indexOf(this);
    }

    public boolean isAttached() {
        return getIndex() >= 0;
    }

    public Object get(long columnIndex) {
        return values[(int) columnIndex];
    }

    public long getLong(long columnIndex) {
        return (Long) values[(int) columnIndex];
    }

    public void setLong(long columnIndex, long value) {
        table.set(this, columnIndex, value);
    }

    public String getString(long columnIndex) {
        return (String) values[(int) columnIndex];
    }

    /** Realm 0.80 stores no null strings. */
    public void setString(long columnIndex, String value) {
        if (value == null) {
            throw new IllegalArgumentException("Null String is not allowed.");
        }
        table.set(this, columnIndex, value);
    }
}
