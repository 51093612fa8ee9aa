/*
 * Maps the OpportunityActivitiesModel entity onto a Realm table of fifteen string columns, whose
 * names and order are fixed by FIELD_NAMES and initTable. validateTable checks an existing table
 * against that layout and fills the static column indices. Every getter and setter reads those
 * indices, so validation must run before any instance is used. Instances keep no field values of
 * their own: each property read or write goes straight to one row through the inherited realm and
 * row fields. The JSON-object, JSON-stream and copy paths each create a new managed row and then
 * fill it through the setters, storing "" wherever the source holds null; equals and hashCode
 * identify a row by Realm path, table name and row index.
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
 * Subclass of the model whose overridden accessors back each property with a column of the row
 * this proxy is bound to, instead of a Java field; the static members describe and check the table
 * for all instances at once.
 */
public class OpportunityActivitiesModelRealmProxy extends com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel
        implements RealmObjectProxy {

    /**
     * Column positions cached for all instances; they are assigned only in validateTable and stay
     * at the Java default of 0 until then, so an accessor called before validation would read or
     * write column 0.
     */
    private static long INDEX_PK_RFPMILESTONEID;
    private static long INDEX_PK_OPPORTUNITYID;
    private static long INDEX_OPPORTUNITYCODE;
    private static long INDEX_OPPORTUNITYNAME;
    private static long INDEX_EMAILID;
    private static long INDEX_COMPANYNAME;
    private static long INDEX_DUEDATE;
    private static long INDEX_ACTIONDATE;
    private static long INDEX_REMARKS;
    private static long INDEX_FILENAME;
    private static long INDEX_RPFEVENTNAME;
    private static long INDEX_FMONTHNAME;
    private static long INDEX_FDAY;
    private static long INDEX_STATUS;
    private static long INDEX_EMPNAME;

    /**
     * Map from field name to column index, filled by validateTable; it stays null until that
     * method has run, and getColumnIndices hands out this same map rather than a copy.
     */
    private static Map<String, Long> columnIndices;
    /**
     * Field names in the same order that initTable adds the columns; validateTable walks this list
     * to look up each column, so a name added here must also be added to initTable and to the
     * checks in validateTable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The list is built mutable and then wrapped read-only below, so callers of getFieldNames
        // cannot add or remove names from the shared list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pk_rfpmilestoneId");
        fieldNames.add("pk_opportunityId");
        fieldNames.add("opportunitycode");
        fieldNames.add("opportunityname");
        fieldNames.add("Emailid");
        fieldNames.add("companyName");
        fieldNames.add("duedate");
        fieldNames.add("actiondate");
        fieldNames.add("remarks");
        fieldNames.add("filename");
        fieldNames.add("RPFEventName");
        fieldNames.add("FMonthName");
        fieldNames.add("FDay");
        fieldNames.add("Status");
        fieldNames.add("empname");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }


    /**
     * Each getter first calls realm.checkIfValid and then reads the string stored at the cached
     * column index of the bound row, so it always returns the current stored value rather than a
     * value cached in this object.
     */
    @Override
    public String getPk_rfpmilestoneId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PK_RFPMILESTONEID);
    }

    /**
     * Each setter writes straight into the row at the cached index; because this changes stored
     * data, Realm requires an open write transaction around the call, and the JSON and copy
     * methods below reach storage only through these setters.
     */
    @Override
    public void setPk_rfpmilestoneId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PK_RFPMILESTONEID, value);
    }

    @Override
    public String getPk_opportunityId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PK_OPPORTUNITYID);
    }

    @Override
    public void setPk_opportunityId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PK_OPPORTUNITYID, value);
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
    public String getOpportunityname() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_OPPORTUNITYNAME);
    }

    @Override
    public void setOpportunityname(String value) {
        realm.checkIfValid();
        row.setString(INDEX_OPPORTUNITYNAME, value);
    }

    /**
     * The column is "Emailid" with a capital E; column names are matched exactly, so FIELD_NAMES,
     * initTable, validateTable and both JSON readers must use this exact spelling.
     */
    @Override
    public String getEmailid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_EMAILID);
    }

    @Override
    public void setEmailid(String value) {
        realm.checkIfValid();
        row.setString(INDEX_EMAILID, value);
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
    public String getDuedate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_DUEDATE);
    }

    @Override
    public void setDuedate(String value) {
        realm.checkIfValid();
        row.setString(INDEX_DUEDATE, value);
    }

    @Override
    public String getActiondate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_ACTIONDATE);
    }

    @Override
    public void setActiondate(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ACTIONDATE, value);
    }

    @Override
    public String getRemarks() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_REMARKS);
    }

    @Override
    public void setRemarks(String value) {
        realm.checkIfValid();
        row.setString(INDEX_REMARKS, value);
    }

    @Override
    public String getFilename() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_FILENAME);
    }

    @Override
    public void setFilename(String value) {
        realm.checkIfValid();
        row.setString(INDEX_FILENAME, value);
    }

    /**
     * The column name "RPFEventName" is used exactly as spelled here in every place that names
     * this column, including the JSON keys read below.
     */
    @Override
    public String getRPFEventName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_RPFEVENTNAME);
    }

    @Override
    public void setRPFEventName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_RPFEVENTNAME, value);
    }

    @Override
    public String getFMonthName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_FMONTHNAME);
    }

    @Override
    public void setFMonthName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_FMONTHNAME, value);
    }

    @Override
    public String getFDay() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_FDAY);
    }

    @Override
    public void setFDay(String value) {
        realm.checkIfValid();
        row.setString(INDEX_FDAY, value);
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

    /**
     * Returns the model's table, creating it with all fifteen string columns only when the
     * transaction does not have it yet; columns are added in FIELD_NAMES order, so on a new table
     * column i holds FIELD_NAMES[i].
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_OpportunityActivitiesModel")) {
            Table table = transaction.getTable("class_OpportunityActivitiesModel");
            table.addColumn(ColumnType.STRING, "pk_rfpmilestoneId");
            table.addColumn(ColumnType.STRING, "pk_opportunityId");
            table.addColumn(ColumnType.STRING, "opportunitycode");
            table.addColumn(ColumnType.STRING, "opportunityname");
            table.addColumn(ColumnType.STRING, "Emailid");
            table.addColumn(ColumnType.STRING, "companyName");
            table.addColumn(ColumnType.STRING, "duedate");
            table.addColumn(ColumnType.STRING, "actiondate");
            table.addColumn(ColumnType.STRING, "remarks");
            table.addColumn(ColumnType.STRING, "filename");
            table.addColumn(ColumnType.STRING, "RPFEventName");
            table.addColumn(ColumnType.STRING, "FMonthName");
            table.addColumn(ColumnType.STRING, "FDay");
            table.addColumn(ColumnType.STRING, "Status");
            table.addColumn(ColumnType.STRING, "empname");
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned without any check of its columns; confirming that they
        // match is left to validateTable.
        return transaction.getTable("class_OpportunityActivitiesModel");
    }

    /**
     * Checks in a fixed order that the table exists, has exactly 15 columns, contains every name
     * in FIELD_NAMES and gives each of them the STRING type, throwing
     * RealmMigrationNeededException with the Realm file path at the first mismatch; along the way
     * it fills columnIndices and the static INDEX_ fields.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_OpportunityActivitiesModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The OpportunityActivitiesModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_OpportunityActivitiesModel");
        // Example: a table that holds one extra column fails here with "expected 15 but was 16"
        // before any name is looked up.
        if (table.getColumnCount() != 15) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 15 but was " + table.getColumnCount());
        }
        Map<String,ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Reading columns 0 to 14 by position stays within the table because the count was just
        // confirmed to be exactly 15.
        for (long i = 0; i < 15; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        // getColumnIndex returns -1 for a name the table lacks, so a column saved under another
        // spelling, such as "emailid" instead of "Emailid", stops validation here with that field
        // named in the message.
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type OpportunityActivitiesModel");
            }
            columnIndices.put(fieldName, index);
        }

        // The per-field indices are looked up by name rather than taken from list order, so they
        // stay correct even if the stored columns are in another order; none can be -1 because the
        // loop above has already thrown for any missing name.
        INDEX_PK_RFPMILESTONEID = table.getColumnIndex("pk_rfpmilestoneId");
        INDEX_PK_OPPORTUNITYID = table.getColumnIndex("pk_opportunityId");
        INDEX_OPPORTUNITYCODE = table.getColumnIndex("opportunitycode");
        INDEX_OPPORTUNITYNAME = table.getColumnIndex("opportunityname");
        INDEX_EMAILID = table.getColumnIndex("Emailid");
        INDEX_COMPANYNAME = table.getColumnIndex("companyName");
        INDEX_DUEDATE = table.getColumnIndex("duedate");
        INDEX_ACTIONDATE = table.getColumnIndex("actiondate");
        INDEX_REMARKS = table.getColumnIndex("remarks");
        INDEX_FILENAME = table.getColumnIndex("filename");
        INDEX_RPFEVENTNAME = table.getColumnIndex("RPFEventName");
        INDEX_FMONTHNAME = table.getColumnIndex("FMonthName");
        INDEX_FDAY = table.getColumnIndex("FDay");
        INDEX_STATUS = table.getColumnIndex("Status");
        INDEX_EMPNAME = table.getColumnIndex("empname");

        // The type checks run after the indices above are assigned, so an exception thrown in this
        // section leaves the INDEX_ fields and columnIndices already set from this table.
        if (!columnTypes.containsKey("pk_rfpmilestoneId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_rfpmilestoneId'");
        }
        // A column with the right name but another type, for example an integer column, fails
        // here, because every accessor reads and writes it with getString and setString.
        if (columnTypes.get("pk_rfpmilestoneId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_rfpmilestoneId'");
        }
        if (!columnTypes.containsKey("pk_opportunityId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_opportunityId'");
        }
        if (columnTypes.get("pk_opportunityId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_opportunityId'");
        }
        if (!columnTypes.containsKey("opportunitycode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opportunitycode'");
        }
        if (columnTypes.get("opportunitycode") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'opportunitycode'");
        }
        if (!columnTypes.containsKey("opportunityname")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opportunityname'");
        }
        if (columnTypes.get("opportunityname") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'opportunityname'");
        }
        if (!columnTypes.containsKey("Emailid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Emailid'");
        }
        if (columnTypes.get("Emailid") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Emailid'");
        }
        if (!columnTypes.containsKey("companyName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'companyName'");
        }
        if (columnTypes.get("companyName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'companyName'");
        }
        if (!columnTypes.containsKey("duedate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'duedate'");
        }
        if (columnTypes.get("duedate") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'duedate'");
        }
        if (!columnTypes.containsKey("actiondate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'actiondate'");
        }
        if (columnTypes.get("actiondate") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'actiondate'");
        }
        if (!columnTypes.containsKey("remarks")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'remarks'");
        }
        if (columnTypes.get("remarks") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'remarks'");
        }
        if (!columnTypes.containsKey("filename")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'filename'");
        }
        if (columnTypes.get("filename") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'filename'");
        }
        if (!columnTypes.containsKey("RPFEventName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'RPFEventName'");
        }
        if (columnTypes.get("RPFEventName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'RPFEventName'");
        }
        if (!columnTypes.containsKey("FMonthName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'FMonthName'");
        }
        if (columnTypes.get("FMonthName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'FMonthName'");
        }
        if (!columnTypes.containsKey("FDay")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'FDay'");
        }
        if (columnTypes.get("FDay") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'FDay'");
        }
        if (!columnTypes.containsKey("Status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Status'");
        }
        if (columnTypes.get("Status") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Status'");
        }
        if (!columnTypes.containsKey("empname")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'empname'");
        }
        if (columnTypes.get("empname") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'empname'");
        }
    }

    /**
     * Returns the shared read-only list built in the static initializer; the same list instance is
     * returned on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns null if validateTable has not run yet; otherwise it returns the map that
     * validateTable built, not a copy.
     */
    public static Map<String,Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Must stay equal to the table name used in initTable and validateTable, since all three refer
     * to the same table.
     */
    public static String getTableName() {
        return "class_OpportunityActivitiesModel";
    }

    /**
     * Always starts by creating a new row, so each call adds one row whatever the JSON holds; only
     * keys present in the object are written, an explicit JSON null is stored as "", and unknown
     * keys are ignored. Example: {"Status":"Open","remarks":null} leaves Status "Open", remarks ""
     * and the other thirteen columns at the new row's defaults.
     */
    @SuppressWarnings("cast")
    public static com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read, so if a getString call throws JSONException
        // partway through, the row already exists with only the earlier fields set; like every row
        // change, the call needs an open write transaction.
        com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel obj = realm.createObject(com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel.class);
        // has decides whether the column is touched at all, and isNull then separates an explicit
        // null, which becomes "", from a real value.
        if (json.has("pk_rfpmilestoneId")) {
            if (json.isNull("pk_rfpmilestoneId")) {
                obj.setPk_rfpmilestoneId("");
            } else {
                obj.setPk_rfpmilestoneId((String) json.getString("pk_rfpmilestoneId"));
            }
        }
        if (json.has("pk_opportunityId")) {
            if (json.isNull("pk_opportunityId")) {
                obj.setPk_opportunityId("");
            } else {
                obj.setPk_opportunityId((String) json.getString("pk_opportunityId"));
            }
        }
        if (json.has("opportunitycode")) {
            if (json.isNull("opportunitycode")) {
                obj.setOpportunitycode("");
            } else {
                obj.setOpportunitycode((String) json.getString("opportunitycode"));
            }
        }
        if (json.has("opportunityname")) {
            if (json.isNull("opportunityname")) {
                obj.setOpportunityname("");
            } else {
                obj.setOpportunityname((String) json.getString("opportunityname"));
            }
        }
        if (json.has("Emailid")) {
            if (json.isNull("Emailid")) {
                obj.setEmailid("");
            } else {
                obj.setEmailid((String) json.getString("Emailid"));
            }
        }
        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                obj.setCompanyName("");
            } else {
                obj.setCompanyName((String) json.getString("companyName"));
            }
        }
        if (json.has("duedate")) {
            if (json.isNull("duedate")) {
                obj.setDuedate("");
            } else {
                obj.setDuedate((String) json.getString("duedate"));
            }
        }
        if (json.has("actiondate")) {
            if (json.isNull("actiondate")) {
                obj.setActiondate("");
            } else {
                obj.setActiondate((String) json.getString("actiondate"));
            }
        }
        if (json.has("remarks")) {
            if (json.isNull("remarks")) {
                obj.setRemarks("");
            } else {
                obj.setRemarks((String) json.getString("remarks"));
            }
        }
        if (json.has("filename")) {
            if (json.isNull("filename")) {
                obj.setFilename("");
            } else {
                obj.setFilename((String) json.getString("filename"));
            }
        }
        if (json.has("RPFEventName")) {
            if (json.isNull("RPFEventName")) {
                obj.setRPFEventName("");
            } else {
                obj.setRPFEventName((String) json.getString("RPFEventName"));
            }
        }
        if (json.has("FMonthName")) {
            if (json.isNull("FMonthName")) {
                obj.setFMonthName("");
            } else {
                obj.setFMonthName((String) json.getString("FMonthName"));
            }
        }
        if (json.has("FDay")) {
            if (json.isNull("FDay")) {
                obj.setFDay("");
            } else {
                obj.setFDay((String) json.getString("FDay"));
            }
        }
        if (json.has("Status")) {
            if (json.isNull("Status")) {
                obj.setStatus("");
            } else {
                obj.setStatus((String) json.getString("Status"));
            }
        }
        if (json.has("empname")) {
            if (json.isNull("empname")) {
                obj.setEmpname("");
            } else {
                obj.setEmpname((String) json.getString("empname"));
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object from the stream into a new row, taking names in the order they
     * appear; a known name sets its column, and if the same name appears twice the later value
     * wins, because each one goes through the setter.
     */
    @SuppressWarnings("cast")
    public static com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel obj = realm.createObject(com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pk_rfpmilestoneId")) {
                // peek is checked before nextString, which is meant for a string token; for a null
                // token "" is stored and skipValue consumes the null, so the reader moves on to
                // the next name.
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_rfpmilestoneId("");
                    reader.skipValue();
                } else {
                    obj.setPk_rfpmilestoneId((String) reader.nextString());
                }
            }
            else if (name.equals("pk_opportunityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_opportunityId("");
                    reader.skipValue();
                } else {
                    obj.setPk_opportunityId((String) reader.nextString());
                }
            }
            else if (name.equals("opportunitycode")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setOpportunitycode("");
                    reader.skipValue();
                } else {
                    obj.setOpportunitycode((String) reader.nextString());
                }
            }
            else if (name.equals("opportunityname")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setOpportunityname("");
                    reader.skipValue();
                } else {
                    obj.setOpportunityname((String) reader.nextString());
                }
            }
            else if (name.equals("Emailid")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setEmailid("");
                    reader.skipValue();
                } else {
                    obj.setEmailid((String) reader.nextString());
                }
            }
            else if (name.equals("companyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCompanyName("");
                    reader.skipValue();
                } else {
                    obj.setCompanyName((String) reader.nextString());
                }
            }
            else if (name.equals("duedate")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setDuedate("");
                    reader.skipValue();
                } else {
                    obj.setDuedate((String) reader.nextString());
                }
            }
            else if (name.equals("actiondate")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setActiondate("");
                    reader.skipValue();
                } else {
                    obj.setActiondate((String) reader.nextString());
                }
            }
            else if (name.equals("remarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setRemarks("");
                    reader.skipValue();
                } else {
                    obj.setRemarks((String) reader.nextString());
                }
            }
            else if (name.equals("filename")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFilename("");
                    reader.skipValue();
                } else {
                    obj.setFilename((String) reader.nextString());
                }
            }
            else if (name.equals("RPFEventName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setRPFEventName("");
                    reader.skipValue();
                } else {
                    obj.setRPFEventName((String) reader.nextString());
                }
            }
            else if (name.equals("FMonthName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFMonthName("");
                    reader.skipValue();
                } else {
                    obj.setFMonthName((String) reader.nextString());
                }
            }
            else if (name.equals("FDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFDay("");
                    reader.skipValue();
                } else {
                    obj.setFDay((String) reader.nextString());
                }
            }
            else if (name.equals("Status")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setStatus("");
                    reader.skipValue();
                } else {
                    obj.setStatus((String) reader.nextString());
                }
            }
            else if (name.equals("empname")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setEmpname("");
                    reader.skipValue();
                } else {
                    obj.setEmpname((String) reader.nextString());
                }
            }
            else {
                // Unknown names still have their values consumed by skipValue, including any
                // nested object or array, so the next nextName call sees the following key rather
                // than leftover tokens.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object so a caller can go
        // on reading, for example, the next element of an array.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a Realm with the same file path; an
     * object whose realm is null, or one from a Realm with another path, is copied into this Realm
     * as a new row.
     */
    public static com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel copyOrUpdate(Realm realm, com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all fifteen values from the source object, storing "" for any
     * that read as null. Example: a source whose remarks is null and whose Status is "Won" yields
     * a row with remarks "" and Status "Won".
     */
    public static com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel copy(Realm realm, com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel realmObject = realm.createObject(com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel.class);
        // Records the new proxy under the source object in the caller's cache before the fields
        // are filled, so the caller can later find the managed counterpart of that source object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setPk_rfpmilestoneId(newObject.getPk_rfpmilestoneId() != null ? newObject.getPk_rfpmilestoneId() : "");
        realmObject.setPk_opportunityId(newObject.getPk_opportunityId() != null ? newObject.getPk_opportunityId() : "");
        realmObject.setOpportunitycode(newObject.getOpportunitycode() != null ? newObject.getOpportunitycode() : "");
        realmObject.setOpportunityname(newObject.getOpportunityname() != null ? newObject.getOpportunityname() : "");
        realmObject.setEmailid(newObject.getEmailid() != null ? newObject.getEmailid() : "");
        realmObject.setCompanyName(newObject.getCompanyName() != null ? newObject.getCompanyName() : "");
        realmObject.setDuedate(newObject.getDuedate() != null ? newObject.getDuedate() : "");
        realmObject.setActiondate(newObject.getActiondate() != null ? newObject.getActiondate() : "");
        realmObject.setRemarks(newObject.getRemarks() != null ? newObject.getRemarks() : "");
        realmObject.setFilename(newObject.getFilename() != null ? newObject.getFilename() : "");
        realmObject.setRPFEventName(newObject.getRPFEventName() != null ? newObject.getRPFEventName() : "");
        realmObject.setFMonthName(newObject.getFMonthName() != null ? newObject.getFMonthName() : "");
        realmObject.setFDay(newObject.getFDay() != null ? newObject.getFDay() : "");
        realmObject.setStatus(newObject.getStatus() != null ? newObject.getStatus() : "");
        realmObject.setEmpname(newObject.getEmpname() != null ? newObject.getEmpname() : "");
        return realmObject;
    }

    /**
     * Overwrites all fifteen columns of an existing managed object with the values of newObject,
     * writing "" for nulls; no row is created, and the same realmObject is returned.
     */
    static com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel update(Realm realm, com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel realmObject, com.minovex.crm_database.models.opportunity_models.OpportunityActivitiesModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setPk_rfpmilestoneId(newObject.getPk_rfpmilestoneId() != null ? newObject.getPk_rfpmilestoneId() : "");
        realmObject.setPk_opportunityId(newObject.getPk_opportunityId() != null ? newObject.getPk_opportunityId() : "");
        realmObject.setOpportunitycode(newObject.getOpportunitycode() != null ? newObject.getOpportunitycode() : "");
        realmObject.setOpportunityname(newObject.getOpportunityname() != null ? newObject.getOpportunityname() : "");
        realmObject.setEmailid(newObject.getEmailid() != null ? newObject.getEmailid() : "");
        realmObject.setCompanyName(newObject.getCompanyName() != null ? newObject.getCompanyName() : "");
        realmObject.setDuedate(newObject.getDuedate() != null ? newObject.getDuedate() : "");
        realmObject.setActiondate(newObject.getActiondate() != null ? newObject.getActiondate() : "");
        realmObject.setRemarks(newObject.getRemarks() != null ? newObject.getRemarks() : "");
        realmObject.setFilename(newObject.getFilename() != null ? newObject.getFilename() : "");
        realmObject.setRPFEventName(newObject.getRPFEventName() != null ? newObject.getRPFEventName() : "");
        realmObject.setFMonthName(newObject.getFMonthName() != null ? newObject.getFMonthName() : "");
        realmObject.setFDay(newObject.getFDay() != null ? newObject.getFDay() : "");
        realmObject.setStatus(newObject.getStatus() != null ? newObject.getStatus() : "");
        realmObject.setEmpname(newObject.getEmpname() != null ? newObject.getEmpname() : "");
        return realmObject;
    }

    /**
     * Builds a text like "OpportunityActivitiesModel =
     * [{pk_rfpmilestoneId:A1},{pk_opportunityId:...},...]" with fields in column order, printing
     * the word null for a null value.
     */
    @Override
    public String toString() {
        // Returns a fixed text for an invalid object before any getter runs, because every getter
        // below first calls realm.checkIfValid.
        if (!isValid()) {
            return "Invalid object";
        }
        // Each getter below is called twice, once for the null test and once to append, and each
        // call reads the row again.
        StringBuilder stringBuilder = new StringBuilder("OpportunityActivitiesModel = [");
        stringBuilder.append("{pk_rfpmilestoneId:");
        stringBuilder.append(getPk_rfpmilestoneId() != null ? getPk_rfpmilestoneId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pk_opportunityId:");
        stringBuilder.append(getPk_opportunityId() != null ? getPk_opportunityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opportunitycode:");
        stringBuilder.append(getOpportunitycode() != null ? getOpportunitycode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opportunityname:");
        stringBuilder.append(getOpportunityname() != null ? getOpportunityname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Emailid:");
        stringBuilder.append(getEmailid() != null ? getEmailid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(getCompanyName() != null ? getCompanyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duedate:");
        stringBuilder.append(getDuedate() != null ? getDuedate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actiondate:");
        stringBuilder.append(getActiondate() != null ? getActiondate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(getRemarks() != null ? getRemarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(getFilename() != null ? getFilename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RPFEventName:");
        stringBuilder.append(getRPFEventName() != null ? getRPFEventName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FMonthName:");
        stringBuilder.append(getFMonthName() != null ? getFMonthName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FDay:");
        stringBuilder.append(getFDay() != null ? getFDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Status:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{empname:");
        stringBuilder.append(getEmpname() != null ? getEmpname() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes only the row's identity (Realm path, table name, row index) and not its field values,
     * so it stays consistent with equals and does not change when a setter changes a column.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Standard 17/31 combination; for example, with both names null and rowIndex 5 the result
        // is 31*(31*17)+5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; indices below
        // 2^32 keep only their low bits, so rowIndex 5 adds exactly 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row, that is, the same Realm path,
     * the same table name and the same row index; two distinct rows holding identical values are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain model instance is never equal to a proxy, even
        // one holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        OpportunityActivitiesModelRealmProxy aOpportunityActivitiesModel = (OpportunityActivitiesModelRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aOpportunityActivitiesModel.realm.getPath();
        // Null-aware comparison: two null paths count as equal, while a null path and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aOpportunityActivitiesModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once path and table match; the row index is what separates two rows of
        // the same table.
        if (row.getIndex() != aOpportunityActivitiesModel.row.getIndex()) return false;

        return true;
    }

}
