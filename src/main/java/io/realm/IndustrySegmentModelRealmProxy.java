/*
 * Backs IndustrySegmentModel objects with rows of a two-column string table named
 * class_IndustrySegmentModel. validateTable checks the stored schema and records column indices in
 * static fields and in columnIndices. Every getter and setter reads or writes the proxied row
 * through those indices, so validation must run before any accessor is used. Rows are filled from
 * a JSONObject, from a streaming JsonReader or by copying a plain object, and each of these paths
 * stores a null string as an empty one. Equality and hashing follow the row's location, not its
 * values.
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
 * Stands in for the model type, so code holding an IndustrySegmentModel gets row-backed accessors;
 * realm and row are inherited, not declared here.
 */
public class IndustrySegmentModelRealmProxy extends com.minovex.crm_database.models.populate_models.IndustrySegmentModel
    implements RealmObjectProxy {

    @Override
    public String getPk_industrysegmentId() {
        // The Realm validity check runs before every row access; the column comes from the index
        // stored by validateTable.
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PK_INDUSTRYSEGMENTID);
    }

    @Override
    public void setPk_industrysegmentId(String value) {
        realm.checkIfValid();
        // The value goes into the proxied row, not into a Java field of the model.
        row.setString(INDEX_PK_INDUSTRYSEGMENTID, value);
    }

    @Override
    public String getIndSegmentName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_INDSEGMENTNAME);
    }

    @Override
    public void setIndSegmentName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_INDSEGMENTNAME, value);
    }

    /**
     * Set by validateTable; before that they keep Java's default of 0 and would address the first
     * column.
     */
    private static long INDEX_PK_INDUSTRYSEGMENTID;
    private static long INDEX_INDSEGMENTNAME;

    /**
     * Adds the two string columns only when the table is new; an existing table is returned
     * without any column check, which is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_" + "IndustrySegmentModel")) {
            Table table = transaction.getTable("class_" + "IndustrySegmentModel");
            table.addColumn(ColumnType.STRING, "pk_industrysegmentId");
            table.addColumn(ColumnType.STRING, "IndSegmentName");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_" + "IndustrySegmentModel");
    }

    /**
     * Checks, in order, that the table exists, that it has exactly two columns, that each field
     * name has a column and that both columns are strings. The first failure throws
     * RealmMigrationNeededException carrying the Realm path. A table with three columns, for
     * example, fails with 'expected 2 but was 3'.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_" + "IndustrySegmentModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The IndustrySegmentModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_" + "IndustrySegmentModel");
        final long columnCount = table.getColumnCount();
        if (columnCount != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        Map<String,ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Rebuilt on every call, in getFieldNames order; getColumnIndex yields -1 for a name with
        // no column.
        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
               throw  new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type IndustrySegmentModel");
            }
            columnIndices.put(fieldName, index);
        }
        // These indices and columnIndices are assigned before the type checks below, so they are
        // already updated when a type check throws.
        INDEX_PK_INDUSTRYSEGMENTID = table.getColumnIndex("pk_industrysegmentId");
        INDEX_INDSEGMENTNAME = table.getColumnIndex("IndSegmentName");

        if (!columnTypes.containsKey("pk_industrysegmentId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_industrysegmentId'");
        }
        if (columnTypes.get("pk_industrysegmentId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_industrysegmentId'");
        }
        if (!columnTypes.containsKey("IndSegmentName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'IndSegmentName'");
        }
        if (columnTypes.get("IndSegmentName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'IndSegmentName'");
        }
    }

    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pk_industrysegmentId");
        fieldNames.add("IndSegmentName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static String getTableName() {
        return "class_IndustrySegmentModel";
    }

    private static Map<String,Long> columnIndices;
    public static Map<String,Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Creates a new row first, then copies only the keys present in json. An absent key leaves the
     * field as the new row holds it, while an explicit null stores an empty string. For example,
     * {"IndSegmentName": null} sets IndSegmentName to "" and leaves pk_industrysegmentId unset.
     */
    @SuppressWarnings("cast")
    public static com.minovex.crm_database.models.populate_models.IndustrySegmentModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final com.minovex.crm_database.models.populate_models.IndustrySegmentModel obj = realm.createObject(com.minovex.crm_database.models.populate_models.IndustrySegmentModel.class);
        if (json.has("pk_industrysegmentId")) {
            if (json.isNull("pk_industrysegmentId")) {
                obj.setPk_industrysegmentId("");
            } else {
                obj.setPk_industrysegmentId((String) json.getString("pk_industrysegmentId"));
            }
        }
        if (json.has("IndSegmentName")) {
            if (json.isNull("IndSegmentName")) {
                obj.setIndSegmentName("");
            } else {
                obj.setIndSegmentName((String) json.getString("IndSegmentName"));
            }
        }
        return obj;
    }

    /**
     * Expects the reader at the object's opening brace and consumes through its closing one.
     * Unknown keys are skipped to keep the reader aligned, so
     * {"pk_industrysegmentId":"7","extra":1} sets only the id, to 7.
     */
    @SuppressWarnings("cast")
    public static com.minovex.crm_database.models.populate_models.IndustrySegmentModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.minovex.crm_database.models.populate_models.IndustrySegmentModel obj = realm.createObject(com.minovex.crm_database.models.populate_models.IndustrySegmentModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pk_industrysegmentId")) {
                // A null token must still be consumed, or the next nextName call would meet a
                // value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPk_industrysegmentId("");
                } else {
                    obj.setPk_industrysegmentId((String) reader.nextString());
                }
            } else if (name.equals("IndSegmentName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIndSegmentName("");
                } else {
                    obj.setIndSegmentName((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already attached to a Realm with the same path is returned as is; anything else,
     * including one whose realm is null, is duplicated into a new row.
     */
    public static com.minovex.crm_database.models.populate_models.IndustrySegmentModel copyOrUpdate(Realm realm, com.minovex.crm_database.models.populate_models.IndustrySegmentModel object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Registers the source in cache, mapped to the new proxy, before filling the fields; a null
     * string in the source is stored as an empty string.
     */
    public static com.minovex.crm_database.models.populate_models.IndustrySegmentModel copy(Realm realm, com.minovex.crm_database.models.populate_models.IndustrySegmentModel newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        com.minovex.crm_database.models.populate_models.IndustrySegmentModel realmObject = realm.createObject(com.minovex.crm_database.models.populate_models.IndustrySegmentModel.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setPk_industrysegmentId(newObject.getPk_industrysegmentId() != null ? newObject.getPk_industrysegmentId() : "");
        realmObject.setIndSegmentName(newObject.getIndSegmentName() != null ? newObject.getIndSegmentName() : "");
        return realmObject;
    }

    /**
     * Overwrites both fields of an existing row in place with newObject's values, under the same
     * null-to-empty rule as copy.
     */
    static com.minovex.crm_database.models.populate_models.IndustrySegmentModel update(Realm realm, com.minovex.crm_database.models.populate_models.IndustrySegmentModel realmObject, com.minovex.crm_database.models.populate_models.IndustrySegmentModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setPk_industrysegmentId(newObject.getPk_industrysegmentId() != null ? newObject.getPk_industrysegmentId() : "");
        realmObject.setIndSegmentName(newObject.getIndSegmentName() != null ? newObject.getIndSegmentName() : "");
        return realmObject;
    }

    /**
     * A row that is no longer valid prints as 'Invalid object'; otherwise the result looks like
     * IndustrySegmentModel = [{pk_industrysegmentId:7},{IndSegmentName:Retail}].
     */
    @Override
    public String toString() {
        if (!isValid()) {return "Invalid object";}
        StringBuilder stringBuilder = new StringBuilder("IndustrySegmentModel = [");
        stringBuilder.append("{pk_industrysegmentId:");
        stringBuilder.append(getPk_industrysegmentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IndSegmentName:");
        stringBuilder.append(getIndSegmentName());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and row index, never the field values, so editing a field
     * keeps the hash. The last term folds the long index: for row 5 the high 32 bits are zero, so
     * it adds 5.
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
     * Equal only for the same proxy class pointing at the same row index of the same-named table
     * in a Realm at the same path, which are the inputs hashCode uses; field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IndustrySegmentModelRealmProxy aIndustrySegmentModel = (IndustrySegmentModelRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aIndustrySegmentModel.realm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aIndustrySegmentModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aIndustrySegmentModel.row.getIndex()) return false;

        return true;
    }

}
