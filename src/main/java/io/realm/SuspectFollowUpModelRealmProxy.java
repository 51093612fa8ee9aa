/*
 * Maps a SuspectFollowUpModel object onto a row of the Realm table "class_SuspectFollowUpModel",
 * where all 17 properties are string columns. initTable creates that table when it is absent.
 * validateTable checks an existing table and caches each column's position in static fields. Every
 * getter and setter reads those cached positions, so validateTable must succeed before any
 * property of a proxy is touched. The JSON readers, copy and update fill managed rows through the
 * setters and turn a JSON null or a null source value into an empty string. equals and hashCode
 * identify an object by Realm path, table name and row index, not by its stored values.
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
 * Subclass of the model whose accessors read and write the row that the inherited realm and row
 * fields refer to, rather than Java fields; copy casts the result of createObject to
 * RealmObjectProxy, so managed instances of the model are expected to be of this class.
 */
public class SuspectFollowUpModelRealmProxy extends com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel
        implements RealmObjectProxy {

    /**
     * Property names in the same order in which initTable adds the columns; validateTable walks
     * this list and looks up each column by name, so every entry must match its column name
     * exactly, capitals included, as in "TerritoryName" and "ProductName".
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pk_suspectId");
        fieldNames.add("suspectCode");
        fieldNames.add("suspectName");
        fieldNames.add("companyName");
        fieldNames.add("address");
        fieldNames.add("mobileNo");
        fieldNames.add("dated");
        fieldNames.add("emailID");
        fieldNames.add("TerritoryName");
        fieldNames.add("ProductName");
        fieldNames.add("empname");
        fieldNames.add("CurrentFollowUpRemarks");
        fieldNames.add("NextFollowUpDate");
        fieldNames.add("isConverttoProspect");
        fieldNames.add("statusDes");
        fieldNames.add("customerName");
        fieldNames.add("prospectCode");
        // Wrapped as unmodifiable so that callers of getFieldNames cannot add or remove names,
        // which would change the set of columns validateTable demands.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Name-to-index map that validateTable builds and getColumnIndices returns; it is null until
     * validateTable has run its field lookup.
     */
    private static Map<String, Long> columnIndices;
    /**
     * Column positions cached by validateTable and passed straight to the row by the accessors;
     * they hold Java's default 0 until then, and because they are looked up by name, a table whose
     * columns sit in a different order than initTable created them still maps correctly.
     */
    private static long INDEX_PK_SUSPECTID;
    private static long INDEX_SUSPECTCODE;
    private static long INDEX_SUSPECTNAME;
    private static long INDEX_COMPANYNAME;
    private static long INDEX_ADDRESS;
    private static long INDEX_MOBILENO;
    private static long INDEX_DATED;
    private static long INDEX_EMAILID;
    private static long INDEX_TERRITORYNAME;
    private static long INDEX_PRODUCTNAME;
    private static long INDEX_EMPNAME;
    private static long INDEX_CURRENTFOLLOWUPREMARKS;
    private static long INDEX_NEXTFOLLOWUPDATE;
    private static long INDEX_ISCONVERTTOPROSPECT;
    private static long INDEX_STATUSDES;
    private static long INDEX_CUSTOMERNAME;
    private static long INDEX_PROSPECTCODE;

    /**
     * Each getter first runs the Realm validity check, then reads the string at the cached column
     * of this object's row; the cast only restates the declared type.
     */
    @Override
    public String getPk_suspectId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PK_SUSPECTID);
    }

    /**
     * Each setter writes straight through to the row, so the change goes into the Realm rather
     * than a Java field, and Realm accepts such writes only inside a write transaction.
     */
    @Override
    public void setPk_suspectId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PK_SUSPECTID, value);
    }

    @Override
    public String getSuspectCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_SUSPECTCODE);
    }

    @Override
    public void setSuspectCode(String value) {
        realm.checkIfValid();
        row.setString(INDEX_SUSPECTCODE, value);
    }

    @Override
    public String getSuspectName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_SUSPECTNAME);
    }

    @Override
    public void setSuspectName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_SUSPECTNAME, value);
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

    /**
     * Kept as plain text; no date parsing or format check happens here, so whatever string is set
     * is exactly what the getter returns.
     */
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
    public String getEmailID() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_EMAILID);
    }

    @Override
    public void setEmailID(String value) {
        realm.checkIfValid();
        row.setString(INDEX_EMAILID, value);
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
    public String getCurrentFollowUpRemarks() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_CURRENTFOLLOWUPREMARKS);
    }

    @Override
    public void setCurrentFollowUpRemarks(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CURRENTFOLLOWUPREMARKS, value);
    }

    /**
     * Like dated, this is stored and returned as the text given, with no conversion.
     */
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

    /**
     * Backed by a string column rather than a boolean one, so any text can be stored and readers
     * must compare the text itself.
     */
    @Override
    public String getIsConverttoProspect() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_ISCONVERTTOPROSPECT);
    }

    @Override
    public void setIsConverttoProspect(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ISCONVERTTOPROSPECT, value);
    }

    @Override
    public String getStatusDes() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_STATUSDES);
    }

    @Override
    public void setStatusDes(String value) {
        realm.checkIfValid();
        row.setString(INDEX_STATUSDES, value);
    }

    @Override
    public String getCustomerName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_CUSTOMERNAME);
    }

    @Override
    public void setCustomerName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CUSTOMERNAME, value);
    }

    @Override
    public String getProspectCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PROSPECTCODE);
    }

    /**
     * Like every other accessor, this relies on its INDEX_ field having been set by validateTable
     * before the first call.
     */
    @Override
    public void setProspectCode(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROSPECTCODE, value);
    }

    /**
     * Returns the model's table, first creating it with all 17 string columns in FIELD_NAMES order
     * when the transaction lacks it; an existing table is returned as it is, and checking its
     * columns is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SuspectFollowUpModel")) {
            // getTable on a name the transaction does not have yet yields a new empty table, which
            // is why the columns are added only on this branch and an existing table keeps its own
            // columns.
            Table table = transaction.getTable("class_SuspectFollowUpModel");
            table.addColumn(ColumnType.STRING, "pk_suspectId");
            table.addColumn(ColumnType.STRING, "suspectCode");
            table.addColumn(ColumnType.STRING, "suspectName");
            table.addColumn(ColumnType.STRING, "companyName");
            table.addColumn(ColumnType.STRING, "address");
            table.addColumn(ColumnType.STRING, "mobileNo");
            table.addColumn(ColumnType.STRING, "dated");
            table.addColumn(ColumnType.STRING, "emailID");
            table.addColumn(ColumnType.STRING, "TerritoryName");
            table.addColumn(ColumnType.STRING, "ProductName");
            table.addColumn(ColumnType.STRING, "empname");
            table.addColumn(ColumnType.STRING, "CurrentFollowUpRemarks");
            table.addColumn(ColumnType.STRING, "NextFollowUpDate");
            table.addColumn(ColumnType.STRING, "isConverttoProspect");
            table.addColumn(ColumnType.STRING, "statusDes");
            table.addColumn(ColumnType.STRING, "customerName");
            table.addColumn(ColumnType.STRING, "prospectCode");
            table.setPrimaryKey("");
            return table;
        }
        // No column check happens on this path, so a caller that needs the table to match the
        // model must still run validateTable.
        return transaction.getTable("class_SuspectFollowUpModel");
    }

    /**
     * Compares the stored table with the model and throws RealmMigrationNeededException, carrying
     * the Realm file path, at the first mismatch: missing table, wrong column count, a field name
     * with no column, or a column that is not STRING. Along the way it fills columnIndices and
     * every INDEX_ field, so it must complete before accessors are used.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SuspectFollowUpModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The SuspectFollowUpModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_SuspectFollowUpModel");
        // The count must be exactly 17: a table with one extra column fails here even when all 17
        // expected names exist, giving "expected 17 but was 18".
        if (table.getColumnCount() != 17) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 17 but was " + table.getColumnCount());
        }
        // Records the name and type of columns 0 to 16; since the count was just shown to be 17,
        // this covers every column, and the type checks further down read from this map.
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < 17; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // A new map is built on each call, so a later validation replaces the indices recorded by
        // an earlier one.
        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            // getColumnIndex reports -1 for a name the table lacks; for example, a table without
            // an "emailID" column stops here with "Field 'emailID' not found for type
            // SuspectFollowUpModel".
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type SuspectFollowUpModel");
            }
            columnIndices.put(fieldName, index);
        }
        // These repeat lookups that the loop above already made; each name has just been shown to
        // exist, so none of these fields can be left at -1.
        INDEX_PK_SUSPECTID = table.getColumnIndex("pk_suspectId");
        INDEX_SUSPECTCODE = table.getColumnIndex("suspectCode");
        INDEX_SUSPECTNAME = table.getColumnIndex("suspectName");
        INDEX_COMPANYNAME = table.getColumnIndex("companyName");
        INDEX_ADDRESS = table.getColumnIndex("address");
        INDEX_MOBILENO = table.getColumnIndex("mobileNo");
        INDEX_DATED = table.getColumnIndex("dated");
        INDEX_EMAILID = table.getColumnIndex("emailID");
        INDEX_TERRITORYNAME = table.getColumnIndex("TerritoryName");
        INDEX_PRODUCTNAME = table.getColumnIndex("ProductName");
        INDEX_EMPNAME = table.getColumnIndex("empname");
        INDEX_CURRENTFOLLOWUPREMARKS = table.getColumnIndex("CurrentFollowUpRemarks");
        INDEX_NEXTFOLLOWUPDATE = table.getColumnIndex("NextFollowUpDate");
        INDEX_ISCONVERTTOPROSPECT = table.getColumnIndex("isConverttoProspect");
        INDEX_STATUSDES = table.getColumnIndex("statusDes");
        INDEX_CUSTOMERNAME = table.getColumnIndex("customerName");
        INDEX_PROSPECTCODE = table.getColumnIndex("prospectCode");

        // Each field gets two checks: that a column of that name was recorded in columnTypes, and
        // that its type is STRING. A column of another type, such as an integer column named
        // mobileNo, throws with the message for that field. These checks run after the INDEX_
        // fields are assigned, so a type failure leaves those fields already set.
        if (!columnTypes.containsKey("pk_suspectId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_suspectId'");
        }
        if (columnTypes.get("pk_suspectId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_suspectId'");
        }

        if (!columnTypes.containsKey("suspectCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'suspectCode'");
        }
        if (columnTypes.get("suspectCode") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'suspectCode'");
        }

        if (!columnTypes.containsKey("suspectName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'suspectName'");
        }
        if (columnTypes.get("suspectName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'suspectName'");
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

        if (!columnTypes.containsKey("emailID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'emailID'");
        }
        if (columnTypes.get("emailID") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'emailID'");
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

        if (!columnTypes.containsKey("CurrentFollowUpRemarks")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CurrentFollowUpRemarks'");
        }
        if (columnTypes.get("CurrentFollowUpRemarks") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CurrentFollowUpRemarks'");
        }

        if (!columnTypes.containsKey("NextFollowUpDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'NextFollowUpDate'");
        }
        if (columnTypes.get("NextFollowUpDate") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'NextFollowUpDate'");
        }

        if (!columnTypes.containsKey("isConverttoProspect")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isConverttoProspect'");
        }
        if (columnTypes.get("isConverttoProspect") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'isConverttoProspect'");
        }

        if (!columnTypes.containsKey("statusDes")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'statusDes'");
        }
        if (columnTypes.get("statusDes") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'statusDes'");
        }

        if (!columnTypes.containsKey("customerName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'customerName'");
        }
        if (columnTypes.get("customerName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'customerName'");
        }

        if (!columnTypes.containsKey("prospectCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prospectCode'");
        }
        if (columnTypes.get("prospectCode") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prospectCode'");
        }
    }

    /**
     * Returns the shared unmodifiable list itself, so all callers see the same 17 names in column
     * order.
     */
    public static java.util.List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the map itself rather than a copy, so it is null before validateTable and reflects
     * the latest validation afterward.
     */
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Creates a new managed row and fills it from the JSON object. An absent key leaves that
     * column as createObject made it. A key with JSON null stores an empty string, and any other
     * value goes through getString. Keys outside the 17 names are ignored, because only those
     * names are looked up.
     */
    public static com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Realm's createObject adds a row to the table, so this call, like the setters after it,
        // needs an open write transaction.
        com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel obj = realm.createObject(com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel.class);
        // has is tested before isNull because org.json's isNull is also true for a missing key;
        // without this test, every absent field would be overwritten with an empty string.
        if (json.has("pk_suspectId")) {
            if (json.isNull("pk_suspectId")) {
                obj.setPk_suspectId("");
            } else {
                // org.json's getString coerces non-string values, so {"mobileNo": 9876} is stored
                // as "9876".
                obj.setPk_suspectId((String) json.getString("pk_suspectId"));
            }
        }
        if (json.has("suspectCode")) {
            if (json.isNull("suspectCode")) {
                obj.setSuspectCode("");
            } else {
                obj.setSuspectCode((String) json.getString("suspectCode"));
            }
        }
        if (json.has("suspectName")) {
            if (json.isNull("suspectName")) {
                obj.setSuspectName("");
            } else {
                obj.setSuspectName((String) json.getString("suspectName"));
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
        if (json.has("emailID")) {
            if (json.isNull("emailID")) {
                obj.setEmailID("");
            } else {
                obj.setEmailID((String) json.getString("emailID"));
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
        if (json.has("CurrentFollowUpRemarks")) {
            if (json.isNull("CurrentFollowUpRemarks")) {
                obj.setCurrentFollowUpRemarks("");
            } else {
                obj.setCurrentFollowUpRemarks((String) json.getString("CurrentFollowUpRemarks"));
            }
        }
        if (json.has("NextFollowUpDate")) {
            if (json.isNull("NextFollowUpDate")) {
                obj.setNextFollowUpDate("");
            } else {
                obj.setNextFollowUpDate((String) json.getString("NextFollowUpDate"));
            }
        }
        if (json.has("isConverttoProspect")) {
            if (json.isNull("isConverttoProspect")) {
                obj.setIsConverttoProspect("");
            } else {
                obj.setIsConverttoProspect((String) json.getString("isConverttoProspect"));
            }
        }
        if (json.has("statusDes")) {
            if (json.isNull("statusDes")) {
                obj.setStatusDes("");
            } else {
                obj.setStatusDes((String) json.getString("statusDes"));
            }
        }
        if (json.has("customerName")) {
            if (json.isNull("customerName")) {
                obj.setCustomerName("");
            } else {
                obj.setCustomerName((String) json.getString("customerName"));
            }
        }
        if (json.has("prospectCode")) {
            if (json.isNull("prospectCode")) {
                obj.setProspectCode("");
            } else {
                obj.setProspectCode((String) json.getString("prospectCode"));
            }
        }
        // The returned object is already managed; nothing further needs to be saved by the caller
        // beyond ending the transaction.
        return obj;
    }

    /**
     * Reads one JSON object from the stream, which must be positioned at its opening brace, and
     * consumes it through the closing brace, leaving the reader after the object. Each recognized
     * name sets its column and a repeated name is applied again, so the last occurrence wins;
     * names that never appear leave their columns as createObject made them.
     */
    public static com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel obj = realm.createObject(com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pk_suspectId")) {
                // peek reports a null without consuming it; after the setter stores an empty
                // string, skipValue consumes the null so that the next turn of the loop starts at
                // a name, otherwise nextName would find the leftover value.
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_suspectId("");
                    reader.skipValue();
                } else {
                    // nextString also accepts a number token and returns its text, so 9876 is
                    // stored as "9876"; tokens such as true or a nested object make nextString
                    // throw.
                    obj.setPk_suspectId((String) reader.nextString());
                }
            } else if (name.equals("suspectCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setSuspectCode("");
                    reader.skipValue();
                } else {
                    obj.setSuspectCode((String) reader.nextString());
                }
            } else if (name.equals("suspectName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setSuspectName("");
                    reader.skipValue();
                } else {
                    obj.setSuspectName((String) reader.nextString());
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
            } else if (name.equals("emailID")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setEmailID("");
                    reader.skipValue();
                } else {
                    obj.setEmailID((String) reader.nextString());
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
            } else if (name.equals("CurrentFollowUpRemarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCurrentFollowUpRemarks("");
                    reader.skipValue();
                } else {
                    obj.setCurrentFollowUpRemarks((String) reader.nextString());
                }
            } else if (name.equals("NextFollowUpDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setNextFollowUpDate("");
                    reader.skipValue();
                } else {
                    obj.setNextFollowUpDate((String) reader.nextString());
                }
            } else if (name.equals("isConverttoProspect")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setIsConverttoProspect("");
                    reader.skipValue();
                } else {
                    obj.setIsConverttoProspect((String) reader.nextString());
                }
            } else if (name.equals("statusDes")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setStatusDes("");
                    reader.skipValue();
                } else {
                    obj.setStatusDes((String) reader.nextString());
                }
            } else if (name.equals("customerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCustomerName("");
                    reader.skipValue();
                } else {
                    obj.setCustomerName((String) reader.nextString());
                }
            } else if (name.equals("prospectCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setProspectCode("");
                    reader.skipValue();
                } else {
                    obj.setProspectCode((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra fields in the input do not disturb parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; if the input ended early, hasNext would have stopped the
        // loop and this call is where the reader reports it.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a Realm whose file path equals the
     * target's; an object whose realm is null, or one from a Realm with a different path, goes to
     * copy. Because the match is by path, an object from another Realm instance on the same file
     * is returned without copying.
     */
    public static com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel copyOrUpdate(Realm realm, com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row, copies every property of newObject into it, storing an empty
     * string for any null property, and returns the managed object; the source object is only
     * read.
     */
    public static com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel copy(Realm realm, com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel realmObject = realm.createObject(com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel.class);
        // The pair is recorded in the cache before the fields are copied, mapping the source
        // object to its managed counterpart for any code sharing this cache.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Each line reads the source getter twice, once for the null test and once for the value;
        // for example, a source whose suspectCode is "S-01" and whose mobileNo is null yields
        // "S-01" and an empty string.
        realmObject.setPk_suspectId(newObject.getPk_suspectId()!=null ? newObject.getPk_suspectId() : "");
        realmObject.setSuspectCode(newObject.getSuspectCode()!=null ? newObject.getSuspectCode() : "");
        realmObject.setSuspectName(newObject.getSuspectName()!=null ? newObject.getSuspectName() : "");
        realmObject.setCompanyName(newObject.getCompanyName()!=null ? newObject.getCompanyName() : "");
        realmObject.setAddress(newObject.getAddress()!=null ? newObject.getAddress() : "");
        realmObject.setMobileNo(newObject.getMobileNo()!=null ? newObject.getMobileNo() : "");
        realmObject.setDated(newObject.getDated()!=null ? newObject.getDated() : "");
        realmObject.setEmailID(newObject.getEmailID()!=null ? newObject.getEmailID() : "");
        realmObject.setTerritoryName(newObject.getTerritoryName()!=null ? newObject.getTerritoryName() : "");
        realmObject.setProductName(newObject.getProductName()!=null ? newObject.getProductName() : "");
        realmObject.setEmpname(newObject.getEmpname()!=null ? newObject.getEmpname() : "");
        realmObject.setCurrentFollowUpRemarks(newObject.getCurrentFollowUpRemarks()!=null ? newObject.getCurrentFollowUpRemarks() : "");
        realmObject.setNextFollowUpDate(newObject.getNextFollowUpDate()!=null ? newObject.getNextFollowUpDate() : "");
        realmObject.setIsConverttoProspect(newObject.getIsConverttoProspect()!=null ? newObject.getIsConverttoProspect() : "");
        realmObject.setStatusDes(newObject.getStatusDes()!=null ? newObject.getStatusDes() : "");
        realmObject.setCustomerName(newObject.getCustomerName()!=null ? newObject.getCustomerName() : "");
        realmObject.setProspectCode(newObject.getProspectCode()!=null ? newObject.getProspectCode() : "");
        return realmObject;
    }

    /**
     * Overwrites all 17 columns of the already managed realmObject with newObject's values,
     * turning null into an empty string, and returns that same object. No row is created, so
     * realmObject must be live and the call must run inside a write transaction.
     */
    static com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel update(Realm realm, com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel realmObject, com.minovex.crm_database.models.suspect_models.SuspectFollowUpModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setPk_suspectId(newObject.getPk_suspectId()!=null ? newObject.getPk_suspectId() : "");
        realmObject.setSuspectCode(newObject.getSuspectCode()!=null ? newObject.getSuspectCode() : "");
        realmObject.setSuspectName(newObject.getSuspectName()!=null ? newObject.getSuspectName() : "");
        realmObject.setCompanyName(newObject.getCompanyName()!=null ? newObject.getCompanyName() : "");
        realmObject.setAddress(newObject.getAddress()!=null ? newObject.getAddress() : "");
        realmObject.setMobileNo(newObject.getMobileNo()!=null ? newObject.getMobileNo() : "");
        realmObject.setDated(newObject.getDated()!=null ? newObject.getDated() : "");
        realmObject.setEmailID(newObject.getEmailID()!=null ? newObject.getEmailID() : "");
        realmObject.setTerritoryName(newObject.getTerritoryName()!=null ? newObject.getTerritoryName() : "");
        realmObject.setProductName(newObject.getProductName()!=null ? newObject.getProductName() : "");
        realmObject.setEmpname(newObject.getEmpname()!=null ? newObject.getEmpname() : "");
        realmObject.setCurrentFollowUpRemarks(newObject.getCurrentFollowUpRemarks()!=null ? newObject.getCurrentFollowUpRemarks() : "");
        realmObject.setNextFollowUpDate(newObject.getNextFollowUpDate()!=null ? newObject.getNextFollowUpDate() : "");
        realmObject.setIsConverttoProspect(newObject.getIsConverttoProspect()!=null ? newObject.getIsConverttoProspect() : "");
        realmObject.setStatusDes(newObject.getStatusDes()!=null ? newObject.getStatusDes() : "");
        realmObject.setCustomerName(newObject.getCustomerName()!=null ? newObject.getCustomerName() : "");
        realmObject.setProspectCode(newObject.getProspectCode()!=null ? newObject.getProspectCode() : "");
        return realmObject;
    }

    @Override
    public String toString() {
        // Validity is checked first, so an object that is no longer valid prints as "Invalid
        // object" instead of reading its row through the getters.
        if (!isValid()) return "Invalid object";
        // The result has the form SuspectFollowUpModel =
        // [{pk_suspectId:A1},{suspectCode:S-01},...,{prospectCode:P-9}], with fields in column
        // order; a getter returning null would print as "null", as StringBuilder does.
        StringBuilder stringBuilder = new StringBuilder("SuspectFollowUpModel = [");
        stringBuilder.append("{pk_suspectId:");
        stringBuilder.append(getPk_suspectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suspectCode:");
        stringBuilder.append(getSuspectCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suspectName:");
        stringBuilder.append(getSuspectName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(getCompanyName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(getAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileNo:");
        stringBuilder.append(getMobileNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dated:");
        stringBuilder.append(getDated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailID:");
        stringBuilder.append(getEmailID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TerritoryName:");
        stringBuilder.append(getTerritoryName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ProductName:");
        stringBuilder.append(getProductName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{empname:");
        stringBuilder.append(getEmpname());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CurrentFollowUpRemarks:");
        stringBuilder.append(getCurrentFollowUpRemarks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NextFollowUpDate:");
        stringBuilder.append(getNextFollowUpDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isConverttoProspect:");
        stringBuilder.append(getIsConverttoProspect());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusDes:");
        stringBuilder.append(getStatusDes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerName:");
        stringBuilder.append(getCustomerName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prospectCode:");
        stringBuilder.append(getProspectCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the Realm path, table name and row index with the usual 17 and 31 scheme, using 0 for
     * a null name. These are the same three keys equals compares, so equal proxies get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR-ing its high and low halves: row 5 gives 5,
        // and row 4294967299 (2^32 + 3) gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row: same class, same Realm path,
     * same table name and same row index. Stored values are not compared, so two rows holding
     * identical properties are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class test means a plain SuspectFollowUpModel instance is never equal to a proxy,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        SuspectFollowUpModelRealmProxy aSuspectFollowUpModel = (SuspectFollowUpModelRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aSuspectFollowUpModel.realm.getPath();
        // The path comparison treats two null paths as equal, while one null and one non-null path
        // differ.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aSuspectFollowUpModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm and table but a different row index means a different stored object.
        if (row.getIndex() != aSuspectFollowUpModel.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns the table name that initTable and validateTable use, so callers can find the table
     * without repeating the string.
     */
    public static String getTableName() {
        return "class_SuspectFollowUpModel";
    }

}
