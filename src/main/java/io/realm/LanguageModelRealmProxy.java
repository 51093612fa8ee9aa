/*
 * Binds LanguageModel objects to rows of class_LanguageModel, which has an integer column
 * language_id and a string column language. validateTable must run before the accessors, because
 * it stores the column indices they use. The integer is held as a long in the row and narrowed to
 * int on read. JSON input leaves the id unset when it is missing or null, while a null language
 * becomes an empty string in every create path. equals and hashCode compare row location only.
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
 * Row-backed subclass of LanguageModel; its accessors replace the model's fields with reads and
 * writes on row.
 */
public class LanguageModelRealmProxy extends com.minovex.logistics_database.LanguageModel
    implements RealmObjectProxy {

    @Override
    public int getLanguage_id() {
        realm.checkIfValid();
        // The row stores a long; the cast keeps its low 32 bits, which hold every value
        // setLanguage_id can write, since that setter takes an int.
        return (int) row.getLong(INDEX_LANGUAGE_ID);
    }

    @Override
    public void setLanguage_id(int value) {
        realm.checkIfValid();
        // Widened to long because the integer column is written through setLong.
        row.setLong(INDEX_LANGUAGE_ID, (long) value);
    }

    @Override
    public String getLanguage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_LANGUAGE);
    }

    @Override
    public void setLanguage(String value) {
        realm.checkIfValid();
        row.setString(INDEX_LANGUAGE, value);
    }

    /**
     * Filled by validateTable with the positions of language_id and language.
     */
    private static long INDEX_LANGUAGE_ID;
    private static long INDEX_LANGUAGE;

    /**
     * Only a missing table gets columns added: language_id as INTEGER, then language as STRING.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_" + "LanguageModel")) {
            Table table = transaction.getTable("class_" + "LanguageModel");
            table.addColumn(ColumnType.INTEGER, "language_id");
            table.addColumn(ColumnType.STRING, "language");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_" + "LanguageModel");
    }

    /**
     * Fails with RealmMigrationNeededException unless the table exists with exactly two columns
     * named as getFieldNames lists them, with language_id as INTEGER and language as STRING. A
     * language_id stored as a string column passes the count and name checks and then fails with
     * 'Invalid type 'int' for field 'language_id''.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_" + "LanguageModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The LanguageModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_" + "LanguageModel");
        final long columnCount = table.getColumnCount();
        if (columnCount != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        Map<String,ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Replaced on each call and filled in getFieldNames order before the type checks run.
        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
               throw  new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type LanguageModel");
            }
            columnIndices.put(fieldName, index);
        }
        // Assigned before the type checks, so a failing type check still leaves these pointing at
        // the stored columns.
        INDEX_LANGUAGE_ID = table.getColumnIndex("language_id");
        INDEX_LANGUAGE = table.getColumnIndex("language");

        if (!columnTypes.containsKey("language_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'language_id'");
        }
        if (columnTypes.get("language_id") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'language_id'");
        }
        if (!columnTypes.containsKey("language")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'language'");
        }
        if (columnTypes.get("language") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'language'");
        }
    }

    /**
     * Order is language_id then language, matching the column order initTable creates.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("language_id");
        fieldNames.add("language");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static String getTableName() {
        return "class_LanguageModel";
    }

    /**
     * Stays null until validateTable has run once.
     */
    private static Map<String,Long> columnIndices;
    public static Map<String,Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Creates a row, then fills it from json. org.json's isNull is also true for an absent key, so
     * language_id is written only when it is present and non-null, while language gets "" for an
     * explicit null. For {"language_id":3} the row gets id 3, and language stays as created.
     */
    @SuppressWarnings("cast")
    public static com.minovex.logistics_database.LanguageModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final com.minovex.logistics_database.LanguageModel obj = realm.createObject(com.minovex.logistics_database.LanguageModel.class);
        if (!json.isNull("language_id")) {
            obj.setLanguage_id((int) json.getInt("language_id"));
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                obj.setLanguage("");
            } else {
                obj.setLanguage((String) json.getString("language"));
            }
        }
        return obj;
    }

    /**
     * Consumes one whole object from the reader, skipping keys other than the two fields,
     * including any nested value.
     */
    @SuppressWarnings("cast")
    public static com.minovex.logistics_database.LanguageModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.minovex.logistics_database.LanguageModel obj = realm.createObject(com.minovex.logistics_database.LanguageModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("language_id")) {
                // A null language_id is consumed and ignored, leaving the id as the new row holds
                // it, whereas a null language stores "". For {"language_id":null,"language":"fr"}
                // only language is set, to fr.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                } else {
                obj.setLanguage_id((int) reader.nextInt());
                }
            } else if (name.equals("language")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLanguage("");
                } else {
                    obj.setLanguage((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object unchanged if its Realm has this Realm's path; any other object, unmanaged
     * ones included, goes to copy.
     */
    public static com.minovex.logistics_database.LanguageModel copyOrUpdate(Realm realm, com.minovex.logistics_database.LanguageModel object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Caches the source against the new proxy first; the int id is copied as is, and the only null
     * check is on language.
     */
    public static com.minovex.logistics_database.LanguageModel copy(Realm realm, com.minovex.logistics_database.LanguageModel newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        com.minovex.logistics_database.LanguageModel realmObject = realm.createObject(com.minovex.logistics_database.LanguageModel.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setLanguage_id(newObject.getLanguage_id());
        realmObject.setLanguage(newObject.getLanguage() != null ? newObject.getLanguage() : "");
        return realmObject;
    }

    /**
     * Writes newObject's id and language into the existing row; a null language becomes "".
     */
    static com.minovex.logistics_database.LanguageModel update(Realm realm, com.minovex.logistics_database.LanguageModel realmObject, com.minovex.logistics_database.LanguageModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setLanguage_id(newObject.getLanguage_id());
        realmObject.setLanguage(newObject.getLanguage() != null ? newObject.getLanguage() : "");
        return realmObject;
    }

    /**
     * Gives 'Invalid object' for a row that is no longer valid; otherwise, for example,
     * LanguageModel = [{language_id:3},{language:fr}].
     */
    @Override
    public String toString() {
        if (!isValid()) {return "Invalid object";}
        StringBuilder stringBuilder = new StringBuilder("LanguageModel = [");
        stringBuilder.append("{language_id:");
        stringBuilder.append(getLanguage_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(getLanguage());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the Realm path, table name and row index with the 17/31 scheme. The row index is
     * reduced to int by XORing its two 32-bit halves: index 4294967297 XOR 1 is 4294967296, whose
     * low 32 bits are 0.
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
     * Identity by location: same class, same Realm path, same table name and same row index; the
     * id and language values play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LanguageModelRealmProxy aLanguageModel = (LanguageModelRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aLanguageModel.realm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aLanguageModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aLanguageModel.row.getIndex()) return false;

        return true;
    }

}
