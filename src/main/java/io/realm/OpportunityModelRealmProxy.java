/*
 * Maps OpportunityModel objects onto a Realm table named "class_OpportunityModel" that holds
 * twenty string columns, one per model field. initTable creates that table when it is absent.
 * validateTable checks an existing table's column count, names and types, and fills the static
 * INDEX_ fields and columnIndices. Every getter and setter reads or writes the current row through
 * those static indices, so validateTable must run before any accessor. Until it has run, each
 * INDEX_ field holds Java's default of 0. New managed objects come from a JSONObject, from a
 * streaming JsonReader, or from copying another model; all three routes write through the same
 * setters. equals and hashCode identify an object by its Realm path, table name and row index, not
 * by its field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.minovex.crm_database.models.opportunity_models.OpportunityModel;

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
 * Subclasses OpportunityModel so a managed instance can be handed out wherever the model type is
 * expected, while its accessors are overridden to go through the database row. The realm and row
 * fields used throughout are inherited rather than declared here.
 */
public class OpportunityModelRealmProxy extends OpportunityModel
    implements RealmObjectProxy {

    /**
     * Column positions used by the accessors. validateTable assigns each one by looking up the
     * column name, so the position follows the stored table and not the order of these
     * declarations.
     */
    private static long INDEX_ADDRESS;
    private static long INDEX_ASSIGNTO;
    private static long INDEX_COMPANYNAME;
    private static long INDEX_CURRENTFOLLOWUPDATE;
    private static long INDEX_CURRENTFOLLOWUPREMARKS;
    private static long INDEX_DATED;
    private static long INDEX_MOBILENO;
    private static long INDEX_NEXTFOLLOWUPDATE;
    private static long INDEX_OPPORTUNITYCODE;
    private static long INDEX_PK_OPPORTUNITYID;
    private static long INDEX_PK_PRIORITYID;
    private static long INDEX_PK_PROBABILITYID;
    private static long INDEX_PK_PROSPECTID;
    private static long INDEX_PRIORITY;
    private static long INDEX_PROBABILITY;
    private static long INDEX_PRODUCTNAME;
    private static long INDEX_PROSPECTNAME;
    private static long INDEX_STAGE;
    private static long INDEX_STATUS;
    private static long INDEX_TERRITORYNAME;
    /**
     * Field name to column position, rebuilt by every validateTable call. It stays null until the
     * first successful pass through that method's name loop, and getColumnIndices returns it as it
     * is.
     */
    private static Map<String, Long> columnIndices;
    /**
     * The twenty persisted field names, in the same order initTable adds its columns.
     * validateTable walks this list to require that each name exists as a column.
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
        fieldNames.add("CurrentFollowUpDate");
        fieldNames.add("NextFollowUpDate");
        fieldNames.add("CurrentFollowUpRemarks");
        fieldNames.add("opportunitycode");
        fieldNames.add("Stage");
        fieldNames.add("Status");
        fieldNames.add("AssignTo");
        fieldNames.add("pk_priorityId");
        fieldNames.add("Priority");
        fieldNames.add("pk_probabilityId");
        fieldNames.add("Probability");
        // Wrapping the list makes the copy returned by getFieldNames read-only, so no caller can
        // change the names validateTable checks against.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Each getter first checks the owning Realm, then reads the string at the cached column of
     * this object's row. If validateTable has not set INDEX_PK_OPPORTUNITYID, the read goes to
     * column 0.
     */
    @Override
    public String getPk_opportunityId() {
        realm.checkIfValid();
        return row.getString(INDEX_PK_OPPORTUNITYID);
    }

    /**
     * Each setter follows the same pattern as the getters: check the Realm, then write to the row
     * in place. No copy is kept in the Java object, so the new value is visible through any other
     * proxy of the same row.
     */
    @Override
    public void setPk_opportunityId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PK_OPPORTUNITYID, value);
    }

    @Override
    public String getPk_prospectId() {
        realm.checkIfValid();
        return row.getString(INDEX_PK_PROSPECTID);
    }

    @Override
    public void setPk_prospectId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PK_PROSPECTID, value);
    }

    @Override
    public String getProspectName() {
        realm.checkIfValid();
        return row.getString(INDEX_PROSPECTNAME);
    }

    @Override
    public void setProspectName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROSPECTNAME, value);
    }

    @Override
    public String getCompanyName() {
        realm.checkIfValid();
        return row.getString(INDEX_COMPANYNAME);
    }

    @Override
    public void setCompanyName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_COMPANYNAME, value);
    }

    @Override
    public String getAddress() {
        realm.checkIfValid();
        return row.getString(INDEX_ADDRESS);
    }

    @Override
    public void setAddress(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ADDRESS, value);
    }

    @Override
    public String getMobileNo() {
        realm.checkIfValid();
        return row.getString(INDEX_MOBILENO);
    }

    @Override
    public void setMobileNo(String value) {
        realm.checkIfValid();
        row.setString(INDEX_MOBILENO, value);
    }

    /**
     * The column is a STRING, so whatever text is passed is stored unchanged. No date format is
     * parsed or enforced by this getter or its setter.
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
    public String getProductName() {
        realm.checkIfValid();
        return row.getString(INDEX_PRODUCTNAME);
    }

    @Override
    public void setProductName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRODUCTNAME, value);
    }

    /**
     * The follow-up dates are plain strings like every other field here. Any ordering or format
     * rules belong to the callers, not to this accessor.
     */
    @Override
    public String getCurrentFollowUpDate() {
        realm.checkIfValid();
        return row.getString(INDEX_CURRENTFOLLOWUPDATE);
    }

    @Override
    public void setCurrentFollowUpDate(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CURRENTFOLLOWUPDATE, value);
    }

    @Override
    public String getNextFollowUpDate() {
        realm.checkIfValid();
        return row.getString(INDEX_NEXTFOLLOWUPDATE);
    }

    @Override
    public void setNextFollowUpDate(String value) {
        realm.checkIfValid();
        row.setString(INDEX_NEXTFOLLOWUPDATE, value);
    }

    @Override
    public String getCurrentFollowUpRemarks() {
        realm.checkIfValid();
        return row.getString(INDEX_CURRENTFOLLOWUPREMARKS);
    }

    @Override
    public void setCurrentFollowUpRemarks(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CURRENTFOLLOWUPREMARKS, value);
    }

    @Override
    public String getOpportunitycode() {
        realm.checkIfValid();
        return row.getString(INDEX_OPPORTUNITYCODE);
    }

    @Override
    public void setOpportunitycode(String value) {
        realm.checkIfValid();
        row.setString(INDEX_OPPORTUNITYCODE, value);
    }

    @Override
    public String getStage() {
        realm.checkIfValid();
        return row.getString(INDEX_STAGE);
    }

    @Override
    public void setStage(String value) {
        realm.checkIfValid();
        row.setString(INDEX_STAGE, value);
    }

    @Override
    public String getStatus() {
        realm.checkIfValid();
        return row.getString(INDEX_STATUS);
    }

    @Override
    public void setStatus(String value) {
        realm.checkIfValid();
        row.setString(INDEX_STATUS, value);
    }

    @Override
    public String getAssignTo() {
        realm.checkIfValid();
        return row.getString(INDEX_ASSIGNTO);
    }

    @Override
    public void setAssignTo(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ASSIGNTO, value);
    }

    @Override
    public String getPk_priorityId() {
        realm.checkIfValid();
        return row.getString(INDEX_PK_PRIORITYID);
    }

    @Override
    public void setPk_priorityId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PK_PRIORITYID, value);
    }

    @Override
    public String getPriority() {
        realm.checkIfValid();
        return row.getString(INDEX_PRIORITY);
    }

    @Override
    public void setPriority(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRIORITY, value);
    }

    @Override
    public String getPk_probabilityId() {
        realm.checkIfValid();
        return row.getString(INDEX_PK_PROBABILITYID);
    }

    @Override
    public void setPk_probabilityId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PK_PROBABILITYID, value);
    }

    @Override
    public String getProbability() {
        realm.checkIfValid();
        return row.getString(INDEX_PROBABILITY);
    }

    @Override
    public void setProbability(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROBABILITY, value);
    }

    /**
     * Returns the table for this model, creating it with all twenty STRING columns only when the
     * transaction does not already have it.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // An existing table is returned without being touched. Columns of an older layout are
        // therefore never altered here, and validateTable is what rejects a mismatched table.
        if (!transaction.hasTable("class_OpportunityModel")) {
            Table table = transaction.getTable("class_OpportunityModel");
            // Columns are appended in this order, matching FIELD_NAMES. In a freshly created table
            // pk_opportunityId is therefore the first column and Probability the last.
            table.addColumn(ColumnType.STRING, "pk_opportunityId");
            table.addColumn(ColumnType.STRING, "pk_prospectId");
            table.addColumn(ColumnType.STRING, "prospectName");
            table.addColumn(ColumnType.STRING, "companyName");
            table.addColumn(ColumnType.STRING, "address");
            table.addColumn(ColumnType.STRING, "mobileNo");
            table.addColumn(ColumnType.STRING, "dated");
            table.addColumn(ColumnType.STRING, "TerritoryName");
            table.addColumn(ColumnType.STRING, "ProductName");
            table.addColumn(ColumnType.STRING, "CurrentFollowUpDate");
            table.addColumn(ColumnType.STRING, "NextFollowUpDate");
            table.addColumn(ColumnType.STRING, "CurrentFollowUpRemarks");
            table.addColumn(ColumnType.STRING, "opportunitycode");
            table.addColumn(ColumnType.STRING, "Stage");
            table.addColumn(ColumnType.STRING, "Status");
            table.addColumn(ColumnType.STRING, "AssignTo");
            table.addColumn(ColumnType.STRING, "pk_priorityId");
            table.addColumn(ColumnType.STRING, "Priority");
            table.addColumn(ColumnType.STRING, "pk_probabilityId");
            table.addColumn(ColumnType.STRING, "Probability");
            // No primary key for this model
            table.setPrimaryKey("");
            return table;
        }
        // The table already exists, so it is handed back without adding or checking any columns.
        return transaction.getTable("class_OpportunityModel");
    }

    /**
     * Throws RealmMigrationNeededException, carrying the Realm's path, whenever the stored table
     * does not match this model. On success it leaves every INDEX_ field and columnIndices
     * pointing at the stored columns.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_OpportunityModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "The OpportunityModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_OpportunityModel");
        // The count must be exactly 20, so extra columns fail as well as missing ones. For
        // example, a table with 21 columns throws "expected 20 but was 21".
        if (table.getColumnCount() != 20L) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field count does not match - expected 20 but was " + table.getColumnCount());
        }
        // Builds a name-to-type map of the stored columns, which the per-field type checks further
        // down use.
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Reading positions 0 through 19 stays inside the table only because the count check above
        // has already passed.
        for (long i = 0L; i < 20L; i += 1L) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // A fresh map replaces the previous one on each call, so indices from an earlier table do
        // not linger.
        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            // A result of -1 means the name is absent, which stops validation with the offending
            // field named in the message.
            long columnIndex = table.getColumnIndex(fieldName);
            if (columnIndex == -1L) {
                throw new RealmMigrationNeededException(transaction.getPath(),
                        "Field '" + fieldName + "' not found for type OpportunityModel");
            }
            columnIndices.put(fieldName, columnIndex);
        }
        // Each index is looked up by name. A stored table whose columns are in a different order
        // still validates, and the accessors then follow that order.
        INDEX_PK_OPPORTUNITYID = table.getColumnIndex("pk_opportunityId");
        INDEX_PK_PROSPECTID = table.getColumnIndex("pk_prospectId");
        INDEX_PROSPECTNAME = table.getColumnIndex("prospectName");
        INDEX_COMPANYNAME = table.getColumnIndex("companyName");
        INDEX_ADDRESS = table.getColumnIndex("address");
        INDEX_MOBILENO = table.getColumnIndex("mobileNo");
        INDEX_DATED = table.getColumnIndex("dated");
        INDEX_TERRITORYNAME = table.getColumnIndex("TerritoryName");
        INDEX_PRODUCTNAME = table.getColumnIndex("ProductName");
        INDEX_CURRENTFOLLOWUPDATE = table.getColumnIndex("CurrentFollowUpDate");
        INDEX_NEXTFOLLOWUPDATE = table.getColumnIndex("NextFollowUpDate");
        INDEX_CURRENTFOLLOWUPREMARKS = table.getColumnIndex("CurrentFollowUpRemarks");
        INDEX_OPPORTUNITYCODE = table.getColumnIndex("opportunitycode");
        INDEX_STAGE = table.getColumnIndex("Stage");
        INDEX_STATUS = table.getColumnIndex("Status");
        INDEX_ASSIGNTO = table.getColumnIndex("AssignTo");
        INDEX_PK_PRIORITYID = table.getColumnIndex("pk_priorityId");
        INDEX_PRIORITY = table.getColumnIndex("Priority");
        INDEX_PK_PROBABILITYID = table.getColumnIndex("pk_probabilityId");
        INDEX_PROBABILITY = table.getColumnIndex("Probability");
        // From here each field must be present and must be a STRING column. The static indices
        // were already assigned above, so if one of these checks throws, those statics keep the
        // positions found in this table.
        if (!columnTypes.containsKey("pk_opportunityId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_opportunityId'");
        }
        // Any non-STRING type, for example an integer column with this name, fails even though the
        // name matched.
        if (columnTypes.get("pk_opportunityId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'pk_opportunityId'");
        }
        if (!columnTypes.containsKey("pk_prospectId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_prospectId'");
        }
        if (columnTypes.get("pk_prospectId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'pk_prospectId'");
        }
        if (!columnTypes.containsKey("prospectName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prospectName'");
        }
        if (columnTypes.get("prospectName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'prospectName'");
        }
        if (!columnTypes.containsKey("companyName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'companyName'");
        }
        if (columnTypes.get("companyName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'companyName'");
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
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'TerritoryName'");
        }
        if (!columnTypes.containsKey("ProductName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ProductName'");
        }
        if (columnTypes.get("ProductName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'ProductName'");
        }
        if (!columnTypes.containsKey("CurrentFollowUpDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CurrentFollowUpDate'");
        }
        if (columnTypes.get("CurrentFollowUpDate") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'CurrentFollowUpDate'");
        }
        if (!columnTypes.containsKey("NextFollowUpDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'NextFollowUpDate'");
        }
        if (columnTypes.get("NextFollowUpDate") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'NextFollowUpDate'");
        }
        if (!columnTypes.containsKey("CurrentFollowUpRemarks")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CurrentFollowUpRemarks'");
        }
        if (columnTypes.get("CurrentFollowUpRemarks") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'CurrentFollowUpRemarks'");
        }
        if (!columnTypes.containsKey("opportunitycode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opportunitycode'");
        }
        if (columnTypes.get("opportunitycode") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'opportunitycode'");
        }
        if (!columnTypes.containsKey("Stage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Stage'");
        }
        if (columnTypes.get("Stage") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Stage'");
        }
        if (!columnTypes.containsKey("Status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Status'");
        }
        if (columnTypes.get("Status") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Status'");
        }
        if (!columnTypes.containsKey("AssignTo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'AssignTo'");
        }
        if (columnTypes.get("AssignTo") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'AssignTo'");
        }
        if (!columnTypes.containsKey("pk_priorityId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_priorityId'");
        }
        if (columnTypes.get("pk_priorityId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'pk_priorityId'");
        }
        if (!columnTypes.containsKey("Priority")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Priority'");
        }
        if (columnTypes.get("Priority") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Priority'");
        }
        if (!columnTypes.containsKey("pk_probabilityId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_probabilityId'");
        }
        if (columnTypes.get("pk_probabilityId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'pk_probabilityId'");
        }
        if (!columnTypes.containsKey("Probability")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Probability'");
        }
        if (columnTypes.get("Probability") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'Probability'");
        }
    }

    /**
     * Returns the shared read-only list. Its order is the initTable column order, not necessarily
     * the stored table's order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the map built by the most recent validateTable call, or null before any such call
     * has filled it.
     */
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    // JSON nulls are stored as empty strings
    public static OpportunityModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // A new row is created on every call, whatever the update flag holds. Keys that the JSON
        // lacks are never written, so those columns keep whatever the new row starts with.
        OpportunityModel obj = realm.createObject(OpportunityModel.class);
        // has() and isNull() are checked separately. An absent key skips the field entirely, while
        // a key present with JSON null takes the null branch.
        if (json.has("pk_opportunityId")) {
            if (json.isNull("pk_opportunityId")) {
                obj.setPk_opportunityId("");
            } else {
                // Reaching this branch means the key exists and is not null, so the value is read
                // with getString and stored as it is.
                obj.setPk_opportunityId(json.getString("pk_opportunityId"));
            }
        }
        if (json.has("pk_prospectId")) {
            if (json.isNull("pk_prospectId")) {
                obj.setPk_prospectId("");
            } else {
                obj.setPk_prospectId(json.getString("pk_prospectId"));
            }
        }
        if (json.has("prospectName")) {
            if (json.isNull("prospectName")) {
                obj.setProspectName("");
            } else {
                obj.setProspectName(json.getString("prospectName"));
            }
        }
        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                obj.setCompanyName("");
            } else {
                obj.setCompanyName(json.getString("companyName"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.setAddress("");
            } else {
                obj.setAddress(json.getString("address"));
            }
        }
        if (json.has("mobileNo")) {
            if (json.isNull("mobileNo")) {
                obj.setMobileNo("");
            } else {
                obj.setMobileNo(json.getString("mobileNo"));
            }
        }
        if (json.has("dated")) {
            if (json.isNull("dated")) {
                obj.setDated("");
            } else {
                obj.setDated(json.getString("dated"));
            }
        }
        if (json.has("TerritoryName")) {
            if (json.isNull("TerritoryName")) {
                obj.setTerritoryName("");
            } else {
                obj.setTerritoryName(json.getString("TerritoryName"));
            }
        }
        if (json.has("ProductName")) {
            if (json.isNull("ProductName")) {
                obj.setProductName("");
            } else {
                obj.setProductName(json.getString("ProductName"));
            }
        }
        if (json.has("CurrentFollowUpDate")) {
            if (json.isNull("CurrentFollowUpDate")) {
                obj.setCurrentFollowUpDate("");
            } else {
                obj.setCurrentFollowUpDate(json.getString("CurrentFollowUpDate"));
            }
        }
        if (json.has("NextFollowUpDate")) {
            if (json.isNull("NextFollowUpDate")) {
                obj.setNextFollowUpDate("");
            } else {
                obj.setNextFollowUpDate(json.getString("NextFollowUpDate"));
            }
        }
        if (json.has("CurrentFollowUpRemarks")) {
            if (json.isNull("CurrentFollowUpRemarks")) {
                obj.setCurrentFollowUpRemarks("");
            } else {
                obj.setCurrentFollowUpRemarks(json.getString("CurrentFollowUpRemarks"));
            }
        }
        if (json.has("opportunitycode")) {
            if (json.isNull("opportunitycode")) {
                obj.setOpportunitycode("");
            } else {
                obj.setOpportunitycode(json.getString("opportunitycode"));
            }
        }
        if (json.has("Stage")) {
            if (json.isNull("Stage")) {
                obj.setStage("");
            } else {
                obj.setStage(json.getString("Stage"));
            }
        }
        if (json.has("Status")) {
            if (json.isNull("Status")) {
                obj.setStatus("");
            } else {
                obj.setStatus(json.getString("Status"));
            }
        }
        if (json.has("AssignTo")) {
            if (json.isNull("AssignTo")) {
                obj.setAssignTo("");
            } else {
                obj.setAssignTo(json.getString("AssignTo"));
            }
        }
        if (json.has("pk_priorityId")) {
            if (json.isNull("pk_priorityId")) {
                obj.setPk_priorityId("");
            } else {
                obj.setPk_priorityId(json.getString("pk_priorityId"));
            }
        }
        if (json.has("Priority")) {
            if (json.isNull("Priority")) {
                obj.setPriority("");
            } else {
                obj.setPriority(json.getString("Priority"));
            }
        }
        if (json.has("pk_probabilityId")) {
            if (json.isNull("pk_probabilityId")) {
                obj.setPk_probabilityId("");
            } else {
                obj.setPk_probabilityId(json.getString("pk_probabilityId"));
            }
        }
        if (json.has("Probability")) {
            if (json.isNull("Probability")) {
                obj.setProbability("");
            } else {
                obj.setProbability(json.getString("Probability"));
            }
        }
        return obj;
    }

    /**
     * The reader must be positioned just before an object. This method consumes that whole object,
     * from its opening brace through endObject, and returns the new row filled from it.
     */
    public static OpportunityModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        OpportunityModel obj = realm.createObject(OpportunityModel.class);
        reader.beginObject();
        // Fields may arrive in any order. If a name appears twice, its setter runs twice and the
        // later value is the one kept.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pk_opportunityId")) {
                // A null token still has to be consumed. Without skipValue the reader would stay
                // on the null, and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_opportunityId("");
                    reader.skipValue();
                    continue;
                }
                // Any non-null value is read with nextString. Android's JsonReader returns numbers
                // in their string form here, and throws for tokens such as nested objects or
                // arrays.
                obj.setPk_opportunityId(reader.nextString());
                // Every matched branch ends in continue, so the skipValue at the bottom of the
                // loop is reached only for names none of the branches recognise.
                continue;
            }
            if (name.equals("pk_prospectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_prospectId("");
                    reader.skipValue();
                    continue;
                }
                obj.setPk_prospectId(reader.nextString());
                continue;
            }
            if (name.equals("prospectName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setProspectName("");
                    reader.skipValue();
                    continue;
                }
                obj.setProspectName(reader.nextString());
                continue;
            }
            if (name.equals("companyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCompanyName("");
                    reader.skipValue();
                    continue;
                }
                obj.setCompanyName(reader.nextString());
                continue;
            }
            if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setAddress("");
                    reader.skipValue();
                    continue;
                }
                obj.setAddress(reader.nextString());
                continue;
            }
            if (name.equals("mobileNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setMobileNo("");
                    reader.skipValue();
                    continue;
                }
                obj.setMobileNo(reader.nextString());
                continue;
            }
            if (name.equals("dated")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setDated("");
                    reader.skipValue();
                    continue;
                }
                obj.setDated(reader.nextString());
                continue;
            }
            if (name.equals("TerritoryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setTerritoryName("");
                    reader.skipValue();
                    continue;
                }
                obj.setTerritoryName(reader.nextString());
                continue;
            }
            if (name.equals("ProductName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setProductName("");
                    reader.skipValue();
                    continue;
                }
                obj.setProductName(reader.nextString());
                continue;
            }
            if (name.equals("CurrentFollowUpDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCurrentFollowUpDate("");
                    reader.skipValue();
                    continue;
                }
                obj.setCurrentFollowUpDate(reader.nextString());
                continue;
            }
            if (name.equals("NextFollowUpDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setNextFollowUpDate("");
                    reader.skipValue();
                    continue;
                }
                obj.setNextFollowUpDate(reader.nextString());
                continue;
            }
            if (name.equals("CurrentFollowUpRemarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCurrentFollowUpRemarks("");
                    reader.skipValue();
                    continue;
                }
                obj.setCurrentFollowUpRemarks(reader.nextString());
                continue;
            }
            if (name.equals("opportunitycode")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setOpportunitycode("");
                    reader.skipValue();
                    continue;
                }
                obj.setOpportunitycode(reader.nextString());
                continue;
            }
            if (name.equals("Stage")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setStage("");
                    reader.skipValue();
                    continue;
                }
                obj.setStage(reader.nextString());
                continue;
            }
            if (name.equals("Status")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setStatus("");
                    reader.skipValue();
                    continue;
                }
                obj.setStatus(reader.nextString());
                continue;
            }
            if (name.equals("AssignTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setAssignTo("");
                    reader.skipValue();
                    continue;
                }
                obj.setAssignTo(reader.nextString());
                continue;
            }
            if (name.equals("pk_priorityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_priorityId("");
                    reader.skipValue();
                    continue;
                }
                obj.setPk_priorityId(reader.nextString());
                continue;
            }
            if (name.equals("Priority")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPriority("");
                    reader.skipValue();
                    continue;
                }
                obj.setPriority(reader.nextString());
                continue;
            }
            if (name.equals("pk_probabilityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_probabilityId("");
                    reader.skipValue();
                    continue;
                }
                obj.setPk_probabilityId(reader.nextString());
                continue;
            }
            if (name.equals("Probability")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setProbability("");
                    reader.skipValue();
                    continue;
                }
                obj.setProbability(reader.nextString());
                continue;
            }
            // Unknown keys are skipped together with their whole value, nested objects and arrays
            // included, so extra JSON fields do not break parsing.
            reader.skipValue();
        }
        // Closing the object leaves the reader positioned after it. That lets a caller reading an
        // array of such objects move on to the next element.
        reader.endObject();
        return obj;
    }

    /**
     * Avoids a second row when the object already belongs to this same Realm file, comparing the
     * two by path. Unmanaged objects, whose realm is null, and objects from another Realm file
     * both go through copy.
     */
    public static OpportunityModel copyOrUpdate(Realm realm, OpportunityModel object, boolean update,
            Map<RealmObject, RealmObjectProxy> cache) {
        // Already managed by this Realm
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            // The same instance is returned, so its field values are not re-written.
            return object;
        }
        // Everything else becomes a new row in this Realm, filled from the source object.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and fills every one of the twenty fields from newObject. A null field in
     * the source is stored as an empty string, so getAddress() returning null leads to
     * setAddress("").
     */
    public static OpportunityModel copy(Realm realm, OpportunityModel newObject, boolean update,
            Map<RealmObject, RealmObjectProxy> cache) {
        OpportunityModel realmObject = realm.createObject(OpportunityModel.class);
        // The source object is recorded in the cache before any field is set, mapped to its new
        // managed copy. The cast holds because the object came from createObject.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        String pk_opportunityId = newObject.getPk_opportunityId();
        String emptyValue = "";
        // Each non-null value is fetched twice, once for the test and once for the write. For a
        // managed source that means two reads of the same row column.
        realmObject.setPk_opportunityId(pk_opportunityId != null ? newObject.getPk_opportunityId() : "");
        realmObject.setPk_prospectId(newObject.getPk_prospectId() != null ? newObject.getPk_prospectId() : "");
        realmObject.setProspectName(newObject.getProspectName() != null ? newObject.getProspectName() : "");
        realmObject.setCompanyName(newObject.getCompanyName() != null ? newObject.getCompanyName() : "");
        realmObject.setAddress(newObject.getAddress() != null ? newObject.getAddress() : "");
        realmObject.setMobileNo(newObject.getMobileNo() != null ? newObject.getMobileNo() : "");
        realmObject.setDated(newObject.getDated() != null ? newObject.getDated() : "");
        realmObject.setTerritoryName(newObject.getTerritoryName() != null ? newObject.getTerritoryName() : "");
        realmObject.setProductName(newObject.getProductName() != null ? newObject.getProductName() : "");
        realmObject.setCurrentFollowUpDate(newObject.getCurrentFollowUpDate() != null
                ? newObject.getCurrentFollowUpDate() : "");
        realmObject.setNextFollowUpDate(newObject.getNextFollowUpDate() != null
                ? newObject.getNextFollowUpDate() : "");
        realmObject.setCurrentFollowUpRemarks(newObject.getCurrentFollowUpRemarks() != null
                ? newObject.getCurrentFollowUpRemarks() : "");
        realmObject.setOpportunitycode(newObject.getOpportunitycode() != null ? newObject.getOpportunitycode() : "");
        realmObject.setStage(newObject.getStage() != null ? newObject.getStage() : "");
        realmObject.setStatus(newObject.getStatus() != null ? newObject.getStatus() : "");
        realmObject.setAssignTo(newObject.getAssignTo() != null ? newObject.getAssignTo() : "");
        realmObject.setPk_priorityId(newObject.getPk_priorityId() != null ? newObject.getPk_priorityId() : "");
        realmObject.setPriority(newObject.getPriority() != null ? newObject.getPriority() : "");
        realmObject.setPk_probabilityId(newObject.getPk_probabilityId() != null
                ? newObject.getPk_probabilityId() : "");
        realmObject.setProbability(newObject.getProbability() != null ? newObject.getProbability() : emptyValue);
        return realmObject;
    }

    /**
     * Overwrites all twenty fields of an existing managed object with newObject's values, using
     * the same rule as copy that null becomes an empty string. It creates no row and returns the
     * object it was given.
     */
    static OpportunityModel update(Realm realm, OpportunityModel realmObject, OpportunityModel newObject,
            Map<RealmObject, RealmObjectProxy> cache) {
        String pk_opportunityId = newObject.getPk_opportunityId();
        String emptyValue = "";
        realmObject.setPk_opportunityId(pk_opportunityId != null ? newObject.getPk_opportunityId() : "");
        realmObject.setPk_prospectId(newObject.getPk_prospectId() != null ? newObject.getPk_prospectId() : "");
        realmObject.setProspectName(newObject.getProspectName() != null ? newObject.getProspectName() : "");
        realmObject.setCompanyName(newObject.getCompanyName() != null ? newObject.getCompanyName() : "");
        realmObject.setAddress(newObject.getAddress() != null ? newObject.getAddress() : "");
        realmObject.setMobileNo(newObject.getMobileNo() != null ? newObject.getMobileNo() : "");
        realmObject.setDated(newObject.getDated() != null ? newObject.getDated() : "");
        realmObject.setTerritoryName(newObject.getTerritoryName() != null ? newObject.getTerritoryName() : "");
        realmObject.setProductName(newObject.getProductName() != null ? newObject.getProductName() : "");
        realmObject.setCurrentFollowUpDate(newObject.getCurrentFollowUpDate() != null
                ? newObject.getCurrentFollowUpDate() : "");
        realmObject.setNextFollowUpDate(newObject.getNextFollowUpDate() != null
                ? newObject.getNextFollowUpDate() : "");
        realmObject.setCurrentFollowUpRemarks(newObject.getCurrentFollowUpRemarks() != null
                ? newObject.getCurrentFollowUpRemarks() : "");
        realmObject.setOpportunitycode(newObject.getOpportunitycode() != null ? newObject.getOpportunitycode() : "");
        realmObject.setStage(newObject.getStage() != null ? newObject.getStage() : "");
        realmObject.setStatus(newObject.getStatus() != null ? newObject.getStatus() : "");
        realmObject.setAssignTo(newObject.getAssignTo() != null ? newObject.getAssignTo() : "");
        realmObject.setPk_priorityId(newObject.getPk_priorityId() != null ? newObject.getPk_priorityId() : "");
        realmObject.setPriority(newObject.getPriority() != null ? newObject.getPriority() : "");
        realmObject.setPk_probabilityId(newObject.getPk_probabilityId() != null
                ? newObject.getPk_probabilityId() : "");
        realmObject.setProbability(newObject.getProbability() != null ? newObject.getProbability() : emptyValue);
        return realmObject;
    }

    /**
     * Lists every field in column order. For a row that is no longer valid it returns a fixed text
     * instead of reading the row.
     */
    @Override
    public String toString() {
        // This check comes before the getters, so describing a deleted or detached object never
        // reaches the row access in the accessors.
        if (!isValid()) {
            return "Invalid object";
        }
        // Produces text such as "OpportunityModel =
        // [{pk_opportunityId:A1},{pk_prospectId:P7},...,{Probability:High}]". Any null value shows
        // up as "null" through string concatenation.
        return "OpportunityModel = [{pk_opportunityId:" + getPk_opportunityId() + "},{pk_prospectId:"
                + getPk_prospectId() + "},{prospectName:" + getProspectName() + "},{companyName:" + getCompanyName()
                + "},{address:" + getAddress() + "},{mobileNo:" + getMobileNo() + "},{dated:" + getDated()
                + "},{TerritoryName:" + getTerritoryName() + "},{ProductName:" + getProductName()
                + "},{CurrentFollowUpDate:" + getCurrentFollowUpDate() + "},{NextFollowUpDate:" + getNextFollowUpDate()
                + "},{CurrentFollowUpRemarks:" + getCurrentFollowUpRemarks() + "},{opportunitycode:"
                + getOpportunitycode() + "},{Stage:" + getStage() + "},{Status:" + getStatus() + "},{AssignTo:"
                + getAssignTo() + "},{pk_priorityId:" + getPk_priorityId() + "},{Priority:" + getPriority()
                + "},{pk_probabilityId:" + getPk_probabilityId() + "},{Probability:" + getProbability() + "}]";
    }

    /**
     * Hashes the same three parts that equals compares, so equal proxies always produce equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();
        // Starts from 527, which is 17 * 31, and folds the 64-bit row index into 32 bits. The
        // shift binds tighter than XOR, so row index 5 gives (0 ^ 5) = 5, while a null path or
        // table name contributes 0.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31
                + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a plain unmanaged OpportunityModel never equals a proxy
        // even when all its fields are the same.
        if (o != null && getClass() == o.getClass()) {
            OpportunityModelRealmProxy other = (OpportunityModelRealmProxy) o;
            String path = realm.getPath();
            String otherPath = other.realm.getPath();
            // Null-safe comparison: two null paths count as equal, and a null path never equals a
            // non-null one.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            String tableName = row.getTable().getName();
            String otherTableName = other.row.getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // With the file and table the same, the row index alone decides equality.
            return row.getIndex() == other.row.getIndex();
        }
        return false;
    }

    /**
     * The name returned here has to stay the same as the table name used in initTable and
     * validateTable, or lookups by this name would reach a different table.
     */
    public static String getTableName() {
        return "class_OpportunityModel";
    }

}
