// Stands in for Realm's io.realm.internal.Table (Realm 0.80, not served): an in-memory table of typed
// columns and rows, with the members the generated proxies and io.realm.Realm use.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Table {
    public static final long NO_MATCH = -1;

    private final ImplicitTransaction transaction;
    private final String name;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<ColumnType> columnTypes = new ArrayList<ColumnType>();
    private final Set<Long> searchIndexes = new HashSet<Long>();
    private long primaryKey = NO_MATCH;
    final List<Row> rows = new ArrayList<Row>();

    Table(ImplicitTransaction transaction, String name) {
        this.transaction = transaction;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(ColumnType type, String name) {
        columnNames.add(name);
        columnTypes.add(type);
        return columnNames.size() - 1;
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public ColumnType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    /** NO_MATCH (-1) for a name that is not a column. */
    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    /** An empty name leaves the table without a primary key. */
    public void setPrimaryKey(String columnName) {
        primaryKey = getColumnIndex(columnName);
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public void addSearchIndex(long columnIndex) {
        searchIndexes.add(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndexes.contains(columnIndex);
    }

    public long size() {
        return rows.size();
    }

    public List<Row> getRows() {
        return rows;
    }

    public Row getUncheckedRow(long index) {
        return rows.get((int) index);
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    public long findFirstLong(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    /**
     * This is always a linear scan from the first row, even where addSearchIndex was called,
     * whereas Realm uses a column's search index for such lookups.
     */
    private long findFirst(long columnIndex, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            if (value.equals(rows.get(i).get(columnIndex))) {
                return i;
            }
        }
        return NO_MATCH;
    }

    /** A new row holds 0 in integer columns and "" in string columns. */
    public Row addEmptyRow() {
        transaction.checkWrite();
        Object[] values = new Object[columnTypes.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = columnTypes.get(i) == ColumnType.INTEGER ? (Object) 0L : "";
        }
        Row row = new Row(this, values);
        transaction.add(rows, row);
        return row;
    }

    public void remove(Row row) {
        transaction.checkWrite();
        transaction.remove(rows, row);
    }

    public void clear() {
        transaction.checkWrite();
        transaction.clear(rows);
    }

    /**
     * Nothing here checks that a primary key column's values stay unique, unlike Realm, which
     * rejects a duplicate primary key value.
     */
    void set(final Row row, long columnIndex, Object value) {
        transaction.checkWrite();
        final int column = (int) columnIndex;
        final Object old = row.values[column];
        row.values[column] = value;
        transaction.addUndoStep(new Runnable() {
            public void run() {
                row.values[column] = old;
            }
        });
    }
}
