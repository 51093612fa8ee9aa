/*
 * Stores a SuspectLocalModel in a Realm table row instead of in Java fields: every getter and
 * setter reads or writes this.row through a static column index after checking that the owning
 * Realm is still usable. initTable creates the "class_SuspectLocalModel" table with 21 columns and
 * an integer primary key. validateTable checks an existing table against that layout and is the
 * only place that fills the INDEX_ fields and the columnIndices map, so it must run before any
 * accessor is used. The JSON readers and copy/update turn loose data or detached objects into
 * rows, writing "" wherever a string value is null. toString, equals and hashCode work on the live
 * row, and identity is the Realm path, the table name and the row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.minovex.crm_database.models.suspect_models.SuspectLocalModel;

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

public class SuspectLocalModelRealmProxy extends SuspectLocalModel implements RealmObjectProxy {
    /**
     * Column positions used by the accessors, assigned only in validateTable. Until then each one
     * holds the default 0, so every accessor would address the first column, suspect_id_local.
     */
    private static long INDEX_ADDRESS;
    private static long INDEX_ALTERNATE_NUMBER;
    private static long INDEX_ASSIGNED_TO_NAME;
    private static long INDEX_CITY_NAME;
    private static long INDEX_COMPANYNAME;
    private static long INDEX_CUSTOMERNAME;
    private static long INDEX_EMAILID;
    private static long INDEX_FK_ASSIGNEMPID;
    private static long INDEX_FK_CITYID;
    private static long INDEX_FK_CUSTOMERID;
    private static long INDEX_FK_LOCID;
    private static long INDEX_IS_ACTIVE;
    private static long INDEX_MOBILENO;
    private static long INDEX_PK_PRODUCTID;
    private static long INDEX_PRODUCTNAME;
    private static long INDEX_REMARKS;
    private static long INDEX_STATUSDES;
    private static long INDEX_STATUS_ID;
    private static long INDEX_SUSPECTNAME;
    private static long INDEX_SUSPECT_ID_LOCAL;
    private static long INDEX_TERRITORYNAME;
    /**
     * Maps each field name to its column index. It stays null until validateTable runs, and each
     * validateTable call replaces it with a new map.
     */
    private static Map<String, Long> columnIndices;
    /**
     * Field names in the same order initTable adds the columns, so in a freshly created table the
     * position in this list equals the column index: suspect_id_local is 0 and statusDes is 20.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // Filled once when the class loads and then wrapped so callers of getFieldNames cannot add
        // or remove names.
        List<String> fieldNames = new ArrayList();
        fieldNames.add("suspect_id_local");
        fieldNames.add("fk_customerId");
        fieldNames.add("customerName");
        fieldNames.add("suspectName");
        fieldNames.add("pk_productId");
        fieldNames.add("ProductName");
        fieldNames.add("companyName");
        fieldNames.add("emailID");
        fieldNames.add("mobileNo");
        fieldNames.add("alternate_number");
        fieldNames.add("address");
        fieldNames.add("fk_cityId");
        fieldNames.add("city_name");
        fieldNames.add("fk_locId");
        fieldNames.add("TerritoryName");
        fieldNames.add("fk_assignempid");
        fieldNames.add("assigned_to_name");
        fieldNames.add("remarks");
        fieldNames.add("is_active");
        fieldNames.add("status_id");
        fieldNames.add("statusDes");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The column is stored as a 64-bit integer and the cast keeps only its low 32 bits. Values
     * written through the setter or copy always fit, because they come from an int.
     */
    public int getSuspect_id_local() {
        this.realm.checkIfValid();
        return (int) this.row.getLong(INDEX_SUSPECT_ID_LOCAL);
    }

    /**
     * Widens the int to long to fit the INTEGER column. This is the primary key column, so the
     * written value is also the key that copyOrUpdate and createOrUpdateUsingJsonObject look rows
     * up by.
     */
    public void setSuspect_id_local(int value) {
        this.realm.checkIfValid();
        this.row.setLong(INDEX_SUSPECT_ID_LOCAL, (long) value);
    }

    /**
     * Each string accessor follows the same pattern: checkIfValid runs first, so the row is
     * touched only while the Realm is valid, and the value is read directly from the column and
     * not cached in the proxy.
     */
    public String getFk_customerId() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_FK_CUSTOMERID);
    }

    /**
     * Stores the value straight into the row. The copy, update and JSON paths in this class
     * replace null with "" before calling here, but a direct caller can pass whatever the model
     * allows.
     */
    public void setFk_customerId(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_FK_CUSTOMERID, value);
    }

    public String getCustomerName() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_CUSTOMERNAME);
    }

    public void setCustomerName(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_CUSTOMERNAME, value);
    }

    public String getSuspectName() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_SUSPECTNAME);
    }

    public void setSuspectName(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_SUSPECTNAME, value);
    }

    /**
     * The key-like fields such as this one, fk_cityId, fk_locId and fk_assignempid are stored as
     * plain strings with no link to another table. Any matching between rows is left to the code
     * that reads them.
     */
    public String getPk_productId() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_PK_PRODUCTID);
    }

    public void setPk_productId(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_PK_PRODUCTID, value);
    }

    public String getProductName() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_PRODUCTNAME);
    }

    public void setProductName(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_PRODUCTNAME, value);
    }

    public String getCompanyName() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_COMPANYNAME);
    }

    public void setCompanyName(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_COMPANYNAME, value);
    }

    public String getEmailID() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_EMAILID);
    }

    public void setEmailID(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_EMAILID, value);
    }

    public String getMobileNo() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_MOBILENO);
    }

    public void setMobileNo(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_MOBILENO, value);
    }

    public String getAlternate_number() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_ALTERNATE_NUMBER);
    }

    public void setAlternate_number(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_ALTERNATE_NUMBER, value);
    }

    public String getAddress() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_ADDRESS);
    }

    public void setAddress(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_ADDRESS, value);
    }

    public String getFk_cityId() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_FK_CITYID);
    }

    public void setFk_cityId(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_FK_CITYID, value);
    }

    public String getCity_name() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_CITY_NAME);
    }

    public void setCity_name(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_CITY_NAME, value);
    }

    public String getFk_locId() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_FK_LOCID);
    }

    public void setFk_locId(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_FK_LOCID, value);
    }

    public String getTerritoryName() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_TERRITORYNAME);
    }

    public void setTerritoryName(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_TERRITORYNAME, value);
    }

    public String getFk_assignempid() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_FK_ASSIGNEMPID);
    }

    public void setFk_assignempid(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_FK_ASSIGNEMPID, value);
    }

    public String getAssigned_to_name() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_ASSIGNED_TO_NAME);
    }

    public void setAssigned_to_name(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_ASSIGNED_TO_NAME, value);
    }

    public String getRemarks() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_REMARKS);
    }

    public void setRemarks(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_REMARKS, value);
    }

    /**
     * is_active is a STRING column, not a boolean, so callers read and compare it as text. Null
     * input from JSON or copy arrives here as "".
     */
    public String getIs_active() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_IS_ACTIVE);
    }

    public void setIs_active(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_IS_ACTIVE, value);
    }

    /**
     * status_id is likewise kept as a string, next to its description in statusDes.
     */
    public String getStatus_id() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_STATUS_ID);
    }

    public void setStatus_id(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_STATUS_ID, value);
    }

    public String getStatusDes() {
        this.realm.checkIfValid();
        return this.row.getString(INDEX_STATUSDES);
    }

    public void setStatusDes(String value) {
        this.realm.checkIfValid();
        this.row.setString(INDEX_STATUSDES, value);
    }

    /**
     * Called when the schema is set up. If the table already exists it is returned as it is,
     * without checking its columns, which is validateTable's job. Otherwise getTable creates an
     * empty table and the 21 columns are added in FIELD_NAMES order.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_SuspectLocalModel")) {
            return transaction.getTable("class_SuspectLocalModel");
        }
        Table table = transaction.getTable("class_SuspectLocalModel");
        table.addColumn(ColumnType.INTEGER, "suspect_id_local");
        table.addColumn(ColumnType.STRING, "fk_customerId");
        table.addColumn(ColumnType.STRING, "customerName");
        table.addColumn(ColumnType.STRING, "suspectName");
        table.addColumn(ColumnType.STRING, "pk_productId");
        table.addColumn(ColumnType.STRING, "ProductName");
        table.addColumn(ColumnType.STRING, "companyName");
        table.addColumn(ColumnType.STRING, "emailID");
        table.addColumn(ColumnType.STRING, "mobileNo");
        table.addColumn(ColumnType.STRING, "alternate_number");
        table.addColumn(ColumnType.STRING, "address");
        table.addColumn(ColumnType.STRING, "fk_cityId");
        table.addColumn(ColumnType.STRING, "city_name");
        table.addColumn(ColumnType.STRING, "fk_locId");
        table.addColumn(ColumnType.STRING, "TerritoryName");
        table.addColumn(ColumnType.STRING, "fk_assignempid");
        table.addColumn(ColumnType.STRING, "assigned_to_name");
        table.addColumn(ColumnType.STRING, "remarks");
        table.addColumn(ColumnType.STRING, "is_active");
        table.addColumn(ColumnType.STRING, "status_id");
        table.addColumn(ColumnType.STRING, "statusDes");
        // The search index is added before the primary key is set. validateTable later demands
        // both, and rejects a table that lacks either with a migration exception.
        table.addSearchIndex(table.getColumnIndex("suspect_id_local"));
        table.setPrimaryKey("suspect_id_local");
        return table;
    }

    /**
     * Confirms that an existing table matches this model and records where each column lives.
     * Every mismatch throws RealmMigrationNeededException carrying the Realm file path, and a
     * table that does not exist fails as well.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_SuspectLocalModel")) {
            Table table = transaction.getTable("class_SuspectLocalModel");
            // The column count must be exactly 21, so an extra column fails just like a missing
            // one. For example, a table with 22 columns produces "expected 21 but was 22".
            if (table.getColumnCount() != 21) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 21 but was " + table.getColumnCount());
            }
            // Builds a name-to-type map over the 21 columns so that the type checks below can look
            // each field up by name, whatever its position.
            Map<String, ColumnType> columnTypes = new HashMap();
            for (long i = 0; i < 21; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }
            columnIndices = new HashMap();
            // getColumnIndex returns -1 for a name the table lacks, so the first missing field in
            // FIELD_NAMES order stops validation. A table missing both address and remarks reports
            // only address.
            for (String fieldName : getFieldNames()) {
                long index = table.getColumnIndex(fieldName);
                if (index == -1) {
                    throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type SuspectLocalModel");
                }
                columnIndices.put(fieldName, Long.valueOf(index));
            }
            // These assignments run only after the loop has found every name, so none of the
            // indices stored here is -1. They may differ from the FIELD_NAMES positions if the
            // columns were created in another order.
            INDEX_SUSPECT_ID_LOCAL = table.getColumnIndex("suspect_id_local");
            INDEX_FK_CUSTOMERID = table.getColumnIndex("fk_customerId");
            INDEX_CUSTOMERNAME = table.getColumnIndex("customerName");
            INDEX_SUSPECTNAME = table.getColumnIndex("suspectName");
            INDEX_PK_PRODUCTID = table.getColumnIndex("pk_productId");
            INDEX_PRODUCTNAME = table.getColumnIndex("ProductName");
            INDEX_COMPANYNAME = table.getColumnIndex("companyName");
            INDEX_EMAILID = table.getColumnIndex("emailID");
            INDEX_MOBILENO = table.getColumnIndex("mobileNo");
            INDEX_ALTERNATE_NUMBER = table.getColumnIndex("alternate_number");
            INDEX_ADDRESS = table.getColumnIndex("address");
            INDEX_FK_CITYID = table.getColumnIndex("fk_cityId");
            INDEX_CITY_NAME = table.getColumnIndex("city_name");
            INDEX_FK_LOCID = table.getColumnIndex("fk_locId");
            INDEX_TERRITORYNAME = table.getColumnIndex("TerritoryName");
            INDEX_FK_ASSIGNEMPID = table.getColumnIndex("fk_assignempid");
            INDEX_ASSIGNED_TO_NAME = table.getColumnIndex("assigned_to_name");
            INDEX_REMARKS = table.getColumnIndex("remarks");
            INDEX_IS_ACTIVE = table.getColumnIndex("is_active");
            INDEX_STATUS_ID = table.getColumnIndex("status_id");
            INDEX_STATUSDES = table.getColumnIndex("statusDes");
            // The chain checks the fields in FIELD_NAMES order and stops at the first failure. For
            // suspect_id_local it checks presence, then the INTEGER type, then that it is the
            // primary key, then that it has a search index. A table whose suspect_id_local is a
            // STRING therefore fails with the type message before the key checks run.
            if (!columnTypes.containsKey("suspect_id_local")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'suspect_id_local'");
            } else if (columnTypes.get("suspect_id_local") != ColumnType.INTEGER) {
                // The quoted type in these messages is the type the model expects, not the type
                // found in the file.
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'suspect_id_local'");
            } else if (table.getPrimaryKey() != table.getColumnIndex("suspect_id_local")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'suspect_id_local'");
            } else if (!table.hasSearchIndex(table.getColumnIndex("suspect_id_local"))) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'suspect_id_local'");
            } else if (!columnTypes.containsKey("fk_customerId")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_customerId'");
            } else if (columnTypes.get("fk_customerId") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_customerId'");
            } else if (!columnTypes.containsKey("customerName")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'customerName'");
            } else if (columnTypes.get("customerName") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'customerName'");
            } else if (!columnTypes.containsKey("suspectName")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'suspectName'");
            } else if (columnTypes.get("suspectName") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'suspectName'");
            } else if (!columnTypes.containsKey("pk_productId")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_productId'");
            } else if (columnTypes.get("pk_productId") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_productId'");
            } else if (!columnTypes.containsKey("ProductName")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ProductName'");
            } else if (columnTypes.get("ProductName") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ProductName'");
            } else if (!columnTypes.containsKey("companyName")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'companyName'");
            } else if (columnTypes.get("companyName") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'companyName'");
            } else if (!columnTypes.containsKey("emailID")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'emailID'");
            } else if (columnTypes.get("emailID") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'emailID'");
            } else if (!columnTypes.containsKey("mobileNo")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mobileNo'");
            } else if (columnTypes.get("mobileNo") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mobileNo'");
            } else if (!columnTypes.containsKey("alternate_number")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'alternate_number'");
            } else if (columnTypes.get("alternate_number") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'alternate_number'");
            } else if (!columnTypes.containsKey("address")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address'");
            } else if (columnTypes.get("address") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'address'");
            } else if (!columnTypes.containsKey("fk_cityId")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_cityId'");
            } else if (columnTypes.get("fk_cityId") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_cityId'");
            } else if (!columnTypes.containsKey("city_name")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'city_name'");
            } else if (columnTypes.get("city_name") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'city_name'");
            } else if (!columnTypes.containsKey("fk_locId")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_locId'");
            } else if (columnTypes.get("fk_locId") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_locId'");
            } else if (!columnTypes.containsKey("TerritoryName")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TerritoryName'");
            } else if (columnTypes.get("TerritoryName") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'TerritoryName'");
            } else if (!columnTypes.containsKey("fk_assignempid")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_assignempid'");
            } else if (columnTypes.get("fk_assignempid") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_assignempid'");
            } else if (!columnTypes.containsKey("assigned_to_name")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'assigned_to_name'");
            } else if (columnTypes.get("assigned_to_name") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'assigned_to_name'");
            } else if (!columnTypes.containsKey("remarks")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'remarks'");
            } else if (columnTypes.get("remarks") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'remarks'");
            } else if (!columnTypes.containsKey("is_active")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_active'");
            } else if (columnTypes.get("is_active") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_active'");
            } else if (!columnTypes.containsKey("status_id")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status_id'");
            } else if (columnTypes.get("status_id") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'status_id'");
            } else if (!columnTypes.containsKey("statusDes")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'statusDes'");
            } else if (columnTypes.get("statusDes") != ColumnType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'statusDes'");
            }
        } else {
            // Reached when the table is absent, so opening a Realm file created without this model
            // fails here instead of in initTable.
            throw new RealmMigrationNeededException(transaction.getPath(), "The SuspectLocalModel class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the unmodifiable list built in the static block. The order matters to the
     * validateTable loop above.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns null until validateTable has run at least once, and afterwards the map from the
     * latest run.
     */
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Turns a JSONObject into a managed SuspectLocalModel. With update true, a JSON object whose
     * suspect_id_local matches an existing row reuses and overwrites that row; in every other case
     * a new row is created. Any JSONException from a wrongly typed value stops processing partway,
     * leaving the fields already written in place.
     */
    public static SuspectLocalModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        SuspectLocalModel obj = null;
        if (update) {
            Table table = realm.getTable(SuspectLocalModel.class);
            // The variable first holds the primary key column index and is then reused to hold the
            // found row index, where -1 means no row.
            long pkColumnIndex = table.getPrimaryKey();
            // org.json's isNull is true both for an absent key and for an explicit null, so either
            // case skips the lookup and leads to a new object.
            if (json.isNull("suspect_id_local")) {
                pkColumnIndex = -1;
            } else {
                // findFirstLong returns the index of the first row whose key equals the value, or
                // -1. For example, suspect_id_local 7 with an existing row 7 yields that row's
                // index.
                pkColumnIndex = table.findFirstLong(pkColumnIndex, json.getLong("suspect_id_local"));
            }
            if (pkColumnIndex != -1) {
                // Wraps the found row in a fresh proxy. The realm and row are set by hand here,
                // because this path does not go through createObject.
                obj = new SuspectLocalModelRealmProxy();
                obj.realm = realm;
                obj.row = table.getUncheckedRow(pkColumnIndex);
            }
        }
        if (obj == null) {
            // A new row is created without a key value here. The key, if the JSON has one, is
            // written next through the setter.
            obj = (SuspectLocalModel) realm.createObject(SuspectLocalModel.class);
        }
        // Reads the key with getInt even though the lookup above used getLong, and throws
        // JSONException if the value is not numeric.
        if (!json.isNull("suspect_id_local")) {
            obj.setSuspect_id_local(json.getInt("suspect_id_local"));
        }
        // For each string field, an absent key leaves the column as it was, which keeps the
        // existing value on update, while an explicit null writes "". For example,
        // {"suspect_id_local":7,"remarks":null} against an existing row 7 clears remarks to "" and
        // leaves the other 19 string columns unchanged.
        if (json.has("fk_customerId")) {
            if (json.isNull("fk_customerId")) {
                obj.setFk_customerId("");
            } else {
                // getString also converts non-string JSON values to their text form, so a numeric
                // mobileNo is stored as its text.
                obj.setFk_customerId(json.getString("fk_customerId"));
            }
        }
        if (json.has("customerName")) {
            if (json.isNull("customerName")) {
                obj.setCustomerName("");
            } else {
                obj.setCustomerName(json.getString("customerName"));
            }
        }
        if (json.has("suspectName")) {
            if (json.isNull("suspectName")) {
                obj.setSuspectName("");
            } else {
                obj.setSuspectName(json.getString("suspectName"));
            }
        }
        if (json.has("pk_productId")) {
            if (json.isNull("pk_productId")) {
                obj.setPk_productId("");
            } else {
                obj.setPk_productId(json.getString("pk_productId"));
            }
        }
        if (json.has("ProductName")) {
            if (json.isNull("ProductName")) {
                obj.setProductName("");
            } else {
                obj.setProductName(json.getString("ProductName"));
            }
        }
        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                obj.setCompanyName("");
            } else {
                obj.setCompanyName(json.getString("companyName"));
            }
        }
        if (json.has("emailID")) {
            if (json.isNull("emailID")) {
                obj.setEmailID("");
            } else {
                obj.setEmailID(json.getString("emailID"));
            }
        }
        if (json.has("mobileNo")) {
            if (json.isNull("mobileNo")) {
                obj.setMobileNo("");
            } else {
                obj.setMobileNo(json.getString("mobileNo"));
            }
        }
        if (json.has("alternate_number")) {
            if (json.isNull("alternate_number")) {
                obj.setAlternate_number("");
            } else {
                obj.setAlternate_number(json.getString("alternate_number"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.setAddress("");
            } else {
                obj.setAddress(json.getString("address"));
            }
        }
        if (json.has("fk_cityId")) {
            if (json.isNull("fk_cityId")) {
                obj.setFk_cityId("");
            } else {
                obj.setFk_cityId(json.getString("fk_cityId"));
            }
        }
        if (json.has("city_name")) {
            if (json.isNull("city_name")) {
                obj.setCity_name("");
            } else {
                obj.setCity_name(json.getString("city_name"));
            }
        }
        if (json.has("fk_locId")) {
            if (json.isNull("fk_locId")) {
                obj.setFk_locId("");
            } else {
                obj.setFk_locId(json.getString("fk_locId"));
            }
        }
        if (json.has("TerritoryName")) {
            if (json.isNull("TerritoryName")) {
                obj.setTerritoryName("");
            } else {
                obj.setTerritoryName(json.getString("TerritoryName"));
            }
        }
        if (json.has("fk_assignempid")) {
            if (json.isNull("fk_assignempid")) {
                obj.setFk_assignempid("");
            } else {
                obj.setFk_assignempid(json.getString("fk_assignempid"));
            }
        }
        if (json.has("assigned_to_name")) {
            if (json.isNull("assigned_to_name")) {
                obj.setAssigned_to_name("");
            } else {
                obj.setAssigned_to_name(json.getString("assigned_to_name"));
            }
        }
        if (json.has("remarks")) {
            if (json.isNull("remarks")) {
                obj.setRemarks("");
            } else {
                obj.setRemarks(json.getString("remarks"));
            }
        }
        if (json.has("is_active")) {
            if (json.isNull("is_active")) {
                obj.setIs_active("");
            } else {
                obj.setIs_active(json.getString("is_active"));
            }
        }
        if (json.has("status_id")) {
            if (json.isNull("status_id")) {
                obj.setStatus_id("");
            } else {
                obj.setStatus_id(json.getString("status_id"));
            }
        }
        if (json.has("statusDes")) {
            if (json.isNull("statusDes")) {
                obj.setStatusDes("");
            } else {
                obj.setStatusDes(json.getString("statusDes"));
            }
        }
        // The result is always a managed object backed by a row, never the JSON itself.
        return obj;
    }

    /**
     * Streaming counterpart of the JSONObject reader: it always creates a new row (there is no
     * update mode) and assigns fields in the order they appear in the stream. The reader must be
     * positioned at the start of an object; it is left just past the matching end.
     */
    public static SuspectLocalModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        SuspectLocalModel obj = (SuspectLocalModel) realm.createObject(SuspectLocalModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null suspect_id_local does not match this branch and falls through the chain.
            // Since it equals none of the later names, it reaches the skip branch at the end, and
            // the key column keeps whatever value createObject gave the new row.
            if (name.equals("suspect_id_local") && reader.peek() != JsonToken.NULL) {
                // nextInt throws if the value is not a number that fits in an int, which ends the
                // read partway through the object.
                obj.setSuspect_id_local(reader.nextInt());
            } else if (name.equals("fk_customerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFk_customerId("");
                    // skipValue consumes the null token after "" is stored. Without it, the next
                    // nextName call would find a value instead of a name and fail.
                    reader.skipValue();
                } else {
                    // nextString also accepts numeric tokens and returns their text, so a numeric
                    // id read here becomes a string.
                    obj.setFk_customerId(reader.nextString());
                }
            } else if (name.equals("customerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCustomerName("");
                    reader.skipValue();
                } else {
                    obj.setCustomerName(reader.nextString());
                }
            } else if (name.equals("suspectName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setSuspectName("");
                    reader.skipValue();
                } else {
                    obj.setSuspectName(reader.nextString());
                }
            } else if (name.equals("pk_productId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPk_productId("");
                    reader.skipValue();
                } else {
                    obj.setPk_productId(reader.nextString());
                }
            } else if (name.equals("ProductName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setProductName("");
                    reader.skipValue();
                } else {
                    obj.setProductName(reader.nextString());
                }
            } else if (name.equals("companyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCompanyName("");
                    reader.skipValue();
                } else {
                    obj.setCompanyName(reader.nextString());
                }
            } else if (name.equals("emailID")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setEmailID("");
                    reader.skipValue();
                } else {
                    obj.setEmailID(reader.nextString());
                }
            } else if (name.equals("mobileNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setMobileNo("");
                    reader.skipValue();
                } else {
                    obj.setMobileNo(reader.nextString());
                }
            } else if (name.equals("alternate_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setAlternate_number("");
                    reader.skipValue();
                } else {
                    obj.setAlternate_number(reader.nextString());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setAddress("");
                    reader.skipValue();
                } else {
                    obj.setAddress(reader.nextString());
                }
            } else if (name.equals("fk_cityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFk_cityId("");
                    reader.skipValue();
                } else {
                    obj.setFk_cityId(reader.nextString());
                }
            } else if (name.equals("city_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setCity_name("");
                    reader.skipValue();
                } else {
                    obj.setCity_name(reader.nextString());
                }
            } else if (name.equals("fk_locId")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFk_locId("");
                    reader.skipValue();
                } else {
                    obj.setFk_locId(reader.nextString());
                }
            } else if (name.equals("TerritoryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setTerritoryName("");
                    reader.skipValue();
                } else {
                    obj.setTerritoryName(reader.nextString());
                }
            } else if (name.equals("fk_assignempid")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setFk_assignempid("");
                    reader.skipValue();
                } else {
                    obj.setFk_assignempid(reader.nextString());
                }
            } else if (name.equals("assigned_to_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setAssigned_to_name("");
                    reader.skipValue();
                } else {
                    obj.setAssigned_to_name(reader.nextString());
                }
            } else if (name.equals("remarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setRemarks("");
                    reader.skipValue();
                } else {
                    obj.setRemarks(reader.nextString());
                }
            } else if (name.equals("is_active")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setIs_active("");
                    reader.skipValue();
                } else {
                    obj.setIs_active(reader.nextString());
                }
            } else if (name.equals("status_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setStatus_id("");
                    reader.skipValue();
                } else {
                    obj.setStatus_id(reader.nextString());
                }
            } else if (!name.equals("statusDes")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                obj.setStatusDes("");
                reader.skipValue();
            } else {
                obj.setStatusDes(reader.nextString());
            }
        }
        // Consumes the closing brace, so a caller reading an array of these objects can move on to
        // the next element.
        reader.endObject();
        return obj;
    }

    /**
     * Brings an object into this Realm. If it is already managed by a Realm at the same path it is
     * returned unchanged and nothing is written. Otherwise, a standalone object or one from
     * another Realm file is either merged into the row with the same key (when update is true and
     * such a row exists) or copied into a new row.
     */
    public static SuspectLocalModel copyOrUpdate(Realm realm, SuspectLocalModel object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm == null || !object.realm.getPath().equals(realm.getPath())) {
            SuspectLocalModel realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                // The lookup uses the source object's getter, so the source must be readable at
                // this point. If it belongs to another Realm, that Realm must still be valid.
                Table table = realm.getTable(SuspectLocalModel.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, object.getSuspect_id_local());
                // No matching key means update falls back to copy, and copy still receives the
                // caller's update flag.
                if (rowIndex == -1) {
                    canUpdate = false;
                } else {
                    realmObject = new SuspectLocalModelRealmProxy();
                    realmObject.realm = realm;
                    realmObject.row = table.getUncheckedRow(rowIndex);
                    // The cache maps the source object to the row proxy that now represents it, so
                    // other code sharing the same map can reuse the proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                }
            }
            if (canUpdate) {
                // Overwrites all string columns of the found row. The key already matches, so it
                // is not written again.
                return update(realm, realmObject, object, cache);
            }
            return copy(realm, object, update, cache);
        }
        return object;
    }

    /**
     * Creates a new row with the source's key, then fills every column. A null string in the
     * source becomes "", so no column copied here is ever null.
     */
    public static SuspectLocalModel copy(Realm realm, SuspectLocalModel newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        SuspectLocalModel realmObject = (SuspectLocalModel) realm.createObject(SuspectLocalModel.class, Integer.valueOf(newObject.getSuspect_id_local()));
        // The object is registered in the cache before its fields are copied, so the mapping
        // exists even while this copy is in progress.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // The key is written a second time with the same value it was created with, which leaves
        // the row unchanged.
        realmObject.setSuspect_id_local(newObject.getSuspect_id_local());
        // Each getter is called twice, once for the null check and once for the value. For a
        // managed source, that means two reads of the same column.
        realmObject.setFk_customerId(newObject.getFk_customerId() != null ? newObject.getFk_customerId() : "");
        realmObject.setCustomerName(newObject.getCustomerName() != null ? newObject.getCustomerName() : "");
        realmObject.setSuspectName(newObject.getSuspectName() != null ? newObject.getSuspectName() : "");
        realmObject.setPk_productId(newObject.getPk_productId() != null ? newObject.getPk_productId() : "");
        realmObject.setProductName(newObject.getProductName() != null ? newObject.getProductName() : "");
        realmObject.setCompanyName(newObject.getCompanyName() != null ? newObject.getCompanyName() : "");
        realmObject.setEmailID(newObject.getEmailID() != null ? newObject.getEmailID() : "");
        realmObject.setMobileNo(newObject.getMobileNo() != null ? newObject.getMobileNo() : "");
        realmObject.setAlternate_number(newObject.getAlternate_number() != null ? newObject.getAlternate_number() : "");
        realmObject.setAddress(newObject.getAddress() != null ? newObject.getAddress() : "");
        realmObject.setFk_cityId(newObject.getFk_cityId() != null ? newObject.getFk_cityId() : "");
        realmObject.setCity_name(newObject.getCity_name() != null ? newObject.getCity_name() : "");
        realmObject.setFk_locId(newObject.getFk_locId() != null ? newObject.getFk_locId() : "");
        realmObject.setTerritoryName(newObject.getTerritoryName() != null ? newObject.getTerritoryName() : "");
        realmObject.setFk_assignempid(newObject.getFk_assignempid() != null ? newObject.getFk_assignempid() : "");
        realmObject.setAssigned_to_name(newObject.getAssigned_to_name() != null ? newObject.getAssigned_to_name() : "");
        realmObject.setRemarks(newObject.getRemarks() != null ? newObject.getRemarks() : "");
        realmObject.setIs_active(newObject.getIs_active() != null ? newObject.getIs_active() : "");
        realmObject.setStatus_id(newObject.getStatus_id() != null ? newObject.getStatus_id() : "");
        realmObject.setStatusDes(newObject.getStatusDes() != null ? newObject.getStatusDes() : "");
        return realmObject;
    }

    /**
     * Overwrites every string column of an existing row from newObject, with null becoming "".
     * Unlike the JSON reader, it never keeps a column's old value. The cache argument is not used
     * here.
     */
    static SuspectLocalModel update(Realm realm, SuspectLocalModel realmObject, SuspectLocalModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        // suspect_id_local is not copied, because copyOrUpdate only calls this after matching the
        // row on that key.
        realmObject.setFk_customerId(newObject.getFk_customerId() != null ? newObject.getFk_customerId() : "");
        realmObject.setCustomerName(newObject.getCustomerName() != null ? newObject.getCustomerName() : "");
        realmObject.setSuspectName(newObject.getSuspectName() != null ? newObject.getSuspectName() : "");
        realmObject.setPk_productId(newObject.getPk_productId() != null ? newObject.getPk_productId() : "");
        realmObject.setProductName(newObject.getProductName() != null ? newObject.getProductName() : "");
        realmObject.setCompanyName(newObject.getCompanyName() != null ? newObject.getCompanyName() : "");
        realmObject.setEmailID(newObject.getEmailID() != null ? newObject.getEmailID() : "");
        realmObject.setMobileNo(newObject.getMobileNo() != null ? newObject.getMobileNo() : "");
        realmObject.setAlternate_number(newObject.getAlternate_number() != null ? newObject.getAlternate_number() : "");
        realmObject.setAddress(newObject.getAddress() != null ? newObject.getAddress() : "");
        realmObject.setFk_cityId(newObject.getFk_cityId() != null ? newObject.getFk_cityId() : "");
        realmObject.setCity_name(newObject.getCity_name() != null ? newObject.getCity_name() : "");
        realmObject.setFk_locId(newObject.getFk_locId() != null ? newObject.getFk_locId() : "");
        realmObject.setTerritoryName(newObject.getTerritoryName() != null ? newObject.getTerritoryName() : "");
        realmObject.setFk_assignempid(newObject.getFk_assignempid() != null ? newObject.getFk_assignempid() : "");
        realmObject.setAssigned_to_name(newObject.getAssigned_to_name() != null ? newObject.getAssigned_to_name() : "");
        realmObject.setRemarks(newObject.getRemarks() != null ? newObject.getRemarks() : "");
        realmObject.setIs_active(newObject.getIs_active() != null ? newObject.getIs_active() : "");
        realmObject.setStatus_id(newObject.getStatus_id() != null ? newObject.getStatus_id() : "");
        realmObject.setStatusDes(newObject.getStatusDes() != null ? newObject.getStatusDes() : "");
        return realmObject;
    }

    /**
     * Checks isValid first, so a proxy whose Realm is closed or whose row is gone prints "Invalid
     * object" instead of throwing from an accessor.
     */
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        // Reads all 21 columns through the getters in FIELD_NAMES order. Null strings, if any were
        // stored, print as the word null.
        return "SuspectLocalModel = [" + "{suspect_id_local:" + getSuspect_id_local() + "}" + "," + "{fk_customerId:" + getFk_customerId() + "}" + "," + "{customerName:" + getCustomerName() + "}" + "," + "{suspectName:" + getSuspectName() + "}" + "," + "{pk_productId:" + getPk_productId() + "}" + "," + "{ProductName:" + getProductName() + "}" + "," + "{companyName:" + getCompanyName() + "}" + "," + "{emailID:" + getEmailID() + "}" + "," + "{mobileNo:" + getMobileNo() + "}" + "," + "{alternate_number:" + getAlternate_number() + "}" + "," + "{address:" + getAddress() + "}" + "," + "{fk_cityId:" + getFk_cityId() + "}" + "," + "{city_name:" + getCity_name() + "}" + "," + "{fk_locId:" + getFk_locId() + "}" + "," + "{TerritoryName:" + getTerritoryName() + "}" + "," + "{fk_assignempid:" + getFk_assignempid() + "}" + "," + "{assigned_to_name:" + getAssigned_to_name() + "}" + "," + "{remarks:" + getRemarks() + "}" + "," + "{is_active:" + getIs_active() + "}" + "," + "{status_id:" + getStatus_id() + "}" + "," + "{statusDes:" + getStatusDes() + "}" + "]";
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares.
     * Equal proxies therefore get the same hash, while the field values play no part.
     */
    public int hashCode() {
        int result;
        String realmName = this.realm.getPath();
        String tableName = this.row.getTable().getName();
        long rowIndex = this.row.getIndex();
        if (realmName != null) {
            result = realmName.hashCode();
        } else {
            result = 0;
        }
        // Each step multiplies by 31 and adds the next part, with 527 = 17 * 31 as the seed. For
        // example, path and table hashes of 0 and row index 5 give (527 * 31) * 31 + 5 = 506452.
        int i2 = ((result + 527) * 31) + (tableName != null ? tableName.hashCode() : 0);
        // XORing the index with itself shifted right by 32 folds the high half of the 64-bit index
        // into the low half before the int cast. For any index below 2^32 this is just the index.
        return (i2 * 31) + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in the same Realm file. Two separate lookups of one row compare equal even though
     * they are different objects.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used instead of instanceof, so a plain SuspectLocalModel that is not a proxy
        // is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SuspectLocalModelRealmProxy aSuspectLocalModel = (SuspectLocalModelRealmProxy) o;
        String path = this.realm.getPath();
        String otherPath = aSuspectLocalModel.realm.getPath();
        // Null-aware comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        String tableName = this.row.getTable().getName();
        String otherTableName = aSuspectLocalModel.row.getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // Field values are never compared, so two rows holding identical data are still unequal.
        if (this.row.getIndex() == aSuspectLocalModel.row.getIndex()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the table name that initTable and validateTable both use.
     */
    public static String getTableName() {
        return "class_SuspectLocalModel";
    }
}
