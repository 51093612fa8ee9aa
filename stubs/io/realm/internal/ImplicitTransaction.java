// Stands in for Realm's io.realm.internal.ImplicitTransaction (Realm 0.80, not served). Here it is the
// whole content of one Realm file, kept in memory for the life of the process: the proxied models'
// tables, the objects of models without a proxy, and the state of the write transaction with the steps
// that undo its changes when it is cancelled.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImplicitTransaction {
    private final String path;
    private final Map<String, Table> tables = new HashMap<String, Table>();
    private final Map<Class<?>, List<Object>> objects = new HashMap<Class<?>, List<Object>>();
    private final List<Runnable> undoSteps = new ArrayList<Runnable>();
    private boolean writing;
    private long version;

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** The table of that name, created empty when absent. */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            tables.put(name, table = new Table(this, name));
        }
        return table;
    }

    /** The stored objects of a model class that has no proxy. */
    public List<Object> getObjects(Class<?> clazz) {
        List<Object> list = objects.get(clazz);
        if (list == null) {
            objects.put(clazz, list = new ArrayList<Object>());
        }
        return list;
    }

    public void promoteToWrite() {
        if (writing) {
            throw new IllegalStateException("Nested transactions are not allowed. Use commitTransaction() after each beginTransaction().");
        }
        writing = true;
    }

    public void commitAndContinueAsRead() {
        if (!writing) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        writing = false;
        undoSteps.clear();
        version++;
    }

    /** Cancels the write transaction: its changes are undone, newest first. */
    public void rollbackAndContinueAsRead() {
        if (!writing) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        for (int i = undoSteps.size() - 1; i >= 0; i--) {
            undoSteps.get(i).run();
        }
        writing = false;
        undoSteps.clear();
        version++;
    }

    /** Kept with each change made in the write transaction: the step that undoes it. */
    public void addUndoStep(Runnable step) {
        undoSteps.add(step);
    }

    /** Adds a row or object to a stored list; a cancel takes it out again. */
    public <T> void add(final List<T> list, final T item) {
        list.add(item);
        addUndoStep(new Runnable() {
            public void run() {
                list.remove(item);
            }
        });
    }

    /** Removes a row or object from a stored list; a cancel puts it back where it was. */
    public <T> void remove(final List<T> list, final T item) {
        final int index = list.indexOf(item);
        if (index >= 0) {
            list.remove(index);
            addUndoStep(new Runnable() {
                public void run() {
                    list.add(index, item);
                }
            });
        }
    }

    /** Empties a stored list; a cancel brings its rows or objects back. */
    public <T> void clear(final List<T> list) {
        final List<T> removed = new ArrayList<T>(list);
        list.clear();
        addUndoStep(new Runnable() {
            public void run() {
                list.addAll(removed);
            }
        });
    }

    /** Called before every change: data change only inside a write transaction. */
    public void checkWrite() {
        if (!writing) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        version++;
    }

    /** Grows with every change, so that live results know when to run their query again. */
    public long getVersion() {
        return version;
    }
}
