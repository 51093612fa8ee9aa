/*
 * Stores FollowUpTypeModel objects as rows of the two-column class_FollowUpTypeModel table, with
 * both properties held as strings. initTable creates the table. validateTable must succeed before
 * any accessor runs, because it fills the static column indices those accessors read. New rows
 * come from createObject, and setters then fill them from a JSONObject, a JsonReader stream, or
 * another FollowUpTypeModel, with JSON null or Java null stored as an empty string. A proxy's
 * identity for equals and hashCode is its Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.minovex.crm_database.models.populate_models.FollowUpTypeModel;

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
 * Proxy for one row; its getters and setters read and write that row through the inherited realm
 * and row fields.
 */
public class FollowUpTypeModelRealmProxy extends FollowUpTypeModel
    implements RealmObjectProxy {

    /**
     * Both default to 0 until validateTable sets them.
     */
    private static long INDEX_PK_FOLLOWUPTYPEID;
    private static long INDEX_DESCRIPTION;
    /**
     * Column order used by initTable: pk_followuptypeId at index 0, description at index 1.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pk_followuptypeId");
        fieldNames.add("description");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Shared map filled by validateTable; null before then.
     */
    private static Map<String, Long> columnIndices;

    @Override
    public String getPk_followuptypeId() {
        // Calls realm.checkIfValid() before each row access, as every accessor here does.
        realm.checkIfValid();
        return row.getString(INDEX_PK_FOLLOWUPTYPEID);
    }

    @Override
    public void setPk_followuptypeId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PK_FOLLOWUPTYPEID, value);
    }

    @Override
    public String getDescription() {
        realm.checkIfValid();
        return row.getString(INDEX_DESCRIPTION);
    }

    @Override
    public void setDescription(String value) {
        realm.checkIfValid();
        row.setString(INDEX_DESCRIPTION, value);
    }

    /**
     * Adds both string columns only when the table is new; an existing table is returned without
     * checks.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_FollowUpTypeModel")) {
            Table table = transaction.getTable("class_FollowUpTypeModel");
            table.addColumn(ColumnType.STRING, "pk_followuptypeId");
            table.addColumn(ColumnType.STRING, "description");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_FollowUpTypeModel");
    }

    /**
     * Throws RealmMigrationNeededException when the stored table is missing, has other than two
     * columns, lacks either name, or stores either column as a non-string type. The static indices
     * and columnIndices are assigned before the type checks run.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_FollowUpTypeModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The FollowUpTypeModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_FollowUpTypeModel");
        final long columnCount = table.getColumnCount();
        // A third column fails here, even when both expected names are present.
        if (columnCount != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + columnCount);
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            // For instance, a table whose second column is named desc instead of description fails
            // on description.
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type FollowUpTypeModel");
            }
            columnIndices.put(fieldName, index);
        }
        INDEX_PK_FOLLOWUPTYPEID = table.getColumnIndex("pk_followuptypeId");
        INDEX_DESCRIPTION = table.getColumnIndex("description");

        if (!columnTypes.containsKey("pk_followuptypeId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_followuptypeId'");
        }
        if (columnTypes.get("pk_followuptypeId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_followuptypeId'");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description'");
        }
        if (columnTypes.get("description") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description'");
        }
    }

    public static String getTableName() {
        return "class_FollowUpTypeModel";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the shared map itself, not a copy.
     */
    public static Map<String,Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Each call makes a new row. Keys present with JSON null become "", absent keys leave the
     * column as created, and other keys are ignored, so {"description":"Call"} fills only
     * description.
     */
    public static FollowUpTypeModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        FollowUpTypeModel obj = realm.createObject(FollowUpTypeModel.class);
        if (json.has("pk_followuptypeId")) {
            if (json.isNull("pk_followuptypeId")) {
                obj.setPk_followuptypeId("");
            } else {
                obj.setPk_followuptypeId(json.getString("pk_followuptypeId"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.setDescription("");
            } else {
                obj.setDescription(json.getString("description"));
            }
        }
        return obj;
    }

    /**
     * Consumes exactly one JSON object, from its opening to its closing brace, filling a new row
     * field by field.
     */
    public static FollowUpTypeModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        FollowUpTypeModel obj = realm.createObject(FollowUpTypeModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pk_followuptypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setPk_followuptypeId(reader.nextString());
                } else {
                    // After storing "", the null token is still consumed with skipValue so the
                    // next nextName call finds a name.
                    obj.setPk_followuptypeId("");
                    reader.skipValue();
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setDescription(reader.nextString());
                } else {
                    obj.setDescription("");
                    reader.skipValue();
                }
            } else {
                // Any other name has its whole value skipped.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already in a Realm with the same path is returned as is; every other object is
     * copied into a new row.
     */
    public static FollowUpTypeModel copyOrUpdate(Realm realm, FollowUpTypeModel object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }

        return copy(realm, object, update, cache);
    }

    public static FollowUpTypeModel copy(Realm realm, FollowUpTypeModel newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        FollowUpTypeModel realmObject = realm.createObject(FollowUpTypeModel.class);
        // The cache entry mapping the source to the new row is added before the copy completes.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Null source values are stored as empty strings, so a source with description null gets
        // description "".
        realmObject.setPk_followuptypeId(newObject.getPk_followuptypeId() != null ? newObject.getPk_followuptypeId() : "");
        realmObject.setDescription(newObject.getDescription() != null ? newObject.getDescription() : "");
        return realmObject;
    }

    /**
     * Rewrites both columns of an existing row from newObject under the same null rule, without
     * creating rows or using the cache.
     */
    static FollowUpTypeModel update(Realm realm, FollowUpTypeModel realmObject, FollowUpTypeModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setPk_followuptypeId(newObject.getPk_followuptypeId() != null ? newObject.getPk_followuptypeId() : "");
        realmObject.setDescription(newObject.getDescription() != null ? newObject.getDescription() : "");
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid row prints Invalid object; a valid one prints, for example, FollowUpTypeModel
        // = [{pk_followuptypeId:3},{description:Call}].
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FollowUpTypeModel = [");
        stringBuilder.append("{pk_followuptypeId:");
        stringBuilder.append(getPk_followuptypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from path, table name and row index only, matching what equals compares.
     */
    @Override
    public int hashCode() {
        int result = 17;
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves lets both halves of the long index affect the int result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so only two proxies of this class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        FollowUpTypeModelRealmProxy aFollowUpTypeModel = (FollowUpTypeModelRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aFollowUpTypeModel.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aFollowUpTypeModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same row index in the same table and file means the same stored row.
        if (row.getIndex() != aFollowUpTypeModel.row.getIndex()) return false;

        return true;
    }

}
