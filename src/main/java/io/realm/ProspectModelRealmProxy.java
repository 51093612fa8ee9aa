/*
 * Maps the ProspectModel object onto a Realm table named "class_ProspectModel" whose 22 columns
 * all hold strings, and routes every property read and write through a row at a cached column
 * index. The static initTable creates that table when it is absent. validateTable checks an
 * existing table and fills the shared static column indexes, so it must run before any getter or
 * setter touches a row. New rows come from the Realm's createObject and are filled from a
 * JSONObject, from a streaming JsonReader or from another ProspectModel, and each of these paths
 * stores a JSON null or Java null as an empty string. equals and hashCode identify an object by
 * its Realm file path, table name and row index, not by its field contents.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.minovex.crm_database.models.prospect_models.ProspectModel;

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
 * Subclasses the model so that code holding a ProspectModel reference gets row-backed accessors
 * without knowing it. The realm and row fields used throughout are not declared here, so they come
 * from a superclass and are expected to be set before any accessor runs.
 */
public class ProspectModelRealmProxy extends ProspectModel
    implements RealmObjectProxy {

    /**
     * Position of the "pk_prospectId" column in the table. Like every INDEX_ field, it is static
     * and starts at 0 until validateTable assigns it, so before that call every accessor would
     * read and write column 0. Because the field is shared by all instances, the value from the
     * most recent validateTable call applies to every proxy.
     */
    private static long INDEX_PK_PROSPECTID;
    private static long INDEX_COMPANYNAME;
    private static long INDEX_FK_CUSTOMERID;
    private static long INDEX_ADDRESS;
    private static long INDEX_MOBILENO;
    private static long INDEX_DATED;
    private static long INDEX_PROSPECTNAME;
    private static long INDEX_TERRITORYNAME;
    private static long INDEX_PRODUCTNAME;
    private static long INDEX_EMPNAME;
    private static long INDEX_EMAIL_ID;
    private static long INDEX_ALTERNATE_MOBILE_NUMBER;
    private static long INDEX_DESIGNATION;
    private static long INDEX_STATUSDES;
    private static long INDEX_CUSTOMERNAME;
    private static long INDEX_PROSPECTCODE;
    private static long INDEX_FK_ASSIGNEMPID;
    private static long INDEX_REMARKS;
    private static long INDEX_FK_LOCI;
    private static long INDEX_PK_PRODUCTID;
    private static long INDEX_STATUS_ID;
    private static long INDEX_SUSPECT_CODE;
    /**
     * Maps each field name to its column position. It is null until validateTable runs, and each
     * validateTable call replaces it with a newly built map rather than updating the old one.
     */
    private static Map<String, Long> columnIndices;
    /**
     * Holds the column names in exactly the order initTable adds them. validateTable walks this
     * list to confirm that every name exists in the table, so adding a field means adding it here,
     * in initTable, in the expected count and in the INDEX_ assignments.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // The list is filled once at class load and then wrapped unmodifiable, so the reference
        // returned by getFieldNames cannot be used to add or drop names that validateTable later
        // iterates.
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pk_prospectId");
        fieldNames.add("companyName");
        fieldNames.add("fk_customerId");
        fieldNames.add("address");
        fieldNames.add("mobileNo");
        fieldNames.add("dated");
        fieldNames.add("prospectName");
        fieldNames.add("TerritoryName");
        fieldNames.add("ProductName");
        fieldNames.add("empname");
        fieldNames.add("email_id");
        fieldNames.add("alternate_mobile_number");
        fieldNames.add("designation");
        fieldNames.add("statusDes");
        fieldNames.add("customerName");
        fieldNames.add("prospectCode");
        fieldNames.add("fk_assignempid");
        fieldNames.add("remarks");
        fieldNames.add("fk_locI");
        fieldNames.add("pk_productId");
        fieldNames.add("status_id");
        fieldNames.add("suspect_code");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Every accessor first has the owning Realm confirm it is still usable, then reads the row at
     * the cached column index. No value is kept in a Java field, so each call reads whatever the
     * row currently stores.
     */
    @Override
    public String getPk_prospectId() {
        realm.checkIfValid();
        return row.getString(INDEX_PK_PROSPECTID);
    }

    /**
     * Writes straight into the row at the cached index. The method begins no transaction of its
     * own, so any write context Realm requires must already be open in the caller.
     */
    @Override
    public void setPk_prospectId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PK_PROSPECTID, value);
    }

    /**
     * On a table created by initTable this column sits at position 1, the second name added, but
     * the getter relies only on INDEX_COMPANYNAME as resolved by name in validateTable.
     */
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
    public String getFk_customerId() {
        realm.checkIfValid();
        return row.getString(INDEX_FK_CUSTOMERID);
    }

    @Override
    public void setFk_customerId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_FK_CUSTOMERID, value);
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
     * The date is held as plain text. No parsing or format check happens here or in any of the
     * JSON or copy paths, so the column keeps whatever string it was given.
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
    public String getProspectName() {
        realm.checkIfValid();
        return row.getString(INDEX_PROSPECTNAME);
    }

    @Override
    public void setProspectName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROSPECTNAME, value);
    }

    /**
     * The stored column name begins with a capital letter, "TerritoryName", unlike most other
     * columns. Lookups by name are case-sensitive, so the literal in validateTable must keep that
     * spelling or getColumnIndex returns -1 and validation throws.
     */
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

    /**
     * Like TerritoryName, the column is spelled "ProductName" with a capital P. The JSON readers
     * match that exact key too, so a lowercase "productName" key in input is not matched to this
     * column.
     */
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

    @Override
    public String getEmail_id() {
        realm.checkIfValid();
        return row.getString(INDEX_EMAIL_ID);
    }

    @Override
    public void setEmail_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_EMAIL_ID, value);
    }

    /**
     * Column "alternate_mobile_number" is separate from "mobileNo". Neither the setters nor the
     * loaders tie the two together, so each is written only through its own key or setter.
     */
    @Override
    public String getAlternate_mobile_number() {
        realm.checkIfValid();
        return row.getString(INDEX_ALTERNATE_MOBILE_NUMBER);
    }

    @Override
    public void setAlternate_mobile_number(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ALTERNATE_MOBILE_NUMBER, value);
    }

    @Override
    public String getDesignation() {
        realm.checkIfValid();
        return row.getString(INDEX_DESIGNATION);
    }

    @Override
    public void setDesignation(String value) {
        realm.checkIfValid();
        row.setString(INDEX_DESIGNATION, value);
    }

    @Override
    public String getStatusDes() {
        realm.checkIfValid();
        return row.getString(INDEX_STATUSDES);
    }

    @Override
    public void setStatusDes(String value) {
        realm.checkIfValid();
        row.setString(INDEX_STATUSDES, value);
    }

    @Override
    public String getCustomerName() {
        realm.checkIfValid();
        return row.getString(INDEX_CUSTOMERNAME);
    }

    @Override
    public void setCustomerName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CUSTOMERNAME, value);
    }

    @Override
    public String getProspectCode() {
        realm.checkIfValid();
        return row.getString(INDEX_PROSPECTCODE);
    }

    @Override
    public void setProspectCode(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROSPECTCODE, value);
    }

    @Override
    public String getFk_assignempid() {
        realm.checkIfValid();
        return row.getString(INDEX_FK_ASSIGNEMPID);
    }

    @Override
    public void setFk_assignempid(String value) {
        realm.checkIfValid();
        row.setString(INDEX_FK_ASSIGNEMPID, value);
    }

    @Override
    public String getRemarks() {
        realm.checkIfValid();
        return row.getString(INDEX_REMARKS);
    }

    @Override
    public void setRemarks(String value) {
        realm.checkIfValid();
        row.setString(INDEX_REMARKS, value);
    }

    /**
     * Column "fk_locI" ends in a capital I, and both JSON readers match that exact casing when
     * they fill it.
     */
    @Override
    public String getFk_locI() {
        realm.checkIfValid();
        return row.getString(INDEX_FK_LOCI);
    }

    @Override
    public void setFk_locI(String value) {
        realm.checkIfValid();
        row.setString(INDEX_FK_LOCI, value);
    }

    @Override
    public String getPk_productId() {
        realm.checkIfValid();
        return row.getString(INDEX_PK_PRODUCTID);
    }

    @Override
    public void setPk_productId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PK_PRODUCTID, value);
    }

    @Override
    public String getStatus_id() {
        realm.checkIfValid();
        return row.getString(INDEX_STATUS_ID);
    }

    @Override
    public void setStatus_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_STATUS_ID, value);
    }

    /**
     * "suspect_code" is the last name in FIELD_NAMES. On a table created by initTable it is at
     * position 21, the highest index the 22-column count allows.
     */
    @Override
    public String getSuspect_code() {
        realm.checkIfValid();
        return row.getString(INDEX_SUSPECT_CODE);
    }

    @Override
    public void setSuspect_code(String value) {
        realm.checkIfValid();
        row.setString(INDEX_SUSPECT_CODE, value);
    }

    /**
     * The same literal is repeated in initTable and validateTable rather than read from here, so
     * renaming the table means changing all three places together.
     */
    public static String getTableName() {
        return "class_ProspectModel";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the live map built by the latest validateTable call, or null if validateTable has
     * not yet run in this process.
     */
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Creates the backing table on first use or returns the one already in the file. It does not
     * fill the INDEX_ fields, so validateTable still has to run afterwards before rows are
     * accessed.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // Columns are added only when the table is missing. An existing table is returned
        // untouched without any check of its columns, which is left to validateTable.
        if (!transaction.hasTable("class_ProspectModel")) {
            Table table = transaction.getTable("class_ProspectModel");
            // Columns are added in FIELD_NAMES order, so on a fresh table "pk_prospectId" lands at
            // index 0 and "suspect_code" at index 21, matching the list positions.
            table.addColumn(ColumnType.STRING, "pk_prospectId");
            table.addColumn(ColumnType.STRING, "companyName");
            table.addColumn(ColumnType.STRING, "fk_customerId");
            table.addColumn(ColumnType.STRING, "address");
            table.addColumn(ColumnType.STRING, "mobileNo");
            table.addColumn(ColumnType.STRING, "dated");
            table.addColumn(ColumnType.STRING, "prospectName");
            table.addColumn(ColumnType.STRING, "TerritoryName");
            table.addColumn(ColumnType.STRING, "ProductName");
            table.addColumn(ColumnType.STRING, "empname");
            table.addColumn(ColumnType.STRING, "email_id");
            table.addColumn(ColumnType.STRING, "alternate_mobile_number");
            table.addColumn(ColumnType.STRING, "designation");
            table.addColumn(ColumnType.STRING, "statusDes");
            table.addColumn(ColumnType.STRING, "customerName");
            table.addColumn(ColumnType.STRING, "prospectCode");
            table.addColumn(ColumnType.STRING, "fk_assignempid");
            table.addColumn(ColumnType.STRING, "remarks");
            table.addColumn(ColumnType.STRING, "fk_locI");
            table.addColumn(ColumnType.STRING, "pk_productId");
            table.addColumn(ColumnType.STRING, "status_id");
            table.addColumn(ColumnType.STRING, "suspect_code");
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is handed back as found, whatever its columns are.
        return transaction.getTable("class_ProspectModel");
    }

    /**
     * Checks that the stored table matches this class, then publishes column positions through
     * columnIndices and the INDEX_ fields. Any mismatch is reported as
     * RealmMigrationNeededException carrying the file path, and the checks run in a fixed order:
     * table presence, column count, each name's presence, then each column's type.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        // A file that lacks the table fails here, before any column work, instead of getTable
        // being asked for a table that does not exist.
        if (!transaction.hasTable("class_ProspectModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ProspectModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ProspectModel");
        // The count must equal the 22 names in FIELD_NAMES and the 22 columns added in initTable.
        // For example, a table with 23 columns fails with "Field count does not match - expected
        // 22 but was 23".
        final long expectedColumnCount = 22;
        if (table.getColumnCount() != expectedColumnCount) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected " + expectedColumnCount + " but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Builds a name-to-type map from column positions 0 to 21. Those positions are valid only
        // because the count check above has already passed.
        for (long i = 0; i < expectedColumnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Starts a new map on every call, so a failed validation part way through leaves
        // columnIndices holding only the names found before the throw.
        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            // getColumnIndex returns -1 for an unknown name. That value is turned into an
            // exception so that -1 never reaches the map or an accessor.
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type ProspectModel");
            }
            columnIndices.put(fieldName, index);
        }

        // Positions are resolved by name, not assumed from initTable order. If an existing table
        // had "address" at column 0, INDEX_ADDRESS would become 0 and the getters would still read
        // the right data.
        INDEX_PK_PROSPECTID = table.getColumnIndex("pk_prospectId");
        INDEX_COMPANYNAME = table.getColumnIndex("companyName");
        INDEX_FK_CUSTOMERID = table.getColumnIndex("fk_customerId");
        INDEX_ADDRESS = table.getColumnIndex("address");
        INDEX_MOBILENO = table.getColumnIndex("mobileNo");
        INDEX_DATED = table.getColumnIndex("dated");
        INDEX_PROSPECTNAME = table.getColumnIndex("prospectName");
        INDEX_TERRITORYNAME = table.getColumnIndex("TerritoryName");
        INDEX_PRODUCTNAME = table.getColumnIndex("ProductName");
        INDEX_EMPNAME = table.getColumnIndex("empname");
        INDEX_EMAIL_ID = table.getColumnIndex("email_id");
        INDEX_ALTERNATE_MOBILE_NUMBER = table.getColumnIndex("alternate_mobile_number");
        INDEX_DESIGNATION = table.getColumnIndex("designation");
        INDEX_STATUSDES = table.getColumnIndex("statusDes");
        INDEX_CUSTOMERNAME = table.getColumnIndex("customerName");
        INDEX_PROSPECTCODE = table.getColumnIndex("prospectCode");
        INDEX_FK_ASSIGNEMPID = table.getColumnIndex("fk_assignempid");
        INDEX_REMARKS = table.getColumnIndex("remarks");
        INDEX_FK_LOCI = table.getColumnIndex("fk_locI");
        INDEX_PK_PRODUCTID = table.getColumnIndex("pk_productId");
        INDEX_STATUS_ID = table.getColumnIndex("status_id");
        INDEX_SUSPECT_CODE = table.getColumnIndex("suspect_code");

        // Each column must also have the STRING type. The message names the expected Java type
        // 'String', not the type actually found, for example when "pk_prospectId" was stored as an
        // integer column.
        if (!columnTypes.containsKey("pk_prospectId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_prospectId'");
        } else if (columnTypes.get("pk_prospectId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_prospectId'");
        }
        if (!columnTypes.containsKey("companyName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'companyName'");
        } else if (columnTypes.get("companyName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'companyName'");
        }
        if (!columnTypes.containsKey("fk_customerId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_customerId'");
        } else if (columnTypes.get("fk_customerId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_customerId'");
        }
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address'");
        } else if (columnTypes.get("address") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'address'");
        }
        if (!columnTypes.containsKey("mobileNo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mobileNo'");
        } else if (columnTypes.get("mobileNo") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mobileNo'");
        }
        if (!columnTypes.containsKey("dated")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dated'");
        } else if (columnTypes.get("dated") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dated'");
        }
        if (!columnTypes.containsKey("prospectName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prospectName'");
        } else if (columnTypes.get("prospectName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prospectName'");
        }
        if (!columnTypes.containsKey("TerritoryName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TerritoryName'");
        } else if (columnTypes.get("TerritoryName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'TerritoryName'");
        }
        if (!columnTypes.containsKey("ProductName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ProductName'");
        } else if (columnTypes.get("ProductName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ProductName'");
        }
        if (!columnTypes.containsKey("empname")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'empname'");
        } else if (columnTypes.get("empname") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'empname'");
        }
        if (!columnTypes.containsKey("email_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'email_id'");
        } else if (columnTypes.get("email_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'email_id'");
        }
        if (!columnTypes.containsKey("alternate_mobile_number")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'alternate_mobile_number'");
        } else if (columnTypes.get("alternate_mobile_number") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'alternate_mobile_number'");
        }
        if (!columnTypes.containsKey("designation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'designation'");
        } else if (columnTypes.get("designation") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'designation'");
        }
        if (!columnTypes.containsKey("statusDes")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'statusDes'");
        } else if (columnTypes.get("statusDes") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'statusDes'");
        }
        if (!columnTypes.containsKey("customerName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'customerName'");
        } else if (columnTypes.get("customerName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'customerName'");
        }
        if (!columnTypes.containsKey("prospectCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prospectCode'");
        } else if (columnTypes.get("prospectCode") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prospectCode'");
        }
        if (!columnTypes.containsKey("fk_assignempid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_assignempid'");
        } else if (columnTypes.get("fk_assignempid") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_assignempid'");
        }
        if (!columnTypes.containsKey("remarks")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'remarks'");
        } else if (columnTypes.get("remarks") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'remarks'");
        }
        if (!columnTypes.containsKey("fk_locI")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_locI'");
        } else if (columnTypes.get("fk_locI") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_locI'");
        }
        if (!columnTypes.containsKey("pk_productId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_productId'");
        } else if (columnTypes.get("pk_productId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_productId'");
        }
        if (!columnTypes.containsKey("status_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status_id'");
        } else if (columnTypes.get("status_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'status_id'");
        }
        if (!columnTypes.containsKey("suspect_code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'suspect_code'");
        } else if (columnTypes.get("suspect_code") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'suspect_code'");
        }
    }

    /**
     * Creates a new row and copies each known key from json into it. Keys absent from json are not
     * written, and a key present with a JSON null is stored as an empty string. The update flag is
     * accepted but not read in this body.
     */
    public static ProspectModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row exists in the Realm before any key is read, so every call adds one row
        // regardless of which keys json contains.
        ProspectModel obj = realm.createObject(ProspectModel.class);
        // has is checked before isNull and getString, so a missing key is skipped rather than
        // making getString throw JSONException.
        if (json.has("pk_prospectId")) {
            // A JSON null becomes an empty string, so later reads cannot tell an explicit null
            // apart from an empty value.
            if (json.isNull("pk_prospectId")) {
                obj.setPk_prospectId("");
            } else {
                // getString is Android org.json's coercing read, so a numeric value such as 42 is
                // stored as the text "42".
                obj.setPk_prospectId(json.getString("pk_prospectId"));
            }
        }
        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                obj.setCompanyName("");
            } else {
                obj.setCompanyName(json.getString("companyName"));
            }
        }
        if (json.has("fk_customerId")) {
            if (json.isNull("fk_customerId")) {
                obj.setFk_customerId("");
            } else {
                obj.setFk_customerId(json.getString("fk_customerId"));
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
        if (json.has("prospectName")) {
            if (json.isNull("prospectName")) {
                obj.setProspectName("");
            } else {
                obj.setProspectName(json.getString("prospectName"));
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
        if (json.has("empname")) {
            if (json.isNull("empname")) {
                obj.setEmpname("");
            } else {
                obj.setEmpname(json.getString("empname"));
            }
        }
        if (json.has("email_id")) {
            if (json.isNull("email_id")) {
                obj.setEmail_id("");
            } else {
                obj.setEmail_id(json.getString("email_id"));
            }
        }
        if (json.has("alternate_mobile_number")) {
            if (json.isNull("alternate_mobile_number")) {
                obj.setAlternate_mobile_number("");
            } else {
                obj.setAlternate_mobile_number(json.getString("alternate_mobile_number"));
            }
        }
        if (json.has("designation")) {
            if (json.isNull("designation")) {
                obj.setDesignation("");
            } else {
                obj.setDesignation(json.getString("designation"));
            }
        }
        if (json.has("statusDes")) {
            if (json.isNull("statusDes")) {
                obj.setStatusDes("");
            } else {
                obj.setStatusDes(json.getString("statusDes"));
            }
        }
        if (json.has("customerName")) {
            if (json.isNull("customerName")) {
                obj.setCustomerName("");
            } else {
                obj.setCustomerName(json.getString("customerName"));
            }
        }
        if (json.has("prospectCode")) {
            if (json.isNull("prospectCode")) {
                obj.setProspectCode("");
            } else {
                obj.setProspectCode(json.getString("prospectCode"));
            }
        }
        if (json.has("fk_assignempid")) {
            if (json.isNull("fk_assignempid")) {
                obj.setFk_assignempid("");
            } else {
                obj.setFk_assignempid(json.getString("fk_assignempid"));
            }
        }
        if (json.has("remarks")) {
            if (json.isNull("remarks")) {
                obj.setRemarks("");
            } else {
                obj.setRemarks(json.getString("remarks"));
            }
        }
        if (json.has("fk_locI")) {
            if (json.isNull("fk_locI")) {
                obj.setFk_locI("");
            } else {
                obj.setFk_locI(json.getString("fk_locI"));
            }
        }
        if (json.has("pk_productId")) {
            if (json.isNull("pk_productId")) {
                obj.setPk_productId("");
            } else {
                obj.setPk_productId(json.getString("pk_productId"));
            }
        }
        if (json.has("status_id")) {
            if (json.isNull("status_id")) {
                obj.setStatus_id("");
            } else {
                obj.setStatus_id(json.getString("status_id"));
            }
        }
        if (json.has("suspect_code")) {
            if (json.isNull("suspect_code")) {
                obj.setSuspect_code("");
            } else {
                obj.setSuspect_code(json.getString("suspect_code"));
            }
        }
        // Returns the new managed object, the same reference createObject produced.
        return obj;
    }

    /**
     * Reads exactly one JSON object from reader into a new row. Unlike the JSONObject variant it
     * walks the keys in the order they appear, so a key repeated in the input overwrites the
     * earlier value. For example, {"remarks":"a","remarks":"b"} leaves "b".
     */
    public static ProspectModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ProspectModel obj = realm.createObject(ProspectModel.class);
        // The reader must be positioned at an opening brace; anything else makes beginObject throw
        // before any field is read, though the row has already been created.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pk_prospectId")) {
                // peek looks at the token without consuming it, so the null case can be chosen
                // before deciding how to advance the reader.
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_prospectId("");
                    // skipValue consumes the null token. Without it, the next nextName call would
                    // find a value instead of a name and the reader would throw.
                    reader.skipValue();
                } else {
                    // Android's nextString also accepts a number token and returns its text. A
                    // boolean, array or object here makes it throw IllegalStateException.
                    obj.setPk_prospectId(reader.nextString());
                }
            } else if (name.equals("companyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCompanyName("");
                    reader.skipValue();
                } else {
                    obj.setCompanyName(reader.nextString());
                }
            } else if (name.equals("fk_customerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFk_customerId("");
                    reader.skipValue();
                } else {
                    obj.setFk_customerId(reader.nextString());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setAddress("");
                    reader.skipValue();
                } else {
                    obj.setAddress(reader.nextString());
                }
            } else if (name.equals("mobileNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setMobileNo("");
                    reader.skipValue();
                } else {
                    obj.setMobileNo(reader.nextString());
                }
            } else if (name.equals("dated")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setDated("");
                    reader.skipValue();
                } else {
                    obj.setDated(reader.nextString());
                }
            } else if (name.equals("prospectName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setProspectName("");
                    reader.skipValue();
                } else {
                    obj.setProspectName(reader.nextString());
                }
            } else if (name.equals("TerritoryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setTerritoryName("");
                    reader.skipValue();
                } else {
                    obj.setTerritoryName(reader.nextString());
                }
            } else if (name.equals("ProductName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setProductName("");
                    reader.skipValue();
                } else {
                    obj.setProductName(reader.nextString());
                }
            } else if (name.equals("empname")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setEmpname("");
                    reader.skipValue();
                } else {
                    obj.setEmpname(reader.nextString());
                }
            } else if (name.equals("email_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setEmail_id("");
                    reader.skipValue();
                } else {
                    obj.setEmail_id(reader.nextString());
                }
            } else if (name.equals("alternate_mobile_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setAlternate_mobile_number("");
                    reader.skipValue();
                } else {
                    obj.setAlternate_mobile_number(reader.nextString());
                }
            } else if (name.equals("designation")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setDesignation("");
                    reader.skipValue();
                } else {
                    obj.setDesignation(reader.nextString());
                }
            } else if (name.equals("statusDes")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setStatusDes("");
                    reader.skipValue();
                } else {
                    obj.setStatusDes(reader.nextString());
                }
            } else if (name.equals("customerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCustomerName("");
                    reader.skipValue();
                } else {
                    obj.setCustomerName(reader.nextString());
                }
            } else if (name.equals("prospectCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setProspectCode("");
                    reader.skipValue();
                } else {
                    obj.setProspectCode(reader.nextString());
                }
            } else if (name.equals("fk_assignempid")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFk_assignempid("");
                    reader.skipValue();
                } else {
                    obj.setFk_assignempid(reader.nextString());
                }
            } else if (name.equals("remarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setRemarks("");
                    reader.skipValue();
                } else {
                    obj.setRemarks(reader.nextString());
                }
            } else if (name.equals("fk_locI")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFk_locI("");
                    reader.skipValue();
                } else {
                    obj.setFk_locI(reader.nextString());
                }
            } else if (name.equals("pk_productId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_productId("");
                    reader.skipValue();
                } else {
                    obj.setPk_productId(reader.nextString());
                }
            } else if (name.equals("status_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setStatus_id("");
                    reader.skipValue();
                } else {
                    obj.setStatus_id(reader.nextString());
                }
            } else if (name.equals("suspect_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setSuspect_code("");
                    reader.skipValue();
                } else {
                    obj.setSuspect_code(reader.nextString());
                }
            } else {
                // Unrecognised names are skipped along with their whole value, nested arrays and
                // objects included, so extra keys in the input do no harm.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object, for example ready
        // for the next element when the caller is walking an array of prospects.
        reader.endObject();
        return obj;
    }

    /**
     * Returns object unchanged when it is already managed by a Realm with the same file path;
     * otherwise it copies the object into realm. The update flag is passed along to copy but not
     * checked here.
     */
    public static ProspectModel copyOrUpdate(Realm realm, ProspectModel object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An unmanaged object has a null realm field and always takes the copy branch. A managed
        // object from a different file is copied too, since only equal paths count as the same
        // Realm.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies all 22 values from newObject into it, turning every null into
     * an empty string.
     */
    public static ProspectModel copy(Realm realm, ProspectModel newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        ProspectModel realmObject = realm.createObject(ProspectModel.class);
        // The source is entered in cache before its fields are copied, so a caller sharing the
        // same cache can find the new proxy for this source object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Getters on newObject are called twice, once for the null test and once for the value.
        // For a managed source that means two row reads per field.
        realmObject.setPk_prospectId(newObject.getPk_prospectId() != null ? newObject.getPk_prospectId() : "");
        realmObject.setCompanyName(newObject.getCompanyName() != null ? newObject.getCompanyName() : "");
        realmObject.setFk_customerId(newObject.getFk_customerId() != null ? newObject.getFk_customerId() : "");
        realmObject.setAddress(newObject.getAddress() != null ? newObject.getAddress() : "");
        realmObject.setMobileNo(newObject.getMobileNo() != null ? newObject.getMobileNo() : "");
        realmObject.setDated(newObject.getDated() != null ? newObject.getDated() : "");
        realmObject.setProspectName(newObject.getProspectName() != null ? newObject.getProspectName() : "");
        realmObject.setTerritoryName(newObject.getTerritoryName() != null ? newObject.getTerritoryName() : "");
        realmObject.setProductName(newObject.getProductName() != null ? newObject.getProductName() : "");
        realmObject.setEmpname(newObject.getEmpname() != null ? newObject.getEmpname() : "");
        realmObject.setEmail_id(newObject.getEmail_id() != null ? newObject.getEmail_id() : "");
        realmObject.setAlternate_mobile_number(newObject.getAlternate_mobile_number() != null ? newObject.getAlternate_mobile_number() : "");
        realmObject.setDesignation(newObject.getDesignation() != null ? newObject.getDesignation() : "");
        realmObject.setStatusDes(newObject.getStatusDes() != null ? newObject.getStatusDes() : "");
        realmObject.setCustomerName(newObject.getCustomerName() != null ? newObject.getCustomerName() : "");
        realmObject.setProspectCode(newObject.getProspectCode() != null ? newObject.getProspectCode() : "");
        realmObject.setFk_assignempid(newObject.getFk_assignempid() != null ? newObject.getFk_assignempid() : "");
        realmObject.setRemarks(newObject.getRemarks() != null ? newObject.getRemarks() : "");
        realmObject.setFk_locI(newObject.getFk_locI() != null ? newObject.getFk_locI() : "");
        realmObject.setPk_productId(newObject.getPk_productId() != null ? newObject.getPk_productId() : "");
        realmObject.setStatus_id(newObject.getStatus_id() != null ? newObject.getStatus_id() : "");
        realmObject.setSuspect_code(newObject.getSuspect_code() != null ? newObject.getSuspect_code() : "");
        // Returns the new managed object, not newObject, which is left as it was.
        return realmObject;
    }

    /**
     * Overwrites all 22 columns of realmObject with values from newObject, nulls becoming empty
     * strings. There is no merge: a field that is null in newObject clears the stored text rather
     * than keeping it. The realm and cache parameters are not read here.
     */
    static ProspectModel update(Realm realm, ProspectModel realmObject, ProspectModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setPk_prospectId(newObject.getPk_prospectId() != null ? newObject.getPk_prospectId() : "");
        realmObject.setCompanyName(newObject.getCompanyName() != null ? newObject.getCompanyName() : "");
        realmObject.setFk_customerId(newObject.getFk_customerId() != null ? newObject.getFk_customerId() : "");
        realmObject.setAddress(newObject.getAddress() != null ? newObject.getAddress() : "");
        realmObject.setMobileNo(newObject.getMobileNo() != null ? newObject.getMobileNo() : "");
        realmObject.setDated(newObject.getDated() != null ? newObject.getDated() : "");
        realmObject.setProspectName(newObject.getProspectName() != null ? newObject.getProspectName() : "");
        realmObject.setTerritoryName(newObject.getTerritoryName() != null ? newObject.getTerritoryName() : "");
        realmObject.setProductName(newObject.getProductName() != null ? newObject.getProductName() : "");
        realmObject.setEmpname(newObject.getEmpname() != null ? newObject.getEmpname() : "");
        realmObject.setEmail_id(newObject.getEmail_id() != null ? newObject.getEmail_id() : "");
        realmObject.setAlternate_mobile_number(newObject.getAlternate_mobile_number() != null ? newObject.getAlternate_mobile_number() : "");
        realmObject.setDesignation(newObject.getDesignation() != null ? newObject.getDesignation() : "");
        realmObject.setStatusDes(newObject.getStatusDes() != null ? newObject.getStatusDes() : "");
        realmObject.setCustomerName(newObject.getCustomerName() != null ? newObject.getCustomerName() : "");
        realmObject.setProspectCode(newObject.getProspectCode() != null ? newObject.getProspectCode() : "");
        realmObject.setFk_assignempid(newObject.getFk_assignempid() != null ? newObject.getFk_assignempid() : "");
        realmObject.setRemarks(newObject.getRemarks() != null ? newObject.getRemarks() : "");
        realmObject.setFk_locI(newObject.getFk_locI() != null ? newObject.getFk_locI() : "");
        realmObject.setPk_productId(newObject.getPk_productId() != null ? newObject.getPk_productId() : "");
        realmObject.setStatus_id(newObject.getStatus_id() != null ? newObject.getStatus_id() : "");
        realmObject.setSuspect_code(newObject.getSuspect_code() != null ? newObject.getSuspect_code() : "");
        // Returns the same realmObject that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Renders every field as {name:value} pairs inside "ProspectModel = [...]". For example, a row
     * with pk_prospectId "P1" begins "ProspectModel = [{pk_prospectId:P1},{companyName:...".
     */
    @Override
    public String toString() {
        // isValid is checked first so a deleted row or closed Realm yields "Invalid object"
        // instead of the getters failing in checkIfValid.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProspectModel = [");
        stringBuilder.append("{pk_prospectId:");
        // StringBuilder.append prints a null String as the text null, so a null from the row would
        // still produce output.
        stringBuilder.append(getPk_prospectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(getCompanyName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fk_customerId:");
        stringBuilder.append(getFk_customerId());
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
        stringBuilder.append("{prospectName:");
        stringBuilder.append(getProspectName());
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
        stringBuilder.append("{email_id:");
        stringBuilder.append(getEmail_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternate_mobile_number:");
        stringBuilder.append(getAlternate_mobile_number());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designation:");
        stringBuilder.append(getDesignation());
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
        stringBuilder.append(",");
        stringBuilder.append("{fk_assignempid:");
        stringBuilder.append(getFk_assignempid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(getRemarks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fk_locI:");
        stringBuilder.append(getFk_locI());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pk_productId:");
        stringBuilder.append(getPk_productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_id:");
        stringBuilder.append(getStatus_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suspect_code:");
        stringBuilder.append(getSuspect_code());
        // The last pair has no trailing comma; each earlier pair appends one after its closing
        // brace.
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three parts equals compares: Realm path, table name and row index, never
     * field values. As a result, editing a field does not change the hash, but a change to the
     * row's index does.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Uses the usual 17 and 31 fold. If both names were null and rowIndex were 5, the steps
        // give 527, then 16337, then 506447 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the high half into the low half keeps large row indexes from losing their upper
        // bits in the cast. For example, rowIndex 4294967299 (2^32 + 3) XOR 1 gives 2^32 + 2,
        // which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, even if they are separate Java instances with separately loaded data.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means an unmanaged ProspectModel holding identical values is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ProspectModelRealmProxy aProspectModel = (ProspectModelRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aProspectModel.realm.getPath();
        // A null-safe comparison, so two null paths count as equal while a null path and a
        // non-null one do not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aProspectModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after the cheaper reference and class checks and the path
        // and table name tests.
        if (row.getIndex() != aProspectModel.row.getIndex()) return false;

        return true;
    }

}
