/*
 * Maps FaqModel objects onto rows of the class_FaqModel table, where all seven properties are
 * string columns. initTable creates the table with its columns in FIELD_NAMES order. validateTable
 * checks an existing table and loads the static column indices that every getter and setter then
 * reads, so it must run before any accessor. New rows come from createObject and are then filled
 * through setters, from an org.json JSONObject, a streaming JsonReader, or an existing FaqModel
 * copied field by field. A proxy's identity is its Realm path, table name and row index, which
 * both equals and hashCode use.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.minovex.crm_database.models.faq_model.FaqModel;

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
 * Each instance stands for one table row, reached through the inherited realm and row fields.
 * Property reads and writes go straight to that row rather than to fields of the FaqModel
 * superclass.
 */
public class FaqModelRealmProxy extends FaqModel
    implements RealmObjectProxy {

    /**
     * Column positions shared by all instances. They stay at Java's default 0 until validateTable
     * assigns them, so accessors called before validation would all hit column 0.
     */
    private static long INDEX_PK_FAQID;
    private static long INDEX_QUESTION;
    private static long INDEX_ANSWER;
    private static long INDEX_FK_GROUPID;
    private static long INDEX_GROUP_DESCRIPTION;
    private static long INDEX_FK_SUBGROUPID;
    private static long INDEX_SUB_GROUP_DESCRIPTION;
    /**
     * Property names in table column order. initTable adds columns in this same order, and
     * validateTable looks each one up by name.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pk_faqid");
        fieldNames.add("question");
        fieldNames.add("answer");
        fieldNames.add("fk_groupId");
        fieldNames.add("Group_description");
        fieldNames.add("fk_subGroupId");
        fieldNames.add("Sub_Group_description");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Name-to-column-index map, rebuilt by each validateTable call and null until the first call.
     */
    private static Map<String, Long> columnIndices;

    @Override
    public String getPk_faqid() {
        // Every accessor follows this pattern: it calls realm.checkIfValid() first, then reads or
        // writes the row cell at the cached column index.
        realm.checkIfValid();
        return row.getString(INDEX_PK_FAQID);
    }

    @Override
    public void setPk_faqid(String value) {
        realm.checkIfValid();
        // Writes the value straight to the row, with no null-to-empty substitution, unlike the
        // JSON and copy paths below.
        row.setString(INDEX_PK_FAQID, value);
    }

    @Override
    public String getQuestion() {
        realm.checkIfValid();
        return row.getString(INDEX_QUESTION);
    }

    @Override
    public void setQuestion(String value) {
        realm.checkIfValid();
        row.setString(INDEX_QUESTION, value);
    }

    @Override
    public String getAnswer() {
        realm.checkIfValid();
        return row.getString(INDEX_ANSWER);
    }

    @Override
    public void setAnswer(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ANSWER, value);
    }

    @Override
    public String getFk_groupId() {
        realm.checkIfValid();
        return row.getString(INDEX_FK_GROUPID);
    }

    @Override
    public void setFk_groupId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_FK_GROUPID, value);
    }

    @Override
    public String getGroup_description() {
        realm.checkIfValid();
        return row.getString(INDEX_GROUP_DESCRIPTION);
    }

    @Override
    public void setGroup_description(String value) {
        realm.checkIfValid();
        row.setString(INDEX_GROUP_DESCRIPTION, value);
    }

    @Override
    public String getFk_subGroupId() {
        realm.checkIfValid();
        return row.getString(INDEX_FK_SUBGROUPID);
    }

    @Override
    public void setFk_subGroupId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_FK_SUBGROUPID, value);
    }

    @Override
    public String getSub_Group_description() {
        realm.checkIfValid();
        return row.getString(INDEX_SUB_GROUP_DESCRIPTION);
    }

    @Override
    public void setSub_Group_description(String value) {
        realm.checkIfValid();
        row.setString(INDEX_SUB_GROUP_DESCRIPTION, value);
    }

    /**
     * Creates the table on first use with seven string columns at indices 0 to 6, in FIELD_NAMES
     * order. If the table already exists it is returned as is, with no check of its columns; that
     * check is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_FaqModel")) {
            Table table = transaction.getTable("class_FaqModel");
            table.addColumn(ColumnType.STRING, "pk_faqid");
            table.addColumn(ColumnType.STRING, "question");
            table.addColumn(ColumnType.STRING, "answer");
            table.addColumn(ColumnType.STRING, "fk_groupId");
            table.addColumn(ColumnType.STRING, "Group_description");
            table.addColumn(ColumnType.STRING, "fk_subGroupId");
            table.addColumn(ColumnType.STRING, "Sub_Group_description");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_FaqModel");
    }

    /**
     * Throws RealmMigrationNeededException on the first mismatch between the stored table and this
     * class: a missing table, a column count other than 7, a field name with no column, or a
     * column whose type is not STRING. The INDEX_* fields and columnIndices are assigned partway
     * through, so a later type failure still leaves them set.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_FaqModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The FaqModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_FaqModel");
        final long columnCount = table.getColumnCount();
        // The count check comes first so that the loop below, bounded at 7, reads only existing
        // columns. A table with an extra eighth column fails here even if all seven names are
        // present.
        if (columnCount != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + columnCount);
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Records the stored type of each column by name, for the type checks further down.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            // getColumnIndex returns -1 for a name the table lacks. For example, a table whose
            // answer column was renamed fails here on 'answer', even though the count is still 7.
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type FaqModel");
            }
            columnIndices.put(fieldName, index);
        }
        // Caches each position in a static field so accessors avoid a name lookup per call; the
        // values equal those just placed in columnIndices.
        INDEX_PK_FAQID = table.getColumnIndex("pk_faqid");
        INDEX_QUESTION = table.getColumnIndex("question");
        INDEX_ANSWER = table.getColumnIndex("answer");
        INDEX_FK_GROUPID = table.getColumnIndex("fk_groupId");
        INDEX_GROUP_DESCRIPTION = table.getColumnIndex("Group_description");
        INDEX_FK_SUBGROUPID = table.getColumnIndex("fk_subGroupId");
        INDEX_SUB_GROUP_DESCRIPTION = table.getColumnIndex("Sub_Group_description");

        // Each of the seven fields is checked in FIELD_NAMES order, presence first and then type,
        // and the first failure is thrown.
        if (!columnTypes.containsKey("pk_faqid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_faqid'");
        }
        if (columnTypes.get("pk_faqid") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_faqid'");
        }
        if (!columnTypes.containsKey("question")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'question'");
        }
        if (columnTypes.get("question") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'question'");
        }
        if (!columnTypes.containsKey("answer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'answer'");
        }
        if (columnTypes.get("answer") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'answer'");
        }
        if (!columnTypes.containsKey("fk_groupId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_groupId'");
        }
        if (columnTypes.get("fk_groupId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_groupId'");
        }
        if (!columnTypes.containsKey("Group_description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Group_description'");
        }
        if (columnTypes.get("Group_description") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Group_description'");
        }
        if (!columnTypes.containsKey("fk_subGroupId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_subGroupId'");
        }
        if (columnTypes.get("fk_subGroupId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_subGroupId'");
        }
        if (!columnTypes.containsKey("Sub_Group_description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Sub_Group_description'");
        }
        if (columnTypes.get("Sub_Group_description") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Sub_Group_description'");
        }
    }

    /**
     * Internal table name, the same string initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_FaqModel";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the map built by validateTable itself, not a copy, so callers get null before
     * validation.
     */
    public static Map<String,Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Always creates a new row through realm.createObject, then copies each of the seven keys
     * present in the JSON object into it. A key whose value is JSON null stores an empty string,
     * and an absent key leaves that column as createObject set it. For example,
     * {"question":"How?","answer":null} sets question to How? and answer to "", leaving the other
     * five untouched. Any other keys are ignored.
     */
    public static FaqModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        FaqModel obj = realm.createObject(FaqModel.class);
        if (json.has("pk_faqid")) {
            if (json.isNull("pk_faqid")) {
                obj.setPk_faqid("");
            } else {
                obj.setPk_faqid(json.getString("pk_faqid"));
            }
        }
        if (json.has("question")) {
            if (json.isNull("question")) {
                obj.setQuestion("");
            } else {
                obj.setQuestion(json.getString("question"));
            }
        }
        if (json.has("answer")) {
            if (json.isNull("answer")) {
                obj.setAnswer("");
            } else {
                obj.setAnswer(json.getString("answer"));
            }
        }
        if (json.has("fk_groupId")) {
            if (json.isNull("fk_groupId")) {
                obj.setFk_groupId("");
            } else {
                obj.setFk_groupId(json.getString("fk_groupId"));
            }
        }
        if (json.has("Group_description")) {
            if (json.isNull("Group_description")) {
                obj.setGroup_description("");
            } else {
                obj.setGroup_description(json.getString("Group_description"));
            }
        }
        if (json.has("fk_subGroupId")) {
            if (json.isNull("fk_subGroupId")) {
                obj.setFk_subGroupId("");
            } else {
                obj.setFk_subGroupId(json.getString("fk_subGroupId"));
            }
        }
        if (json.has("Sub_Group_description")) {
            if (json.isNull("Sub_Group_description")) {
                obj.setSub_Group_description("");
            } else {
                obj.setSub_Group_description(json.getString("Sub_Group_description"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream and fills a freshly created row as the tokens arrive.
     * The reader must be positioned at the start of an object, and on return it has consumed that
     * object's closing brace.
     */
    public static FaqModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        FaqModel obj = realm.createObject(FaqModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pk_faqid")) {
                // peek inspects the value token without consuming it. On null, the empty string is
                // stored and skipValue consumes the null so the loop can read the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setPk_faqid(reader.nextString());
                } else {
                    obj.setPk_faqid("");
                    reader.skipValue();
                }
            } else if (name.equals("question")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setQuestion(reader.nextString());
                } else {
                    obj.setQuestion("");
                    reader.skipValue();
                }
            } else if (name.equals("answer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setAnswer(reader.nextString());
                } else {
                    obj.setAnswer("");
                    reader.skipValue();
                }
            } else if (name.equals("fk_groupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFk_groupId(reader.nextString());
                } else {
                    obj.setFk_groupId("");
                    reader.skipValue();
                }
            } else if (name.equals("Group_description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setGroup_description(reader.nextString());
                } else {
                    obj.setGroup_description("");
                    reader.skipValue();
                }
            } else if (name.equals("fk_subGroupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFk_subGroupId(reader.nextString());
                } else {
                    obj.setFk_subGroupId("");
                    reader.skipValue();
                }
            } else if (name.equals("Sub_Group_description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setSub_Group_description(reader.nextString());
                } else {
                    obj.setSub_Group_description("");
                    reader.skipValue();
                }
            } else {
                // An unknown name has its value skipped, nested objects or arrays included, so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a Realm with the same file path as
     * the target. An object with no Realm, or one from another Realm file, is copied into a new
     * row instead.
     */
    public static FaqModel copyOrUpdate(Realm realm, FaqModel object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies all seven properties, turning any null into an empty string. A
     * source with pk_faqid null and question Hi yields a row with pk_faqid "" and question Hi.
     */
    public static FaqModel copy(Realm realm, FaqModel newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        FaqModel realmObject = realm.createObject(FaqModel.class);
        // The source is mapped to its new managed copy in the caller's cache before the fields are
        // filled.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setPk_faqid(newObject.getPk_faqid() != null ? newObject.getPk_faqid() : "");
        realmObject.setQuestion(newObject.getQuestion() != null ? newObject.getQuestion() : "");
        realmObject.setAnswer(newObject.getAnswer() != null ? newObject.getAnswer() : "");
        realmObject.setFk_groupId(newObject.getFk_groupId() != null ? newObject.getFk_groupId() : "");
        realmObject.setGroup_description(newObject.getGroup_description() != null ? newObject.getGroup_description() : "");
        realmObject.setFk_subGroupId(newObject.getFk_subGroupId() != null ? newObject.getFk_subGroupId() : "");
        realmObject.setSub_Group_description(newObject.getSub_Group_description() != null ? newObject.getSub_Group_description() : "");
        return realmObject;
    }

    /**
     * Overwrites all seven columns of an existing row from newObject, with the same null-to-empty
     * rule as copy. It creates no row and does not touch the cache.
     */
    static FaqModel update(Realm realm, FaqModel realmObject, FaqModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setPk_faqid(newObject.getPk_faqid() != null ? newObject.getPk_faqid() : "");
        realmObject.setQuestion(newObject.getQuestion() != null ? newObject.getQuestion() : "");
        realmObject.setAnswer(newObject.getAnswer() != null ? newObject.getAnswer() : "");
        realmObject.setFk_groupId(newObject.getFk_groupId() != null ? newObject.getFk_groupId() : "");
        realmObject.setGroup_description(newObject.getGroup_description() != null ? newObject.getGroup_description() : "");
        realmObject.setFk_subGroupId(newObject.getFk_subGroupId() != null ? newObject.getFk_subGroupId() : "");
        realmObject.setSub_Group_description(newObject.getSub_Group_description() != null ? newObject.getSub_Group_description() : "");
        return realmObject;
    }

    /**
     * Returns Invalid object when the row is no longer valid. Otherwise it lists every property in
     * column order, e.g. FaqModel = [{pk_faqid:1},{question:Q},...], and a null value prints as
     * null through StringBuilder.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FaqModel = [");
        stringBuilder.append("{pk_faqid:");
        stringBuilder.append(getPk_faqid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question:");
        stringBuilder.append(getQuestion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer:");
        stringBuilder.append(getAnswer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fk_groupId:");
        stringBuilder.append(getFk_groupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Group_description:");
        stringBuilder.append(getGroup_description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fk_subGroupId:");
        stringBuilder.append(getFk_subGroupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Sub_Group_description:");
        stringBuilder.append(getSub_Group_description());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values equals compares (Realm path, table name, row index), so equal
     * proxies give equal hashes; property values play no part.
     */
    @Override
    public int hashCode() {
        int result = 17;
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its halves. Index 5 contributes 5,
        // while index 4294967297 becomes 4294967296 after the XOR and 0 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, even if they are distinct Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain unmanaged FaqModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        FaqModelRealmProxy aFaqModel = (FaqModelRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aFaqModel.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aFaqModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides between rows of one table; path and table name are checked first
        // because the same index occurs in other tables and files.
        if (row.getIndex() != aFaqModel.row.getIndex()) return false;

        return true;
    }

}
