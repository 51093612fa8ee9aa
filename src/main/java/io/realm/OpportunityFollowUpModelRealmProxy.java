/*
 * Maps a follow-up record of fifteen string fields onto a row of the table
 * class_OpportunityFollowUpModel in a Realm database, overriding every getter and setter of the
 * model class so that reads and writes go straight to that row. Schema work comes first: initTable
 * creates the table with its fifteen columns, and validateTable checks an existing table and fills
 * the static column indices and the name-to-index map that the accessors depend on. New rows are
 * filled from a JSONObject, from a streaming JsonReader, or from another model instance through
 * copyOrUpdate and copy, and update overwrites an existing row from another instance. In these
 * fill paths a null or JSON null value is stored as an empty string. Identity in equals and
 * hashCode rests on the realm path, table name and row index, not on field contents.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.minovex.crm_database.models.opportunity_models.OpportunityFollowUpModel;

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
 * Subclass of the model whose instances are bound to one stored row through the inherited realm
 * and row fields used by every accessor below; the class holds no field values of its own.
 */
public class OpportunityFollowUpModelRealmProxy extends OpportunityFollowUpModel
        implements RealmObjectProxy {

    /**
     * Column positions of each field in the table, held statically so that all instances share
     * them. They start at Java's default of 0 and are assigned only in validateTable, so until
     * that has run every accessor reads and writes column 0. After it runs they hold the positions
     * found in the actual table.
     */
    private static long INDEX_PK_OPPORTUNITYID;
    private static long INDEX_PK_PROSPECTID;
    private static long INDEX_PROSPECTNAME;
    private static long INDEX_COMPANYNAME;
    private static long INDEX_ADDRESS;
    private static long INDEX_MOBILENO;
    private static long INDEX_DATED;
    private static long INDEX_TERRITORYNAME;
    private static long INDEX_PRODUCTNAME;
    private static long INDEX_EMPNAME;
    private static long INDEX_CURRENTFOLLOWUPDATE;
    private static long INDEX_NEXTFOLLOWUPDATE;
    private static long INDEX_CURRENTFOLLOWUPREMARKS;
    private static long INDEX_OPPORTUNITYCODE;
    private static long INDEX_STATUS;

    /**
     * Fifteen field names in the same order as the columns initTable adds. validateTable walks
     * this list to build columnIndices, so a name added here without a matching column makes
     * validation throw. The list is wrapped as unmodifiable, so callers of getFieldNames get
     * UnsupportedOperationException if they try to add or remove entries.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pk_opportunityId");
        fieldNames.add("pk_prospectId");
        fieldNames.add("prospectName");
        fieldNames.add("companyName");
        fieldNames.add("address");
        fieldNames.add("mobileNo");
        fieldNames.add("dated");
        fieldNames.add("TerritoryName");
        fieldNames.add("ProductName");
        fieldNames.add("empname");
        fieldNames.add("CurrentFollowUpDate");
        fieldNames.add("NextFollowUpDate");
        fieldNames.add("CurrentFollowUpRemarks");
        fieldNames.add("opportunitycode");
        fieldNames.add("status");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Map from field name to column index, built afresh on each validateTable call and returned as
     * is by getColumnIndices; it stays null until the first validation.
     */
    private static Map<String, Long> columnIndices;

    @Override
    public String getPk_opportunityId() {
        // Each accessor first checks that the owning realm is still usable, then reads the string
        // at the column index cached by validateTable. No Java-side copy of the value is kept, so
        // every call reads the current contents of the row.
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PK_OPPORTUNITYID);
    }

    @Override
    public void setPk_opportunityId(String value) {
        realm.checkIfValid();
        // Setters hand the value to row.setString unchanged, with no null-to-empty-string
        // substitution, unlike copy, update and the JSON readers.
        row.setString(INDEX_PK_OPPORTUNITYID, value);
    }

    @Override
    public String getPk_prospectId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PK_PROSPECTID);
    }

    @Override
    public void setPk_prospectId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PK_PROSPECTID, value);
    }

    @Override
    public String getProspectName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PROSPECTNAME);
    }

    @Override
    public void setProspectName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROSPECTNAME, value);
    }

    @Override
    public String getCompanyName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_COMPANYNAME);
    }

    @Override
    public void setCompanyName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_COMPANYNAME, value);
    }

    @Override
    public String getAddress() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_ADDRESS);
    }

    @Override
    public void setAddress(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ADDRESS, value);
    }

    @Override
    public String getMobileNo() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_MOBILENO);
    }

    @Override
    public void setMobileNo(String value) {
        realm.checkIfValid();
        row.setString(INDEX_MOBILENO, value);
    }

    @Override
    public String getDated() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_DATED);
    }

    @Override
    public void setDated(String value) {
        realm.checkIfValid();
        row.setString(INDEX_DATED, value);
    }

    @Override
    public String getTerritoryName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_TERRITORYNAME);
    }

    @Override
    public void setTerritoryName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_TERRITORYNAME, value);
    }

    @Override
    public String getProductName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRODUCTNAME);
    }

    @Override
    public void setProductName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRODUCTNAME, value);
    }

    @Override
    public String getEmpname() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_EMPNAME);
    }

    @Override
    public void setEmpname(String value) {
        realm.checkIfValid();
        row.setString(INDEX_EMPNAME, value);
    }

    @Override
    public String getCurrentFollowUpDate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_CURRENTFOLLOWUPDATE);
    }

    @Override
    public void setCurrentFollowUpDate(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CURRENTFOLLOWUPDATE, value);
    }

    @Override
    public String getNextFollowUpDate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_NEXTFOLLOWUPDATE);
    }

    @Override
    public void setNextFollowUpDate(String value) {
        realm.checkIfValid();
        row.setString(INDEX_NEXTFOLLOWUPDATE, value);
    }

    @Override
    public String getCurrentFollowUpRemarks() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_CURRENTFOLLOWUPREMARKS);
    }

    @Override
    public void setCurrentFollowUpRemarks(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CURRENTFOLLOWUPREMARKS, value);
    }

    @Override
    public String getOpportunitycode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_OPPORTUNITYCODE);
    }

    @Override
    public void setOpportunitycode(String value) {
        realm.checkIfValid();
        row.setString(INDEX_OPPORTUNITYCODE, value);
    }

    @Override
    public String getStatus() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_STATUS);
    }

    @Override
    public void setStatus(String value) {
        realm.checkIfValid();
        row.setString(INDEX_STATUS, value);
    }

    /**
     * Creates the table on first use: when hasTable reports it absent, getTable is called and
     * fifteen string columns are added in FIELD_NAMES order before the table is returned. When the
     * table already exists it is returned untouched and its columns are not checked, so a
     * mismatched schema is only caught by validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_OpportunityFollowUpModel")) {
            Table table = transaction.getTable("class_OpportunityFollowUpModel");
            table.addColumn(ColumnType.STRING, "pk_opportunityId");
            table.addColumn(ColumnType.STRING, "pk_prospectId");
            table.addColumn(ColumnType.STRING, "prospectName");
            table.addColumn(ColumnType.STRING, "companyName");
            table.addColumn(ColumnType.STRING, "address");
            table.addColumn(ColumnType.STRING, "mobileNo");
            table.addColumn(ColumnType.STRING, "dated");
            table.addColumn(ColumnType.STRING, "TerritoryName");
            table.addColumn(ColumnType.STRING, "ProductName");
            table.addColumn(ColumnType.STRING, "empname");
            table.addColumn(ColumnType.STRING, "CurrentFollowUpDate");
            table.addColumn(ColumnType.STRING, "NextFollowUpDate");
            table.addColumn(ColumnType.STRING, "CurrentFollowUpRemarks");
            table.addColumn(ColumnType.STRING, "opportunitycode");
            table.addColumn(ColumnType.STRING, "status");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_OpportunityFollowUpModel");
    }

    /**
     * Confirms that a stored table matches this model and loads the column indices; any mismatch
     * throws RealmMigrationNeededException carrying the realm's file path. It must run before any
     * accessor is used, since it is the only place that assigns the INDEX_ fields and
     * columnIndices.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_OpportunityFollowUpModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The OpportunityFollowUpModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_OpportunityFollowUpModel");
        // Exact count check: a table with 16 columns fails here even if all fifteen expected names
        // are present, and so does one with 14.
        if (table.getColumnCount() != 15) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 15 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // The loop bound is fixed at 15, which matches the table only because the count check
        // above has just passed; it records each stored column's name and type for the type checks
        // further down.
        for (long i = 0; i < 15; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        // Looks up each expected name in FIELD_NAMES order. getColumnIndex returns -1 for a name
        // the table lacks, so a column stored under any other name stops validation here, before
        // any INDEX_ field is changed.
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type OpportunityFollowUpModel");
            }
            columnIndices.put(fieldName, index);
        }

        // Each index is read again by name instead of being taken from columnIndices. By this
        // point every lookup is known to have succeeded, so none of these fields can receive -1.
        INDEX_PK_OPPORTUNITYID = table.getColumnIndex("pk_opportunityId");
        INDEX_PK_PROSPECTID = table.getColumnIndex("pk_prospectId");
        INDEX_PROSPECTNAME = table.getColumnIndex("prospectName");
        INDEX_COMPANYNAME = table.getColumnIndex("companyName");
        INDEX_ADDRESS = table.getColumnIndex("address");
        INDEX_MOBILENO = table.getColumnIndex("mobileNo");
        INDEX_DATED = table.getColumnIndex("dated");
        INDEX_TERRITORYNAME = table.getColumnIndex("TerritoryName");
        INDEX_PRODUCTNAME = table.getColumnIndex("ProductName");
        INDEX_EMPNAME = table.getColumnIndex("empname");
        INDEX_CURRENTFOLLOWUPDATE = table.getColumnIndex("CurrentFollowUpDate");
        INDEX_NEXTFOLLOWUPDATE = table.getColumnIndex("NextFollowUpDate");
        INDEX_CURRENTFOLLOWUPREMARKS = table.getColumnIndex("CurrentFollowUpRemarks");
        INDEX_OPPORTUNITYCODE = table.getColumnIndex("opportunitycode");
        INDEX_STATUS = table.getColumnIndex("status");

        // Type checks run only after the indices above have been stored. A table whose columns all
        // exist but where one has a non-string type therefore throws here with the static indices
        // already pointing at that table's columns.
        if (!columnTypes.containsKey("pk_opportunityId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_opportunityId'");
        }
        if (columnTypes.get("pk_opportunityId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_opportunityId'");
        }
        if (!columnTypes.containsKey("pk_prospectId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_prospectId'");
        }
        if (columnTypes.get("pk_prospectId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_prospectId'");
        }
        if (!columnTypes.containsKey("prospectName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prospectName'");
        }
        if (columnTypes.get("prospectName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prospectName'");
        }
        if (!columnTypes.containsKey("companyName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'companyName'");
        }
        if (columnTypes.get("companyName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'companyName'");
        }
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address'");
        }
        if (columnTypes.get("address") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'address'");
        }
        if (!columnTypes.containsKey("mobileNo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mobileNo'");
        }
        if (columnTypes.get("mobileNo") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mobileNo'");
        }
        if (!columnTypes.containsKey("dated")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dated'");
        }
        if (columnTypes.get("dated") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dated'");
        }
        if (!columnTypes.containsKey("TerritoryName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TerritoryName'");
        }
        if (columnTypes.get("TerritoryName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'TerritoryName'");
        }
        if (!columnTypes.containsKey("ProductName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ProductName'");
        }
        if (columnTypes.get("ProductName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ProductName'");
        }
        if (!columnTypes.containsKey("empname")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'empname'");
        }
        if (columnTypes.get("empname") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'empname'");
        }
        if (!columnTypes.containsKey("CurrentFollowUpDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CurrentFollowUpDate'");
        }
        if (columnTypes.get("CurrentFollowUpDate") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CurrentFollowUpDate'");
        }
        if (!columnTypes.containsKey("NextFollowUpDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'NextFollowUpDate'");
        }
        if (columnTypes.get("NextFollowUpDate") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'NextFollowUpDate'");
        }
        if (!columnTypes.containsKey("CurrentFollowUpRemarks")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CurrentFollowUpRemarks'");
        }
        if (columnTypes.get("CurrentFollowUpRemarks") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CurrentFollowUpRemarks'");
        }
        if (!columnTypes.containsKey("opportunitycode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opportunitycode'");
        }
        if (columnTypes.get("opportunitycode") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'opportunitycode'");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status'");
        }
        if (columnTypes.get("status") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'status'");
        }
    }

    /**
     * Returns the same shared unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the live map built by validateTable, not a copy, and null if validation has not run.
     * A later validateTable call replaces the map with a new one instead of changing the old one,
     * so a caller holding the old map keeps the earlier indices.
     */
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * initTable and validateTable repeat this literal instead of calling here, so a rename has to
     * change all three places.
     */
    public static String getTableName() {
        return "class_OpportunityFollowUpModel";
    }

    /**
     * Always inserts a fresh row through realm.createObject and then copies each of the fifteen
     * keys found in the JSON into it. Keys missing from the JSON leave that column at whatever
     * value the new row starts with, a JSON null is written as an empty string, and keys other
     * than the fifteen field names are ignored.
     */
    public static OpportunityFollowUpModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any field is read, so a JSONException thrown partway through
        // leaves a row behind that has only the earlier fields set.
        OpportunityFollowUpModel obj = realm.createObject(OpportunityFollowUpModel.class);
        // has and isNull are both needed: has tells an absent key apart from one explicitly set to
        // null, and only the latter clears the column. For example, {"status":null} stores an
        // empty string in status, while {} leaves status as the new row had it.
        if (json.has("pk_opportunityId")) {
            if (json.isNull("pk_opportunityId")) {
                obj.setPk_opportunityId("");
            } else {
                obj.setPk_opportunityId((String) json.getString("pk_opportunityId"));
            }
        }
        if (json.has("pk_prospectId")) {
            if (json.isNull("pk_prospectId")) {
                obj.setPk_prospectId("");
            } else {
                obj.setPk_prospectId((String) json.getString("pk_prospectId"));
            }
        }
        if (json.has("prospectName")) {
            if (json.isNull("prospectName")) {
                obj.setProspectName("");
            } else {
                obj.setProspectName((String) json.getString("prospectName"));
            }
        }
        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                obj.setCompanyName("");
            } else {
                obj.setCompanyName((String) json.getString("companyName"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.setAddress("");
            } else {
                obj.setAddress((String) json.getString("address"));
            }
        }
        if (json.has("mobileNo")) {
            if (json.isNull("mobileNo")) {
                obj.setMobileNo("");
            } else {
                obj.setMobileNo((String) json.getString("mobileNo"));
            }
        }
        if (json.has("dated")) {
            if (json.isNull("dated")) {
                obj.setDated("");
            } else {
                obj.setDated((String) json.getString("dated"));
            }
        }
        if (json.has("TerritoryName")) {
            if (json.isNull("TerritoryName")) {
                obj.setTerritoryName("");
            } else {
                obj.setTerritoryName((String) json.getString("TerritoryName"));
            }
        }
        if (json.has("ProductName")) {
            if (json.isNull("ProductName")) {
                obj.setProductName("");
            } else {
                obj.setProductName((String) json.getString("ProductName"));
            }
        }
        if (json.has("empname")) {
            if (json.isNull("empname")) {
                obj.setEmpname("");
            } else {
                obj.setEmpname((String) json.getString("empname"));
            }
        }
        if (json.has("CurrentFollowUpDate")) {
            if (json.isNull("CurrentFollowUpDate")) {
                obj.setCurrentFollowUpDate("");
            } else {
                obj.setCurrentFollowUpDate((String) json.getString("CurrentFollowUpDate"));
            }
        }
        if (json.has("NextFollowUpDate")) {
            if (json.isNull("NextFollowUpDate")) {
                obj.setNextFollowUpDate("");
            } else {
                obj.setNextFollowUpDate((String) json.getString("NextFollowUpDate"));
            }
        }
        if (json.has("CurrentFollowUpRemarks")) {
            if (json.isNull("CurrentFollowUpRemarks")) {
                obj.setCurrentFollowUpRemarks("");
            } else {
                obj.setCurrentFollowUpRemarks((String) json.getString("CurrentFollowUpRemarks"));
            }
        }
        if (json.has("opportunitycode")) {
            if (json.isNull("opportunitycode")) {
                obj.setOpportunitycode("");
            } else {
                obj.setOpportunitycode((String) json.getString("opportunitycode"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.setStatus("");
            } else {
                obj.setStatus((String) json.getString("status"));
            }
        }
        return obj;
    }

    /**
     * Streaming counterpart of the JSONObject reader. The reader must be positioned at the start
     * of a JSON object, and on return it sits just past that object's closing brace, so a caller
     * can parse an array of records by calling this once per element.
     */
    public static OpportunityFollowUpModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // As in the JSONObject reader, the row exists before parsing starts, so an IOException or
        // a malformed token partway through leaves a row holding only the fields read so far.
        OpportunityFollowUpModel obj = realm.createObject(OpportunityFollowUpModel.class);
        reader.beginObject();
        // Names are handled in the order they arrive. If a key repeats, the later value wins,
        // because each match simply calls the setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pk_opportunityId")) {
                // A null token must still be consumed with skipValue after the column is cleared;
                // otherwise the next nextName call would meet a value instead of a name and throw.
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_opportunityId("");
                    reader.skipValue();
                } else {
                    // JsonReader.nextString also accepts a number token and returns its text, so
                    // {"mobileNo":12345} stores "12345"; a boolean, array or object value makes it
                    // throw instead.
                    obj.setPk_opportunityId((String) reader.nextString());
                }
            } else if (name.equals("pk_prospectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_prospectId("");
                    reader.skipValue();
                } else {
                    obj.setPk_prospectId((String) reader.nextString());
                }
            } else if (name.equals("prospectName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setProspectName("");
                    reader.skipValue();
                } else {
                    obj.setProspectName((String) reader.nextString());
                }
            } else if (name.equals("companyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCompanyName("");
                    reader.skipValue();
                } else {
                    obj.setCompanyName((String) reader.nextString());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setAddress("");
                    reader.skipValue();
                } else {
                    obj.setAddress((String) reader.nextString());
                }
            } else if (name.equals("mobileNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setMobileNo("");
                    reader.skipValue();
                } else {
                    obj.setMobileNo((String) reader.nextString());
                }
            } else if (name.equals("dated")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setDated("");
                    reader.skipValue();
                } else {
                    obj.setDated((String) reader.nextString());
                }
            } else if (name.equals("TerritoryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setTerritoryName("");
                    reader.skipValue();
                } else {
                    obj.setTerritoryName((String) reader.nextString());
                }
            } else if (name.equals("ProductName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setProductName("");
                    reader.skipValue();
                } else {
                    obj.setProductName((String) reader.nextString());
                }
            } else if (name.equals("empname")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setEmpname("");
                    reader.skipValue();
                } else {
                    obj.setEmpname((String) reader.nextString());
                }
            } else if (name.equals("CurrentFollowUpDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCurrentFollowUpDate("");
                    reader.skipValue();
                } else {
                    obj.setCurrentFollowUpDate((String) reader.nextString());
                }
            } else if (name.equals("NextFollowUpDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setNextFollowUpDate("");
                    reader.skipValue();
                } else {
                    obj.setNextFollowUpDate((String) reader.nextString());
                }
            } else if (name.equals("CurrentFollowUpRemarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCurrentFollowUpRemarks("");
                    reader.skipValue();
                } else {
                    obj.setCurrentFollowUpRemarks((String) reader.nextString());
                }
            } else if (name.equals("opportunitycode")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setOpportunitycode("");
                    reader.skipValue();
                } else {
                    obj.setOpportunitycode((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setStatus("");
                    reader.skipValue();
                } else {
                    obj.setStatus((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a realm at the same file path as the
     * target, so no duplicate row is made. An object with no realm, or one from a realm at another
     * path, is copied into a new row.
     */
    public static OpportunityFollowUpModel copyOrUpdate(Realm realm, OpportunityFollowUpModel object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Reads the realm field directly instead of calling a getter, so the check works the same
        // for plain model objects and for proxies. Only path strings are compared, so two distinct
        // Realm instances on one file count as the same realm.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all fifteen values from the source, turning each null into an
     * empty string. The source is put into cache before its fields are copied, keyed by the source
     * object, with the new proxy as the value.
     */
    public static OpportunityFollowUpModel copy(Realm realm, OpportunityFollowUpModel newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        OpportunityFollowUpModel realmObject = realm.createObject(OpportunityFollowUpModel.class);
        // The cast requires realm.createObject to return an object that implements
        // RealmObjectProxy; any other object would raise ClassCastException here, after the row
        // has already been created.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Each source getter is called twice, once for the null test and once for the value; when
        // the source is itself a managed proxy, both calls read its row.
        realmObject.setPk_opportunityId(newObject.getPk_opportunityId() != null ? newObject.getPk_opportunityId() : "");
        realmObject.setPk_prospectId(newObject.getPk_prospectId() != null ? newObject.getPk_prospectId() : "");
        realmObject.setProspectName(newObject.getProspectName() != null ? newObject.getProspectName() : "");
        realmObject.setCompanyName(newObject.getCompanyName() != null ? newObject.getCompanyName() : "");
        realmObject.setAddress(newObject.getAddress() != null ? newObject.getAddress() : "");
        realmObject.setMobileNo(newObject.getMobileNo() != null ? newObject.getMobileNo() : "");
        realmObject.setDated(newObject.getDated() != null ? newObject.getDated() : "");
        realmObject.setTerritoryName(newObject.getTerritoryName() != null ? newObject.getTerritoryName() : "");
        realmObject.setProductName(newObject.getProductName() != null ? newObject.getProductName() : "");
        realmObject.setEmpname(newObject.getEmpname() != null ? newObject.getEmpname() : "");
        realmObject.setCurrentFollowUpDate(newObject.getCurrentFollowUpDate() != null ? newObject.getCurrentFollowUpDate() : "");
        realmObject.setNextFollowUpDate(newObject.getNextFollowUpDate() != null ? newObject.getNextFollowUpDate() : "");
        realmObject.setCurrentFollowUpRemarks(newObject.getCurrentFollowUpRemarks() != null ? newObject.getCurrentFollowUpRemarks() : "");
        realmObject.setOpportunitycode(newObject.getOpportunitycode() != null ? newObject.getOpportunitycode() : "");
        realmObject.setStatus(newObject.getStatus() != null ? newObject.getStatus() : "");
        return realmObject;
    }

    /**
     * Overwrites every column of an existing row from another instance, using the same
     * null-to-empty-string rule as copy. No field is skipped, so a source field left null clears
     * the stored value to an empty string instead of keeping the old value.
     */
    static OpportunityFollowUpModel update(Realm realm, OpportunityFollowUpModel realmObject, OpportunityFollowUpModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setPk_opportunityId(newObject.getPk_opportunityId() != null ? newObject.getPk_opportunityId() : "");
        realmObject.setPk_prospectId(newObject.getPk_prospectId() != null ? newObject.getPk_prospectId() : "");
        realmObject.setProspectName(newObject.getProspectName() != null ? newObject.getProspectName() : "");
        realmObject.setCompanyName(newObject.getCompanyName() != null ? newObject.getCompanyName() : "");
        realmObject.setAddress(newObject.getAddress() != null ? newObject.getAddress() : "");
        realmObject.setMobileNo(newObject.getMobileNo() != null ? newObject.getMobileNo() : "");
        realmObject.setDated(newObject.getDated() != null ? newObject.getDated() : "");
        realmObject.setTerritoryName(newObject.getTerritoryName() != null ? newObject.getTerritoryName() : "");
        realmObject.setProductName(newObject.getProductName() != null ? newObject.getProductName() : "");
        realmObject.setEmpname(newObject.getEmpname() != null ? newObject.getEmpname() : "");
        realmObject.setCurrentFollowUpDate(newObject.getCurrentFollowUpDate() != null ? newObject.getCurrentFollowUpDate() : "");
        realmObject.setNextFollowUpDate(newObject.getNextFollowUpDate() != null ? newObject.getNextFollowUpDate() : "");
        realmObject.setCurrentFollowUpRemarks(newObject.getCurrentFollowUpRemarks() != null ? newObject.getCurrentFollowUpRemarks() : "");
        realmObject.setOpportunitycode(newObject.getOpportunitycode() != null ? newObject.getOpportunitycode() : "");
        realmObject.setStatus(newObject.getStatus() != null ? newObject.getStatus() : "");
        return realmObject;
    }

    @Override
    public String toString() {
        // isValid is tested first so that an object that can no longer be used prints as the fixed
        // text instead of reaching the getters.
        if (!isValid()) return "Invalid object";
        // Output shape, for example: OpportunityFollowUpModel =
        // [{pk_opportunityId:A1},{pk_prospectId:P7},...,{status:open}]. A stored null is shown as
        // the word null, and an empty string shows nothing after the colon.
        StringBuilder stringBuilder = new StringBuilder("OpportunityFollowUpModel = [");
        stringBuilder.append("{pk_opportunityId:");
        stringBuilder.append(getPk_opportunityId() != null ? getPk_opportunityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pk_prospectId:");
        stringBuilder.append(getPk_prospectId() != null ? getPk_prospectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prospectName:");
        stringBuilder.append(getProspectName() != null ? getProspectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(getCompanyName() != null ? getCompanyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(getAddress() != null ? getAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileNo:");
        stringBuilder.append(getMobileNo() != null ? getMobileNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dated:");
        stringBuilder.append(getDated() != null ? getDated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TerritoryName:");
        stringBuilder.append(getTerritoryName() != null ? getTerritoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ProductName:");
        stringBuilder.append(getProductName() != null ? getProductName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{empname:");
        stringBuilder.append(getEmpname() != null ? getEmpname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CurrentFollowUpDate:");
        stringBuilder.append(getCurrentFollowUpDate() != null ? getCurrentFollowUpDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NextFollowUpDate:");
        stringBuilder.append(getNextFollowUpDate() != null ? getNextFollowUpDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CurrentFollowUpRemarks:");
        stringBuilder.append(getCurrentFollowUpRemarks() != null ? getCurrentFollowUpRemarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opportunitycode:");
        stringBuilder.append(getOpportunitycode() != null ? getOpportunitycode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the same three values that equals compares, so two proxies for
        // one row share a hash whatever their field contents, and editing a field never changes
        // it.
        int result = 17;
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Standard 31-multiplier chain starting from 17: result = ((527 + pathHash) * 31 +
        // tableHash) * 31 + foldedIndex, where int overflow wraps silently and a null name
        // contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. For index 5
        // the high half is 0, so 5 is added; for index 2^32 + 1 the halves 1 and 1 cancel and 0 is
        // added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // An identity shortcut first, then an exact class match, so a plain model object that is
        // not a proxy never equals a proxy, even when all its values match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OpportunityFollowUpModelRealmProxy aOpportunityFollowUpModel = (OpportunityFollowUpModelRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aOpportunityFollowUpModel.realm.getPath();
        // Two proxies whose realms report the same path pass this step even when they are distinct
        // Realm objects, because only the path strings are compared; two null paths also count as
        // equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aOpportunityFollowUpModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, same table and same row index mean the same stored row, so equals tells
        // whether two proxies point at one record, not whether their field values match.
        if (row.getIndex() != aOpportunityFollowUpModel.row.getIndex()) return false;

        return true;
    }

}
