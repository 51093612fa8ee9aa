/*
 * Binds the model with two string fields to rows of the stored table "class_VendorModel". It
 * follows the same order of calls as the territory model: initTable creates the table, and
 * validateTable checks that it has exactly two STRING columns. validateTable then records the
 * column positions in static fields, and the accessors need those positions. Objects built from
 * JSON or copied from other objects start as new rows from realm.createObject, with nulls saved as
 * "". Identity for equals and hashCode comes from the Realm path, the table name and the row
 * index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.minovex.crm_database.models.populate_models.VendorModel;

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

public class VendorModelRealmProxy extends VendorModel
    implements RealmObjectProxy {

    /**
     * Positions of the two columns, written only by validateTable; they stay 0 until then.
     */
    private static long INDEX_PK_VENID;
    private static long INDEX_NAME;
    /**
     * Names validateTable resolves to column positions, kept unmodifiable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pk_venId");
        fieldNames.add("name");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Filled by validateTable with one entry per field name and returned by getColumnIndices; null
     * until validation has run.
     */
    private static Map<String, Long> columnIndices;

    /**
     * Each accessor first calls realm.checkIfValid, then reads or writes the string column at the
     * position recorded by validateTable.
     */
    @Override
    public String getPk_venId() {
        realm.checkIfValid();
        return row.getString(INDEX_PK_VENID);
    }

    @Override
    public void setPk_venId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PK_VENID, value);
    }

    @Override
    public String getName() {
        realm.checkIfValid();
        return row.getString(INDEX_NAME);
    }

    @Override
    public void setName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_NAME, value);
    }

    /**
     * An existing table is returned without any column check; a new one gets pk_venId then name as
     * STRING columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_VendorModel")) {
            Table table = transaction.getTable("class_VendorModel");
            table.addColumn(ColumnType.STRING, "pk_venId");
            table.addColumn(ColumnType.STRING, "name");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_VendorModel");
    }

    /**
     * Fails with RealmMigrationNeededException on the first mismatch, in this order: missing
     * table, column count other than 2, a field name not found, a column type other than STRING.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_VendorModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The VendorModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_VendorModel");
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // The bound of 2 is safe because the count check above already passed.
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        for(String fieldName: getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type VendorModel");
            }
            columnIndices.put(fieldName, index);
        }

        // Refreshes the static positions used by the accessors on each validation.
        INDEX_PK_VENID = table.getColumnIndex("pk_venId");
        INDEX_NAME = table.getColumnIndex("name");

        if (!columnTypes.containsKey("pk_venId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_venId'");
        } else if (columnTypes.get("pk_venId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_venId'");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name'");
        } else if (columnTypes.get("name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name'");
        }
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static Map<String,Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Creates a fresh object on every call; a missing key leaves that column as created, while a
     * JSON null stores "", so {"name":null} gives name "" and leaves pk_venId unset.
     */
    public static VendorModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        VendorModel obj = realm.createObject(VendorModel.class);
        if (json.has("pk_venId")) {
            if (json.isNull("pk_venId")) {
                obj.setPk_venId("");
            } else {
                obj.setPk_venId(json.getString("pk_venId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.setName("");
            } else {
                obj.setName(json.getString("name"));
            }
        }
        return obj;
    }

    /**
     * Walks the object's names in stream order; repeated names overwrite earlier values, and
     * unknown names have their values skipped.
     */
    public static VendorModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        VendorModel obj = realm.createObject(VendorModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pk_venId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_venId("");
                    // Skipping the null value keeps the reader positioned at the next name.
                    reader.skipValue();
                } else {
                    obj.setPk_venId(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setName("");
                    reader.skipValue();
                } else {
                    obj.setName(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the same instance when it already belongs to a Realm at this path; otherwise a new
     * row is created through copy.
     */
    public static VendorModel copyOrUpdate(Realm realm, VendorModel object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The cache entry is added before the fields are copied, and each null source field is written
     * as "".
     */
    public static VendorModel copy(Realm realm, VendorModel newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        VendorModel realmObject = realm.createObject(VendorModel.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setPk_venId(newObject.getPk_venId()!= null ? newObject.getPk_venId() : "");
        realmObject.setName(newObject.getName()!= null ? newObject.getName() : "");
        return realmObject;
    }

    /**
     * Writes both fields of newObject onto the existing realmObject, with null mapped to "".
     */
    static VendorModel update(Realm realm, VendorModel realmObject, VendorModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setPk_venId(newObject.getPk_venId()!= null ? newObject.getPk_venId() : "");
        realmObject.setName(newObject.getName()!= null ? newObject.getName() : "");
        return realmObject;
    }

    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        // A valid object prints like VendorModel = [{pk_venId:12},{name:Acme}].
        StringBuilder stringBuilder = new StringBuilder("VendorModel = [");
        stringBuilder.append("{pk_venId:");
        stringBuilder.append(getPk_venId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's location, not its contents: the path, the table name and the folded row
     * index, combined with multiplier 31 from a seed of 17.
     */
    @Override
    public int hashCode() {
        int result = 17;
        String realmName = realm.getPath();
        int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
        String tableName = row.getTable().getName();
        int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;
        long rowIndex = row.getIndex();
        int rowIndexHashCode = (int) (rowIndex ^ (rowIndex >>> 32));

        result = 31 * result + realmNameHashCode;
        result = 31 * result + tableNameHashCode;
        result = 31 * result + rowIndexHashCode;
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm path, the table name and the row index,
     * that is, when they point at the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VendorModelRealmProxy aVendorModel = (VendorModelRealmProxy)o;

        String path1 = realm.getPath();
        String path2 = aVendorModel.realm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        String tableName1 = row.getTable().getName();
        String tableName2 = aVendorModel.row.getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (row.getIndex() != aVendorModel.row.getIndex()) return false;

        return true;
    }

    /**
     * The same literal table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_VendorModel";
    }

}
