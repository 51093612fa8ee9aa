/*
 * Binds the model with three string fields to rows of the stored table "class_TerritoryModel".
 * initTable creates that table with three STRING columns if it is absent. validateTable checks the
 * table's shape, then sets the static column positions and the columnIndices map. The getters and
 * setters use those positions, so validateTable must run before any field is read or written. The
 * JSON loaders and copy start from realm.createObject and turn null values into empty strings.
 * equals and hashCode compare objects by Realm path, table name and row index, not by field
 * values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.minovex.crm_database.models.populate_models.TerritoryModel;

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

public class TerritoryModelRealmProxy extends TerritoryModel
    implements RealmObjectProxy {

    /**
     * Column positions set by validateTable; until it runs they hold 0, so every accessor would
     * address column 0.
     */
    private static long INDEX_PK_LOCID;
    private static long INDEX_LOCNAME;
    private static long INDEX_FK_CITYID;
    /**
     * Field names validateTable looks up in the table; wrapped as unmodifiable so callers of
     * getFieldNames cannot change the lookup list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pk_locId");
        fieldNames.add("LocName");
        fieldNames.add("fk_cityId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Name-to-position map rebuilt on each validateTable call; getColumnIndices returns null
     * before the first call.
     */
    private static Map<String, Long> columnIndices;

    /**
     * Reads the string at column INDEX_PK_LOCID of the row this object is bound to, after
     * realm.checkIfValid; the other accessors below follow the same pattern with their own column.
     */
    @Override
    public String getPk_locId() {
        realm.checkIfValid();
        return row.getString(INDEX_PK_LOCID);
    }

    @Override
    public void setPk_locId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PK_LOCID, value);
    }

    @Override
    public String getLocName() {
        realm.checkIfValid();
        return row.getString(INDEX_LOCNAME);
    }

    @Override
    public void setLocName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_LOCNAME, value);
    }

    @Override
    public String getFk_cityId() {
        realm.checkIfValid();
        return row.getString(INDEX_FK_CITYID);
    }

    @Override
    public void setFk_cityId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_FK_CITYID, value);
    }

    /**
     * Adds columns only when the table is new; an existing table is returned untouched, and its
     * shape is checked separately by validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_TerritoryModel")) {
            Table table = transaction.getTable("class_TerritoryModel");
            table.addColumn(ColumnType.STRING, "pk_locId");
            table.addColumn(ColumnType.STRING, "LocName");
            table.addColumn(ColumnType.STRING, "fk_cityId");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_TerritoryModel");
    }

    /**
     * Checks run in a fixed order: table exists, exactly 3 columns, each field name found, then
     * each type is STRING; for example a table holding the three fields plus one extra column
     * fails at the count check.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_TerritoryModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The TerritoryModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_TerritoryModel");
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Reads columns 0 to 2 only, which is enough because the count check above guarantees
        // exactly three columns.
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        for(String fieldName: getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            // A result of -1 means the table has no column with this field name.
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type TerritoryModel");
            }
            columnIndices.put(fieldName, index);
        }

        // These indices feed the accessors, so any later change to the table's column order needs
        // validateTable to run again.
        INDEX_PK_LOCID = table.getColumnIndex("pk_locId");
        INDEX_LOCNAME = table.getColumnIndex("LocName");
        INDEX_FK_CITYID = table.getColumnIndex("fk_cityId");

        if (!columnTypes.containsKey("pk_locId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_locId'");
        } else if (columnTypes.get("pk_locId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_locId'");
        }
        if (!columnTypes.containsKey("LocName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'LocName'");
        } else if (columnTypes.get("LocName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'LocName'");
        }
        if (!columnTypes.containsKey("fk_cityId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_cityId'");
        } else if (columnTypes.get("fk_cityId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_cityId'");
        }
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static Map<String,Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Always creates a new object and never looks up an existing row by key; keys absent from the
     * JSON leave their column as created, and JSON null is stored as "". For example
     * {"LocName":null,"x":1} sets LocName to "", leaves the two ids unset and ignores "x".
     */
    public static TerritoryModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        TerritoryModel obj = realm.createObject(TerritoryModel.class);
        if (json.has("pk_locId")) {
            if (json.isNull("pk_locId")) {
                obj.setPk_locId("");
            } else {
                obj.setPk_locId(json.getString("pk_locId"));
            }
        }
        if (json.has("LocName")) {
            if (json.isNull("LocName")) {
                obj.setLocName("");
            } else {
                obj.setLocName(json.getString("LocName"));
            }
        }
        if (json.has("fk_cityId")) {
            if (json.isNull("fk_cityId")) {
                obj.setFk_cityId("");
            } else {
                obj.setFk_cityId(json.getString("fk_cityId"));
            }
        }
        return obj;
    }

    /**
     * Consumes one whole JSON object from the reader; null values become "" and names it does not
     * know are skipped, so the reader stays aligned on the next name.
     */
    public static TerritoryModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TerritoryModel obj = realm.createObject(TerritoryModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pk_locId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_locId("");
                    // The null token has to be consumed here, otherwise the next nextName call
                    // would fail on it.
                    reader.skipValue();
                } else {
                    obj.setPk_locId(reader.nextString());
                }
            } else if (name.equals("LocName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setLocName("");
                    reader.skipValue();
                } else {
                    obj.setLocName(reader.nextString());
                }
            } else if (name.equals("fk_cityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFk_cityId("");
                    reader.skipValue();
                } else {
                    obj.setFk_cityId(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader is left just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * An object already held by a Realm with the same path is returned as is; an object with no
     * realm, or one from another path, is copied into this Realm.
     */
    public static TerritoryModel copyOrUpdate(Realm realm, TerritoryModel object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Stores the mapping from source to new object in cache before the fields are set, and writes
     * "" wherever the source field is null.
     */
    public static TerritoryModel copy(Realm realm, TerritoryModel newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        TerritoryModel realmObject = realm.createObject(TerritoryModel.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setPk_locId(newObject.getPk_locId()!= null ? newObject.getPk_locId() : "");
        realmObject.setLocName(newObject.getLocName()!= null ? newObject.getLocName() : "");
        realmObject.setFk_cityId(newObject.getFk_cityId()!= null ? newObject.getFk_cityId() : "");
        return realmObject;
    }

    /**
     * Overwrites all three columns of realmObject with newObject's values, using "" in place of
     * null.
     */
    static TerritoryModel update(Realm realm, TerritoryModel realmObject, TerritoryModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setPk_locId(newObject.getPk_locId()!= null ? newObject.getPk_locId() : "");
        realmObject.setLocName(newObject.getLocName()!= null ? newObject.getLocName() : "");
        realmObject.setFk_cityId(newObject.getFk_cityId()!= null ? newObject.getFk_cityId() : "");
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed text instead of reading its row.
        if (!isValid()) {
            return "Invalid object";
        }
        // A valid object prints like TerritoryModel =
        // [{pk_locId:7},{LocName:North},{fk_cityId:3}].
        StringBuilder stringBuilder = new StringBuilder("TerritoryModel = [");
        stringBuilder.append("{pk_locId:");
        stringBuilder.append(getPk_locId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LocName:");
        stringBuilder.append(getLocName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fk_cityId:");
        stringBuilder.append(getFk_cityId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        int result = 17;
        String realmName = realm.getPath();
        int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
        String tableName = row.getTable().getName();
        int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;
        long rowIndex = row.getIndex();
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half.
        int rowIndexHashCode = (int) (rowIndex ^ (rowIndex >>> 32));

        // Combines Realm path, table name and row index with the 17/31 scheme, so that objects
        // with equal fields on different rows hash differently.
        result = 31 * result + realmNameHashCode;
        result = 31 * result + tableNameHashCode;
        result = 31 * result + rowIndexHashCode;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain TerritoryModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TerritoryModelRealmProxy aTerritoryModel = (TerritoryModelRealmProxy)o;

        String path1 = realm.getPath();
        String path2 = aTerritoryModel.realm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        String tableName1 = row.getTable().getName();
        String tableName2 = aTerritoryModel.row.getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (row.getIndex() != aTerritoryModel.row.getIndex()) return false;

        return true;
    }

    /**
     * Must match the literal used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_TerritoryModel";
    }

}
