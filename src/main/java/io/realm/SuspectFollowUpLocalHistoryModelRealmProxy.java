/*
 * Binds the SuspectFollowUpLocalHistoryModel type to a Realm table of nine string columns, so that
 * every getter and setter reads or writes a table row instead of a Java field. initTable creates
 * that table when it is missing. validateTable checks an existing table's column count, names and
 * types, then fills the static column indices and the name-to-index map that every accessor relies
 * on, so it must run before any instance is read or written. The JSON factories and copy/update
 * create or fill managed rows and turn each null value into an empty string, and equality and
 * hashing identify a row by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.minovex.crm_database.models.suspect_models.SuspectFollowUpLocalHistoryModel;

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
 * Each instance is a view onto one table row; the realm and row fields it uses are not declared
 * here, so they come from its supertypes, and no field value is held in the Java object itself.
 */
public class SuspectFollowUpLocalHistoryModelRealmProxy extends SuspectFollowUpLocalHistoryModel
        implements RealmObjectProxy {

    /**
     * Canonical field order, shared by initTable's column creation, validateTable's name lookups
     * and the JSON readers; wrapped unmodifiable so callers of getFieldNames cannot add or drop
     * entries.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("follow_up_id_local");
        fieldNames.add("suspect_id");
        fieldNames.add("follow_up_comments");
        fieldNames.add("next_follow_up_date");
        fieldNames.add("next_follow_up_by_id");
        fieldNames.add("next_follow_up_by_name");
        fieldNames.add("follow_up_types");
        fieldNames.add("meeting_purpose");
        fieldNames.add("action_points");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column positions shared by all instances and written only by validateTable; until it runs
     * they hold the default 0, so every accessor would hit column 0.
     */
    private static long INDEX_FOLLOW_UP_ID_LOCAL;
    private static long INDEX_SUSPECT_ID;
    private static long INDEX_FOLLOW_UP_COMMENTS;
    private static long INDEX_NEXT_FOLLOW_UP_DATE;
    private static long INDEX_NEXT_FOLLOW_UP_BY_ID;
    private static long INDEX_NEXT_FOLLOW_UP_BY_NAME;
    private static long INDEX_FOLLOW_UP_TYPES;
    private static long INDEX_MEETING_PURPOSE;
    private static long INDEX_ACTION_POINTS;

    /**
     * Name-to-column map rebuilt as a new HashMap on each validateTable call; it stays null until
     * the first successful validation.
     */
    private static Map<String, Long> columnIndices;

    /**
     * Every getter follows this pattern: check the Realm through realm.checkIfValid(), then read
     * the string straight from the row at the cached static column index, so the result always
     * reflects the stored row rather than a local copy.
     */
    @Override
    public String getFollow_up_id_local() {
        realm.checkIfValid();
        return row.getString(INDEX_FOLLOW_UP_ID_LOCAL);
    }

    /**
     * Every setter writes through to the row at once; the value is not buffered, so a write
     * changes the stored row as soon as this returns.
     */
    @Override
    public void setFollow_up_id_local(String value) {
        realm.checkIfValid();
        row.setString(INDEX_FOLLOW_UP_ID_LOCAL, value);
    }

    @Override
    public String getSuspect_id() {
        realm.checkIfValid();
        return row.getString(INDEX_SUSPECT_ID);
    }

    @Override
    public void setSuspect_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_SUSPECT_ID, value);
    }

    @Override
    public String getFollow_up_comments() {
        realm.checkIfValid();
        return row.getString(INDEX_FOLLOW_UP_COMMENTS);
    }

    @Override
    public void setFollow_up_comments(String value) {
        realm.checkIfValid();
        row.setString(INDEX_FOLLOW_UP_COMMENTS, value);
    }

    @Override
    public String getNext_follow_up_date() {
        realm.checkIfValid();
        return row.getString(INDEX_NEXT_FOLLOW_UP_DATE);
    }

    @Override
    public void setNext_follow_up_date(String value) {
        realm.checkIfValid();
        row.setString(INDEX_NEXT_FOLLOW_UP_DATE, value);
    }

    @Override
    public String getNext_follow_up_by_id() {
        realm.checkIfValid();
        return row.getString(INDEX_NEXT_FOLLOW_UP_BY_ID);
    }

    @Override
    public void setNext_follow_up_by_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_NEXT_FOLLOW_UP_BY_ID, value);
    }

    @Override
    public String getNext_follow_up_by_name() {
        realm.checkIfValid();
        return row.getString(INDEX_NEXT_FOLLOW_UP_BY_NAME);
    }

    @Override
    public void setNext_follow_up_by_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_NEXT_FOLLOW_UP_BY_NAME, value);
    }

    @Override
    public String getFollow_up_types() {
        realm.checkIfValid();
        return row.getString(INDEX_FOLLOW_UP_TYPES);
    }

    @Override
    public void setFollow_up_types(String value) {
        realm.checkIfValid();
        row.setString(INDEX_FOLLOW_UP_TYPES, value);
    }

    @Override
    public String getMeeting_purpose() {
        realm.checkIfValid();
        return row.getString(INDEX_MEETING_PURPOSE);
    }

    @Override
    public void setMeeting_purpose(String value) {
        realm.checkIfValid();
        row.setString(INDEX_MEETING_PURPOSE, value);
    }

    @Override
    public String getAction_points() {
        realm.checkIfValid();
        return row.getString(INDEX_ACTION_POINTS);
    }

    @Override
    public void setAction_points(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ACTION_POINTS, value);
    }

    /**
     * Creates the table with its nine string columns in FIELD_NAMES order only when it does not
     * exist yet; in that case the columns land at indices 0 to 8 in that order.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SuspectFollowUpLocalHistoryModel")) {
            Table table = transaction.getTable("class_SuspectFollowUpLocalHistoryModel");
            table.addColumn(ColumnType.STRING, "follow_up_id_local");
            table.addColumn(ColumnType.STRING, "suspect_id");
            table.addColumn(ColumnType.STRING, "follow_up_comments");
            table.addColumn(ColumnType.STRING, "next_follow_up_date");
            table.addColumn(ColumnType.STRING, "next_follow_up_by_id");
            table.addColumn(ColumnType.STRING, "next_follow_up_by_name");
            table.addColumn(ColumnType.STRING, "follow_up_types");
            table.addColumn(ColumnType.STRING, "meeting_purpose");
            table.addColumn(ColumnType.STRING, "action_points");
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as is, without checking its columns; that check is
        // validateTable's job.
        return transaction.getTable("class_SuspectFollowUpLocalHistoryModel");
    }

    /**
     * Fails with RealmMigrationNeededException at the first mismatch between the stored table and
     * the nine expected string fields, and otherwise leaves the static indices and columnIndices
     * pointing at the right columns.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SuspectFollowUpLocalHistoryModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The SuspectFollowUpLocalHistoryModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_SuspectFollowUpLocalHistoryModel");
        // An exact count is required, so a table with an extra column fails here just like one
        // with a missing column, for example 10 or 8 columns both throw.
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Reading columns 0 to 8 cannot run past the table because the count was just checked to
        // be exactly 9.
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Each field is looked up by name rather than assumed to sit at its FIELD_NAMES position,
        // so a table whose columns were stored in a different order still validates.
        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            // getColumnIndex yields -1 for an unknown name, which here means the stored table
            // lacks this field.
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type SuspectFollowUpLocalHistoryModel");
            }
            columnIndices.put(fieldName, index);
        }
        // The accessor indices come from the same name lookup, so the getters and setters work
        // whatever order the columns were stored in.
        INDEX_FOLLOW_UP_ID_LOCAL = table.getColumnIndex("follow_up_id_local");
        INDEX_SUSPECT_ID = table.getColumnIndex("suspect_id");
        INDEX_FOLLOW_UP_COMMENTS = table.getColumnIndex("follow_up_comments");
        INDEX_NEXT_FOLLOW_UP_DATE = table.getColumnIndex("next_follow_up_date");
        INDEX_NEXT_FOLLOW_UP_BY_ID = table.getColumnIndex("next_follow_up_by_id");
        INDEX_NEXT_FOLLOW_UP_BY_NAME = table.getColumnIndex("next_follow_up_by_name");
        INDEX_FOLLOW_UP_TYPES = table.getColumnIndex("follow_up_types");
        INDEX_MEETING_PURPOSE = table.getColumnIndex("meeting_purpose");
        INDEX_ACTION_POINTS = table.getColumnIndex("action_points");

        // Each field then gets a presence check and a type check against the map built above;
        // every one of the nine must be a STRING column.
        if (!columnTypes.containsKey("follow_up_id_local")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'follow_up_id_local'");
        }
        if (columnTypes.get("follow_up_id_local") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'follow_up_id_local'");
        }

        if (!columnTypes.containsKey("suspect_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'suspect_id'");
        }
        if (columnTypes.get("suspect_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'suspect_id'");
        }

        if (!columnTypes.containsKey("follow_up_comments")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'follow_up_comments'");
        }
        if (columnTypes.get("follow_up_comments") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'follow_up_comments'");
        }

        if (!columnTypes.containsKey("next_follow_up_date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'next_follow_up_date'");
        }
        if (columnTypes.get("next_follow_up_date") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'next_follow_up_date'");
        }

        if (!columnTypes.containsKey("next_follow_up_by_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'next_follow_up_by_id'");
        }
        if (columnTypes.get("next_follow_up_by_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'next_follow_up_by_id'");
        }

        if (!columnTypes.containsKey("next_follow_up_by_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'next_follow_up_by_name'");
        }
        if (columnTypes.get("next_follow_up_by_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'next_follow_up_by_name'");
        }

        if (!columnTypes.containsKey("follow_up_types")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'follow_up_types'");
        }
        if (columnTypes.get("follow_up_types") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'follow_up_types'");
        }

        if (!columnTypes.containsKey("meeting_purpose")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'meeting_purpose'");
        }
        if (columnTypes.get("meeting_purpose") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'meeting_purpose'");
        }

        if (!columnTypes.containsKey("action_points")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'action_points'");
        }
        if (columnTypes.get("action_points") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'action_points'");
        }
    }

    /**
     * Returns the shared unmodifiable list itself, in the fixed field order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the live map object, not a copy; it is null before validateTable has run and is
     * swapped for a new map on each validation.
     */
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Always creates a new row through realm.createObject and then fills only the keys present in
     * the JSON; keys that are absent are not set at all. For example
     * {"suspect_id":null,"meeting_purpose":"Demo"} sets suspect_id to "", sets meeting_purpose to
     * "Demo" and leaves the other seven fields unset.
     */
    public static SuspectFollowUpLocalHistoryModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        SuspectFollowUpLocalHistoryModel obj = realm.createObject(SuspectFollowUpLocalHistoryModel.class);
        if (json.has("follow_up_id_local")) {
            // has() is also true for a key whose value is JSON null, so this inner test is what
            // separates an explicit null, stored as "", from a real value.
            if (json.isNull("follow_up_id_local")) {
                obj.setFollow_up_id_local("");
            } else {
                obj.setFollow_up_id_local((String) json.getString("follow_up_id_local"));
            }
        }
        if (json.has("suspect_id")) {
            if (json.isNull("suspect_id")) {
                obj.setSuspect_id("");
            } else {
                obj.setSuspect_id((String) json.getString("suspect_id"));
            }
        }
        if (json.has("follow_up_comments")) {
            if (json.isNull("follow_up_comments")) {
                obj.setFollow_up_comments("");
            } else {
                obj.setFollow_up_comments((String) json.getString("follow_up_comments"));
            }
        }
        if (json.has("next_follow_up_date")) {
            if (json.isNull("next_follow_up_date")) {
                obj.setNext_follow_up_date("");
            } else {
                obj.setNext_follow_up_date((String) json.getString("next_follow_up_date"));
            }
        }
        if (json.has("next_follow_up_by_id")) {
            if (json.isNull("next_follow_up_by_id")) {
                obj.setNext_follow_up_by_id("");
            } else {
                obj.setNext_follow_up_by_id((String) json.getString("next_follow_up_by_id"));
            }
        }
        if (json.has("next_follow_up_by_name")) {
            if (json.isNull("next_follow_up_by_name")) {
                obj.setNext_follow_up_by_name("");
            } else {
                obj.setNext_follow_up_by_name((String) json.getString("next_follow_up_by_name"));
            }
        }
        if (json.has("follow_up_types")) {
            if (json.isNull("follow_up_types")) {
                obj.setFollow_up_types("");
            } else {
                obj.setFollow_up_types((String) json.getString("follow_up_types"));
            }
        }
        if (json.has("meeting_purpose")) {
            if (json.isNull("meeting_purpose")) {
                obj.setMeeting_purpose("");
            } else {
                obj.setMeeting_purpose((String) json.getString("meeting_purpose"));
            }
        }
        if (json.has("action_points")) {
            if (json.isNull("action_points")) {
                obj.setAction_points("");
            } else {
                obj.setAction_points((String) json.getString("action_points"));
            }
        }
        return obj;
    }

    /**
     * Streams a single JSON object into a newly created row, applying the same
     * null-to-empty-string rule as the JSONObject variant; the reader must be positioned just
     * before the object's opening brace.
     */
    public static SuspectFollowUpLocalHistoryModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        SuspectFollowUpLocalHistoryModel obj = realm.createObject(SuspectFollowUpLocalHistoryModel.class);
        // Consumes the opening brace; the matching endObject below consumes the closing one,
        // leaving the reader positioned just after this object for the caller.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("follow_up_id_local")) {
                // peek() inspects the value without consuming it, so a null has to be consumed
                // explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFollow_up_id_local("");
                    // Consumes the null token; without it the reader would still sit on the value
                    // and the next nextName call would fail.
                    reader.skipValue();
                } else {
                    obj.setFollow_up_id_local((String) reader.nextString());
                }
            } else if (name.equals("suspect_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setSuspect_id("");
                    reader.skipValue();
                } else {
                    obj.setSuspect_id((String) reader.nextString());
                }
            } else if (name.equals("follow_up_comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFollow_up_comments("");
                    reader.skipValue();
                } else {
                    obj.setFollow_up_comments((String) reader.nextString());
                }
            } else if (name.equals("next_follow_up_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setNext_follow_up_date("");
                    reader.skipValue();
                } else {
                    obj.setNext_follow_up_date((String) reader.nextString());
                }
            } else if (name.equals("next_follow_up_by_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setNext_follow_up_by_id("");
                    reader.skipValue();
                } else {
                    obj.setNext_follow_up_by_id((String) reader.nextString());
                }
            } else if (name.equals("next_follow_up_by_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setNext_follow_up_by_name("");
                    reader.skipValue();
                } else {
                    obj.setNext_follow_up_by_name((String) reader.nextString());
                }
            } else if (name.equals("follow_up_types")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFollow_up_types("");
                    reader.skipValue();
                } else {
                    obj.setFollow_up_types((String) reader.nextString());
                }
            } else if (name.equals("meeting_purpose")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setMeeting_purpose("");
                    reader.skipValue();
                } else {
                    obj.setMeeting_purpose((String) reader.nextString());
                }
            } else if (name.equals("action_points")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setAction_points("");
                    reader.skipValue();
                } else {
                    obj.setAction_points((String) reader.nextString());
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects or arrays included,
                // so extra fields in the input are ignored rather than causing an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the given object unchanged when it already belongs to a Realm with the same path, so
     * no second row is created for it; anything else, including an object with no Realm, is copied
     * into a new row.
     */
    public static SuspectFollowUpLocalHistoryModel copyOrUpdate(Realm realm, SuspectFollowUpLocalHistoryModel object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Realms are compared by file path, so an object from a different Realm instance opened on
        // the same file also counts as already stored.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row and copies all nine values from the source object, storing ""
     * wherever the source value is null.
     */
    public static SuspectFollowUpLocalHistoryModel copy(Realm realm, SuspectFollowUpLocalHistoryModel newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        SuspectFollowUpLocalHistoryModel realmObject = realm.createObject(SuspectFollowUpLocalHistoryModel.class);
        // Records the source-to-row mapping in the caller's cache before the fields are copied;
        // the cast assumes createObject returned a proxy, and it would throw ClassCastException if
        // it did not.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // The source getters are called twice per field, once for the null test and once for the
        // value, and a null becomes "", for example a null suspect_id is stored as "".
        realmObject.setFollow_up_id_local(newObject.getFollow_up_id_local() != null ? newObject.getFollow_up_id_local() : "");
        realmObject.setSuspect_id(newObject.getSuspect_id() != null ? newObject.getSuspect_id() : "");
        realmObject.setFollow_up_comments(newObject.getFollow_up_comments() != null ? newObject.getFollow_up_comments() : "");
        realmObject.setNext_follow_up_date(newObject.getNext_follow_up_date() != null ? newObject.getNext_follow_up_date() : "");
        realmObject.setNext_follow_up_by_id(newObject.getNext_follow_up_by_id() != null ? newObject.getNext_follow_up_by_id() : "");
        realmObject.setNext_follow_up_by_name(newObject.getNext_follow_up_by_name() != null ? newObject.getNext_follow_up_by_name() : "");
        realmObject.setFollow_up_types(newObject.getFollow_up_types() != null ? newObject.getFollow_up_types() : "");
        realmObject.setMeeting_purpose(newObject.getMeeting_purpose() != null ? newObject.getMeeting_purpose() : "");
        realmObject.setAction_points(newObject.getAction_points() != null ? newObject.getAction_points() : "");
        return realmObject;
    }

    /**
     * Overwrites all nine fields of an existing row with the values from newObject, using the same
     * null-to-"" rule as copy, and returns the same realmObject it was given.
     */
    static SuspectFollowUpLocalHistoryModel update(Realm realm, SuspectFollowUpLocalHistoryModel realmObject, SuspectFollowUpLocalHistoryModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setFollow_up_id_local(newObject.getFollow_up_id_local() != null ? newObject.getFollow_up_id_local() : "");
        realmObject.setSuspect_id(newObject.getSuspect_id() != null ? newObject.getSuspect_id() : "");
        realmObject.setFollow_up_comments(newObject.getFollow_up_comments() != null ? newObject.getFollow_up_comments() : "");
        realmObject.setNext_follow_up_date(newObject.getNext_follow_up_date() != null ? newObject.getNext_follow_up_date() : "");
        realmObject.setNext_follow_up_by_id(newObject.getNext_follow_up_by_id() != null ? newObject.getNext_follow_up_by_id() : "");
        realmObject.setNext_follow_up_by_name(newObject.getNext_follow_up_by_name() != null ? newObject.getNext_follow_up_by_name() : "");
        realmObject.setFollow_up_types(newObject.getFollow_up_types() != null ? newObject.getFollow_up_types() : "");
        realmObject.setMeeting_purpose(newObject.getMeeting_purpose() != null ? newObject.getMeeting_purpose() : "");
        realmObject.setAction_points(newObject.getAction_points() != null ? newObject.getAction_points() : "");
        return realmObject;
    }

    /**
     * Produces text of the form SuspectFollowUpLocalHistoryModel =
     * [{follow_up_id_local:a},{suspect_id:b},...] in FIELD_NAMES order.
     */
    @Override
    public String toString() {
        // Checked first so that an object whose row is no longer valid prints a fixed text without
        // calling any getter.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SuspectFollowUpLocalHistoryModel = [");
        stringBuilder.append("{follow_up_id_local:");
        stringBuilder.append(getFollow_up_id_local());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suspect_id:");
        stringBuilder.append(getSuspect_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{follow_up_comments:");
        stringBuilder.append(getFollow_up_comments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{next_follow_up_date:");
        stringBuilder.append(getNext_follow_up_date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{next_follow_up_by_id:");
        stringBuilder.append(getNext_follow_up_by_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{next_follow_up_by_name:");
        stringBuilder.append(getNext_follow_up_by_name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{follow_up_types:");
        stringBuilder.append(getFollow_up_types());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meeting_purpose:");
        stringBuilder.append(getMeeting_purpose());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action_points:");
        stringBuilder.append(getAction_points());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes where the row lives rather than what it holds, so two proxies for the same row in the
     * same Realm file hash alike even after field values change, which keeps it consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for row 3 this
        // adds just 3, giving 31 * (31 * (31 * 17 + pathHash) + tableHash) + 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row index in the same table of the
     * same Realm path; field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain model object that is not a proxy never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        SuspectFollowUpLocalHistoryModelRealmProxy aSuspectFollowUpLocalHistoryModel = (SuspectFollowUpLocalHistoryModelRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aSuspectFollowUpLocalHistoryModel.realm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aSuspectFollowUpLocalHistoryModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after path and table name, since a row index alone is only meaningful
        // within one table.
        if (row.getIndex() != aSuspectFollowUpLocalHistoryModel.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns the same table name that initTable and validateTable use, with the "class_" prefix
     * before the model name.
     */
    public static String getTableName() {
        return "class_SuspectFollowUpLocalHistoryModel";
    }

}
