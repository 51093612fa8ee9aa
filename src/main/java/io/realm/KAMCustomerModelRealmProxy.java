/*
 * Maps KAMCustomerModel objects onto rows of the class_KAMCustomerModel table, whose two string
 * columns are CUSTCD and CUSTNM. Schema setup goes through initTable and then validateTable.
 * validateTable must succeed before any accessor runs, because the accessors address columns
 * through the static indices it fills. The JSON readers and copy create a new row on each call,
 * while update rewrites an existing one. A row's identity, as used by equals and hashCode, is its
 * Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each accessor overrides the model's own, so a KAMCustomerModel reference obtained from the Realm
 * reads from its row.
 */
public class KAMCustomerModelRealmProxy extends com.minovex.kam_database.KAMCustomerModel
    implements RealmObjectProxy {

    @Override
    public String getCUSTCD() {
        realm.checkIfValid();
        // Read-through: the value is fetched from the row on each call, not cached in the proxy.
        return (java.lang.String) row.getString(INDEX_CUSTCD);
    }

    @Override
    public void setCUSTCD(String value) {
        realm.checkIfValid();
        // A null passed here is not turned into an empty string; only the JSON and copy paths do
        // that conversion.
        row.setString(INDEX_CUSTCD, value);
    }

    @Override
    public String getCUSTNM() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_CUSTNM);
    }

    @Override
    public void setCUSTNM(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CUSTNM, value);
    }

    /**
     * Column positions of CUSTCD and CUSTNM; written only by validateTable and read by every
     * accessor.
     */
    private static long INDEX_CUSTCD;
    private static long INDEX_CUSTNM;

    /**
     * When the table is missing it is created with CUSTCD and then CUSTNM, both strings; otherwise
     * the existing table comes back unchanged.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_" + "KAMCustomerModel")) {
            Table table = transaction.getTable("class_" + "KAMCustomerModel");
            table.addColumn(ColumnType.STRING, "CUSTCD");
            table.addColumn(ColumnType.STRING, "CUSTNM");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_" + "KAMCustomerModel");
    }

    /**
     * Rejects a stored table that does not match the two string fields exactly, throwing
     * RealmMigrationNeededException at the first mismatch. A stored CUSTNM of integer type, for
     * instance, passes the count and name checks and then fails the type check with 'Invalid type
     * 'String' for field 'CUSTNM''.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_" + "KAMCustomerModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The KAMCustomerModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_" + "KAMCustomerModel");
        final long columnCount = table.getColumnCount();
        if (columnCount != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        // Snapshot of every stored column's type by name, read by the type checks after the
        // indices are resolved.
        Map<String,ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            // -1 means no column has this name; the message names the missing field.
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
               throw  new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type KAMCustomerModel");
            }
            columnIndices.put(fieldName, index);
        }
        INDEX_CUSTCD = table.getColumnIndex("CUSTCD");
        INDEX_CUSTNM = table.getColumnIndex("CUSTNM");

        if (!columnTypes.containsKey("CUSTCD")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CUSTCD'");
        }
        if (columnTypes.get("CUSTCD") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CUSTCD'");
        }
        if (!columnTypes.containsKey("CUSTNM")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CUSTNM'");
        }
        if (columnTypes.get("CUSTNM") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CUSTNM'");
        }
    }

    /**
     * Fixed order CUSTCD, CUSTNM; it sets the order in which validateTable resolves indices.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("CUSTCD");
        fieldNames.add("CUSTNM");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static String getTableName() {
        return "class_KAMCustomerModel";
    }

    /**
     * Null until validateTable runs; afterwards it maps each field name to its column index.
     */
    private static Map<String,Long> columnIndices;
    public static Map<String,Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Each call inserts a fresh row, then sets CUSTCD and CUSTNM only for keys that json contains,
     * storing "" for a JSON null. With {"CUSTCD":"C01"} the row gets CUSTCD C01, and CUSTNM keeps
     * whatever the new row started with.
     */
    @SuppressWarnings("cast")
    public static com.minovex.kam_database.KAMCustomerModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final com.minovex.kam_database.KAMCustomerModel obj = realm.createObject(com.minovex.kam_database.KAMCustomerModel.class);
        if (json.has("CUSTCD")) {
            if (json.isNull("CUSTCD")) {
                obj.setCUSTCD("");
            } else {
                obj.setCUSTCD((String) json.getString("CUSTCD"));
            }
        }
        if (json.has("CUSTNM")) {
            if (json.isNull("CUSTNM")) {
                obj.setCUSTNM("");
            } else {
                obj.setCUSTNM((String) json.getString("CUSTNM"));
            }
        }
        return obj;
    }

    /**
     * Walks the object's name/value pairs in whatever order they arrive, so key order in the input
     * does not matter. A repeated key overwrites the earlier value, and the value of any other key
     * is skipped whole, nested objects included.
     */
    @SuppressWarnings("cast")
    public static com.minovex.kam_database.KAMCustomerModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.minovex.kam_database.KAMCustomerModel obj = realm.createObject(com.minovex.kam_database.KAMCustomerModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("CUSTCD")) {
                // Peek first because nextString would fail on a null token; skipValue consumes it
                // before "" is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCUSTCD("");
                } else {
                    obj.setCUSTCD((String) reader.nextString());
                }
            } else if (name.equals("CUSTNM")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCUSTNM("");
                } else {
                    obj.setCUSTNM((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns object itself when it already belongs to a Realm at this path, so no duplicate row
     * is made; otherwise copy inserts one.
     */
    public static com.minovex.kam_database.KAMCustomerModel copyOrUpdate(Realm realm, com.minovex.kam_database.KAMCustomerModel object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Puts the source-to-proxy pair in cache before the fields are written; CUSTCD and CUSTNM are
     * copied with null stored as "".
     */
    public static com.minovex.kam_database.KAMCustomerModel copy(Realm realm, com.minovex.kam_database.KAMCustomerModel newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        com.minovex.kam_database.KAMCustomerModel realmObject = realm.createObject(com.minovex.kam_database.KAMCustomerModel.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setCUSTCD(newObject.getCUSTCD() != null ? newObject.getCUSTCD() : "");
        realmObject.setCUSTNM(newObject.getCUSTNM() != null ? newObject.getCUSTNM() : "");
        return realmObject;
    }

    /**
     * Rewrites realmObject's two fields from newObject in place and returns the same instance.
     */
    static com.minovex.kam_database.KAMCustomerModel update(Realm realm, com.minovex.kam_database.KAMCustomerModel realmObject, com.minovex.kam_database.KAMCustomerModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setCUSTCD(newObject.getCUSTCD() != null ? newObject.getCUSTCD() : "");
        realmObject.setCUSTNM(newObject.getCUSTNM() != null ? newObject.getCUSTNM() : "");
        return realmObject;
    }

    /**
     * Gives 'Invalid object' for a row that is no longer valid; otherwise, for example,
     * KAMCustomerModel = [{CUSTCD:C01},{CUSTNM:Central}].
     */
    @Override
    public String toString() {
        if (!isValid()) {return "Invalid object";}
        StringBuilder stringBuilder = new StringBuilder("KAMCustomerModel = [");
        stringBuilder.append("{CUSTCD:");
        stringBuilder.append(getCUSTCD());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CUSTNM:");
        stringBuilder.append(getCUSTNM());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Starts at 17 and multiplies by 31 before adding each part: the path hash, the table name
     * hash, and then the row index with its upper 32 bits XORed into the lower ones before the int
     * cast.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies for the same stored row compare equal even if they were obtained separately; a
     * different class, Realm path, table name or row index makes them unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KAMCustomerModelRealmProxy aKAMCustomerModel = (KAMCustomerModelRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aKAMCustomerModel.realm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aKAMCustomerModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aKAMCustomerModel.row.getIndex()) return false;

        return true;
    }

}
