/*
 * Maps the ten string properties of BusinessTargetModel onto rows of the Realm table
 * "class_BusinessTargetModel", reading and writing the row directly instead of Java fields.
 * initTable creates the table with ten STRING columns when it is absent. validateTable checks an
 * existing table's shape and fills the static column positions that every getter and setter uses,
 * so it must run before any accessor. New rows come from a parsed JSONObject, a streaming
 * JsonReader or a copy of another instance, and all three paths turn null values into empty
 * strings. equals and hashCode rest on Realm path, table name and row index, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.minovex.crm_database.models.business_target_model.BusinessTargetModel;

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
 * Proxy subclass whose accessors redirect every model property to a table row through the
 * inherited `realm` and `row` fields. Those fields must be bound before any accessor runs.
 */
public class BusinessTargetModelRealmProxy extends BusinessTargetModel
        implements RealmObjectProxy {

    /**
     * Column positions are looked up by name in validateTable rather than assumed from declaration
     * order, so they stay correct if a stored table orders its columns differently. Until
     * validateTable runs, each holds 0.
     */
    private static long INDEX_BUSINESSTYPE;
    private static long INDEX_DATED;
    private static long INDEX_DESCRIPTION;
    private static long INDEX_EMPNAME;
    private static long INDEX_MONTHDES;
    private static long INDEX_PK_BUSINESSTARGETID;
    private static long INDEX_TARGETCOST;
    private static long INDEX_TARGETFOR;
    private static long INDEX_TERRITORYNAME;
    private static long INDEX_YEARDES;
    /**
     * Map from field name to column position, rebuilt by validateTable and null before that method
     * has run.
     */
    private static Map<String, Long> columnIndices;
    private static final List<String> FIELD_NAMES;
    static {
        // Names are added in the same order initTable creates the columns. validateTable walks
        // this list to resolve positions, so a name added here with no matching column makes
        // validation throw.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pk_businesstargetId");
        fieldNames.add("dated");
        fieldNames.add("MonthDes");
        fieldNames.add("YearDes");
        fieldNames.add("TerritoryName");
        fieldNames.add("description");
        fieldNames.add("businesstype");
        fieldNames.add("empname");
        fieldNames.add("targetcost");
        fieldNames.add("targetfor");
        // The list is wrapped as unmodifiable, so callers of getFieldNames cannot change the names
        // validateTable depends on.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    @Override
    public String getPk_businesstargetId() {
        // Each accessor first asks the owning Realm to confirm it is still usable, then reads the
        // string straight from the row. Nothing is cached in the Java object, so a value written
        // through another proxy of the same row is seen here.
        realm.checkIfValid();
        return row.getString(INDEX_PK_BUSINESSTARGETID);
    }

    @Override
    public void setPk_businesstargetId(String value) {
        realm.checkIfValid();
        // Writes go straight to storage, so, as with any Realm write, the owning Realm needs an
        // open write transaction at this point.
        row.setString(INDEX_PK_BUSINESSTARGETID, value);
    }

    /**
     * The date is kept as plain text; no parsing or format check happens here or in the setter.
     */
    @Override
    public String getDated() {
        realm.checkIfValid();
        return row.getString(INDEX_DATED);
    }

    @Override
    public void setDated(String value) {
        realm.checkIfValid();
        row.setString(INDEX_DATED, value);
    }

    @Override
    public String getMonthDes() {
        realm.checkIfValid();
        return row.getString(INDEX_MONTHDES);
    }

    @Override
    public void setMonthDes(String value) {
        realm.checkIfValid();
        row.setString(INDEX_MONTHDES, value);
    }

    @Override
    public String getYearDes() {
        realm.checkIfValid();
        return row.getString(INDEX_YEARDES);
    }

    @Override
    public void setYearDes(String value) {
        realm.checkIfValid();
        row.setString(INDEX_YEARDES, value);
    }

    @Override
    public String getTerritoryName() {
        realm.checkIfValid();
        return row.getString(INDEX_TERRITORYNAME);
    }

    @Override
    public void setTerritoryName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_TERRITORYNAME, value);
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

    @Override
    public String getBusinesstype() {
        realm.checkIfValid();
        return row.getString(INDEX_BUSINESSTYPE);
    }

    @Override
    public void setBusinesstype(String value) {
        realm.checkIfValid();
        row.setString(INDEX_BUSINESSTYPE, value);
    }

    @Override
    public String getEmpname() {
        realm.checkIfValid();
        return row.getString(INDEX_EMPNAME);
    }

    @Override
    public void setEmpname(String value) {
        realm.checkIfValid();
        row.setString(INDEX_EMPNAME, value);
    }

    /**
     * The target cost is stored as text, so any arithmetic on it must parse the string first.
     */
    @Override
    public String getTargetcost() {
        realm.checkIfValid();
        return row.getString(INDEX_TARGETCOST);
    }

    @Override
    public void setTargetcost(String value) {
        realm.checkIfValid();
        row.setString(INDEX_TARGETCOST, value);
    }

    @Override
    public String getTargetfor() {
        realm.checkIfValid();
        return row.getString(INDEX_TARGETFOR);
    }

    @Override
    public void setTargetfor(String value) {
        realm.checkIfValid();
        row.setString(INDEX_TARGETFOR, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Columns are added only when the table is absent. An existing table is returned with no
        // column check, which is left to validateTable.
        if (!transaction.hasTable("class_BusinessTargetModel")) {
            Table table = transaction.getTable("class_BusinessTargetModel");
            // Columns are added in FIELD_NAMES order, so on a fresh table their positions 0 to 9
            // match that list.
            table.addColumn(ColumnType.STRING, "pk_businesstargetId");
            table.addColumn(ColumnType.STRING, "dated");
            table.addColumn(ColumnType.STRING, "MonthDes");
            table.addColumn(ColumnType.STRING, "YearDes");
            table.addColumn(ColumnType.STRING, "TerritoryName");
            table.addColumn(ColumnType.STRING, "description");
            table.addColumn(ColumnType.STRING, "businesstype");
            table.addColumn(ColumnType.STRING, "empname");
            table.addColumn(ColumnType.STRING, "targetcost");
            table.addColumn(ColumnType.STRING, "targetfor");
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as it is, with no columns added or changed.
        return transaction.getTable("class_BusinessTargetModel");
    }

    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_BusinessTargetModel")) {
            // Every failed check throws RealmMigrationNeededException carrying the Realm's file
            // path. No check repairs the table, and the first mismatch found ends validation.
            throw new RealmMigrationNeededException(transaction.getPath(), "The BusinessTargetModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_BusinessTargetModel");
        // The count must be exactly 10, so an extra column fails as well as a missing one. For
        // example, a table with 11 columns throws "expected 10 but was 11".
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // The fixed bound of 10 is safe only because the count check above has passed. This builds
        // a name-to-type map used by the type checks further down.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The static map is replaced on every call and shared by all proxies of this class.
        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            // A result of -1 means the name has no column. The first missing name, in FIELD_NAMES
            // order, is the one reported.
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type BusinessTargetModel");
            }
            columnIndices.put(fieldName, index);
        }
        // The same name lookups are stored again in individual static fields, which the accessors
        // read directly instead of going through the map.
        INDEX_PK_BUSINESSTARGETID = table.getColumnIndex("pk_businesstargetId");
        INDEX_DATED = table.getColumnIndex("dated");
        INDEX_MONTHDES = table.getColumnIndex("MonthDes");
        INDEX_YEARDES = table.getColumnIndex("YearDes");
        INDEX_TERRITORYNAME = table.getColumnIndex("TerritoryName");
        INDEX_DESCRIPTION = table.getColumnIndex("description");
        INDEX_BUSINESSTYPE = table.getColumnIndex("businesstype");
        INDEX_EMPNAME = table.getColumnIndex("empname");
        INDEX_TARGETCOST = table.getColumnIndex("targetcost");
        INDEX_TARGETFOR = table.getColumnIndex("targetfor");

        // Each field must exist and be of type STRING. A column with the right name but another
        // type, such as an integer "targetcost", throws here.
        if (!columnTypes.containsKey("pk_businesstargetId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_businesstargetId'");
        }
        if (columnTypes.get("pk_businesstargetId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_businesstargetId'");
        }
        if (!columnTypes.containsKey("dated")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dated'");
        }
        if (columnTypes.get("dated") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dated'");
        }
        if (!columnTypes.containsKey("MonthDes")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'MonthDes'");
        }
        if (columnTypes.get("MonthDes") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'MonthDes'");
        }
        if (!columnTypes.containsKey("YearDes")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'YearDes'");
        }
        if (columnTypes.get("YearDes") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'YearDes'");
        }
        if (!columnTypes.containsKey("TerritoryName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TerritoryName'");
        }
        if (columnTypes.get("TerritoryName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'TerritoryName'");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description'");
        }
        if (columnTypes.get("description") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description'");
        }
        if (!columnTypes.containsKey("businesstype")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'businesstype'");
        }
        if (columnTypes.get("businesstype") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'businesstype'");
        }
        if (!columnTypes.containsKey("empname")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'empname'");
        }
        if (columnTypes.get("empname") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'empname'");
        }
        if (!columnTypes.containsKey("targetcost")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'targetcost'");
        }
        if (columnTypes.get("targetcost") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'targetcost'");
        }
        if (!columnTypes.containsKey("targetfor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'targetfor'");
        }
        if (columnTypes.get("targetfor") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'targetfor'");
        }
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the live static map, not a copy. It is null until validateTable has run, and
     * replaced the next time it runs.
     */
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    public static BusinessTargetModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {

        // A new row is always added through createObject, so calling this twice with the same JSON
        // gives two rows. It must run inside a write transaction.
        BusinessTargetModel obj = realm.createObject(BusinessTargetModel.class);
        // Each key follows the same rules. A missing key leaves the new row's column untouched,
        // and a JSON null stores "". For example, {"dated": null} stores dated as "", while {}
        // leaves dated at the new row's value.
        if (json.has("pk_businesstargetId")) {
            if (json.isNull("pk_businesstargetId")) {
                obj.setPk_businesstargetId(""); 
            } else {
                obj.setPk_businesstargetId(json.getString("pk_businesstargetId"));
            }
        }
        if (json.has("dated")) {
            if (json.isNull("dated")) {
                obj.setDated(""); 
            } else {
                obj.setDated(json.getString("dated"));
            }
        }
        if (json.has("MonthDes")) {
            if (json.isNull("MonthDes")) {
                obj.setMonthDes(""); 
            } else {
                obj.setMonthDes(json.getString("MonthDes"));
            }
        }
        if (json.has("YearDes")) {
            if (json.isNull("YearDes")) {
                obj.setYearDes(""); 
            } else {
                obj.setYearDes(json.getString("YearDes"));
            }
        }
        if (json.has("TerritoryName")) {
            if (json.isNull("TerritoryName")) {
                obj.setTerritoryName(""); 
            } else {
                obj.setTerritoryName(json.getString("TerritoryName"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.setDescription(""); 
            } else {
                obj.setDescription(json.getString("description"));
            }
        }
        if (json.has("businesstype")) {
            if (json.isNull("businesstype")) {
                obj.setBusinesstype(""); 
            } else {
                obj.setBusinesstype(json.getString("businesstype"));
            }
        }
        if (json.has("empname")) {
            if (json.isNull("empname")) {
                obj.setEmpname(""); 
            } else {
                obj.setEmpname(json.getString("empname"));
            }
        }
        if (json.has("targetcost")) {
            if (json.isNull("targetcost")) {
                obj.setTargetcost(""); 
            } else {
                obj.setTargetcost(json.getString("targetcost"));
            }
        }
        if (json.has("targetfor")) {
            if (json.isNull("targetfor")) {
                obj.setTargetfor(""); 
            } else {
                obj.setTargetfor(json.getString("targetfor"));
            }
        }
        return obj;
    }

    public static BusinessTargetModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads exactly one JSON object. The caller must have the reader positioned at that
        // object's opening brace.
        BusinessTargetModel obj = realm.createObject(BusinessTargetModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pk_businesstargetId")) {
                // peek detects a null without consuming it. skipValue then consumes the null
                // token; without it, the next nextName call would meet a value instead of a name
                // and throw.
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_businesstargetId(""); 
                    reader.skipValue();
                } else {
                    // nextString also accepts a number token and returns its text, so 1500 is
                    // stored as "1500". Other token types, such as an object or a boolean, make it
                    // throw.
                    obj.setPk_businesstargetId(reader.nextString());
                }
            } else if (name.equals("dated")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setDated(""); 
                    reader.skipValue();
                } else {
                    obj.setDated(reader.nextString());
                }
            } else if (name.equals("MonthDes")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setMonthDes(""); 
                    reader.skipValue();
                } else {
                    obj.setMonthDes(reader.nextString());
                }
            } else if (name.equals("YearDes")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setYearDes(""); 
                    reader.skipValue();
                } else {
                    obj.setYearDes(reader.nextString());
                }
            } else if (name.equals("TerritoryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setTerritoryName(""); 
                    reader.skipValue();
                } else {
                    obj.setTerritoryName(reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setDescription(""); 
                    reader.skipValue();
                } else {
                    obj.setDescription(reader.nextString());
                }
            } else if (name.equals("businesstype")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setBusinesstype(""); 
                    reader.skipValue();
                } else {
                    obj.setBusinesstype(reader.nextString());
                }
            } else if (name.equals("empname")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setEmpname(""); 
                    reader.skipValue();
                } else {
                    obj.setEmpname(reader.nextString());
                }
            } else if (name.equals("targetcost")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setTargetcost(""); 
                    reader.skipValue();
                } else {
                    obj.setTargetcost(reader.nextString());
                }
            } else if (name.equals("targetfor")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setTargetfor(""); 
                    reader.skipValue();
                } else {
                    obj.setTargetfor(reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value, including nested objects or
                // arrays, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object, for example at
        // the next element when the caller is reading an array.
        reader.endObject();
        return obj;
    }

    public static BusinessTargetModel copyOrUpdate(Realm realm, BusinessTargetModel object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm on the same file path is returned as it is, with no
        // new row. An object with no Realm, or one from another file, is copied into this Realm.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static BusinessTargetModel copy(Realm realm, BusinessTargetModel newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Always creates a new row, so the call needs a write transaction on `realm`.
        BusinessTargetModel realmObject = realm.createObject(BusinessTargetModel.class);
        // The source is mapped to its new proxy in the cache before any field is copied, so the
        // caller can find the copy through the map.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Null source values become "", so a source with getDated() returning null yields dated ""
        // in the new row.
        realmObject.setPk_businesstargetId(newObject.getPk_businesstargetId()!=null? newObject.getPk_businesstargetId():"");
        realmObject.setDated(newObject.getDated()!=null? newObject.getDated():"");
        realmObject.setMonthDes(newObject.getMonthDes()!=null? newObject.getMonthDes():"");
        realmObject.setYearDes(newObject.getYearDes()!=null? newObject.getYearDes():"");
        realmObject.setTerritoryName(newObject.getTerritoryName()!=null? newObject.getTerritoryName():"");
        realmObject.setDescription(newObject.getDescription()!=null? newObject.getDescription():"");
        realmObject.setBusinesstype(newObject.getBusinesstype()!=null? newObject.getBusinesstype():"");
        realmObject.setEmpname(newObject.getEmpname()!=null? newObject.getEmpname():"");
        realmObject.setTargetcost(newObject.getTargetcost()!=null? newObject.getTargetcost():"");
        realmObject.setTargetfor(newObject.getTargetfor()!=null? newObject.getTargetfor():"");
        return realmObject;
    }

    static BusinessTargetModel update(Realm realm, BusinessTargetModel object, BusinessTargetModel newObject, Map<RealmObject, RealmObjectProxy> cache) {

        // Every field of `object` is overwritten from `newObject`, including the key field, with
        // the same null-to-"" rule. The same object is returned, not a new row.
        object.setPk_businesstargetId(newObject.getPk_businesstargetId()!=null? newObject.getPk_businesstargetId():""); 
        object.setDated(newObject.getDated()!=null? newObject.getDated():""); 
        object.setMonthDes(newObject.getMonthDes()!=null? newObject.getMonthDes():""); 
        object.setYearDes(newObject.getYearDes()!=null? newObject.getYearDes():""); 
        object.setTerritoryName(newObject.getTerritoryName()!=null? newObject.getTerritoryName():""); 
        object.setDescription(newObject.getDescription()!=null? newObject.getDescription():""); 
        object.setBusinesstype(newObject.getBusinesstype()!=null? newObject.getBusinesstype():""); 
        object.setEmpname(newObject.getEmpname()!=null? newObject.getEmpname():""); 
        object.setTargetcost(newObject.getTargetcost()!=null? newObject.getTargetcost():""); 
        object.setTargetfor(newObject.getTargetfor()!=null? newObject.getTargetfor():""); 
        return object;
    }

    @Override
    public String toString() {
        // Returns a fixed text instead of reading a row that is no longer valid, since the
        // accessors would otherwise fail.
        if (!isValid()) {
            return "Invalid object";
        }
        // Produces text such as "BusinessTargetModel =
        // [{pk_businesstargetId:A1},{dated:...},...,{targetfor:...}]". Any null value is appended
        // by StringBuilder as "null".
        StringBuilder stringBuilder = new StringBuilder("BusinessTargetModel = [");
        stringBuilder.append("{pk_businesstargetId:");
        stringBuilder.append(getPk_businesstargetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dated:");
        stringBuilder.append(getDated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MonthDes:");
        stringBuilder.append(getMonthDes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{YearDes:");
        stringBuilder.append(getYearDes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TerritoryName:");
        stringBuilder.append(getTerritoryName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{businesstype:");
        stringBuilder.append(getBusinesstype());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{empname:");
        stringBuilder.append(getEmpname());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetcost:");
        stringBuilder.append(getTargetcost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetfor:");
        stringBuilder.append(getTargetfor());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from where the row lives, not from its values. Two proxies of the same
        // row therefore hash alike, matching equals.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        // Standard 17/31 combination: path hash, then table-name hash, then the folded row index.
        // A null name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by XORing its high and low halves. Index 3 gives 3, and
        // index 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a plain BusinessTargetModel instance is never equal to a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        BusinessTargetModelRealmProxy aBusinessTargetModel = (BusinessTargetModelRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aBusinessTargetModel.realm.getPath();
        // Null-safe comparison: two null paths count as equal, and a null path against a non-null
        // one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aBusinessTargetModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Objects are equal only when they point at the same row index of the same table in the
        // same Realm file. Field contents are never compared.
        if (row.getIndex() != aBusinessTargetModel.row.getIndex()) return false;

        return true;
    }

    public static String getTableName() {
        // This string must match the table name used in initTable and validateTable, so all three
        // must change together.
        return "class_BusinessTargetModel";
    }

}
