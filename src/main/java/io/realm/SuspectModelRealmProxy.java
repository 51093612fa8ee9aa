/*
 * Maps the SuspectModel type onto a Realm table named class_SuspectModel, in which all 24 columns
 * are strings, and gives each managed SuspectModel its field access by reading and writing the
 * current row. initTable creates the table with its columns in FIELD_NAMES order. validateTable
 * checks an existing table against that list and fills the static column indices and the
 * columnIndices map, so it has to run before any getter or setter is used. New rows come from a
 * JSONObject, from a streaming JsonReader, or from a copy of another SuspectModel; each of these
 * calls realm.createObject and then the setters, turning JSON null or Java null into an empty
 * string. equals and hashCode identify an object by Realm file path, table name and row index, not
 * by its field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.minovex.crm_database.models.suspect_models.SuspectModel;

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
 * Serves as the managed form of SuspectModel. It subclasses the model so it can stand in wherever
 * a SuspectModel is expected, and it overrides each accessor so that values live in the Realm row
 * instead of in Java fields. The realm and row fields it uses are inherited, and they must point
 * at an open Realm and at a row of class_SuspectModel.
 */
public class SuspectModelRealmProxy extends com.minovex.crm_database.models.suspect_models.SuspectModel
    implements RealmObjectProxy {

    // Column indices, resolved in validateTable
    private static long INDEX_PK_SUSPECTID;
    /**
     * Like INDEX_PK_SUSPECTID above, each of these holds a column position that is static and
     * shared by every proxy instance. Each stays 0 until validateTable assigns it, so an accessor
     * called earlier would address column 0 rather than its own column.
     */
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
    private static long INDEX_FK_ASSIGNEMPID;
    private static long INDEX_REMARKS;
    private static long INDEX_FK_LOCID;
    private static long INDEX_FK_CITYID;
    private static long INDEX_FK_CUSTOMERID;
    private static long INDEX_PK_PRODUCTID;
    private static long INDEX_STATUS_ID;

    /**
     * Reads pk_suspectId straight from the backing row on every call; nothing is cached in this
     * object, and each call goes to the row at INDEX_PK_SUSPECTID.
     */
    public String getPk_suspectId() {
        // The validity check comes first, so a failing check throws before the row is touched;
        // every getter and setter in this class repeats this same two-step pattern.
        realm.checkIfValid();
        return row.getString(INDEX_PK_SUSPECTID);
    }

    /**
     * Writes pk_suspectId into the row as given. Unlike copy, update and the JSON readers, this
     * setter does not turn null into an empty string itself.
     */
    public void setPk_suspectId(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_PK_SUSPECTID, value);
        }

    public String getSuspectCode() {
        realm.checkIfValid();
        return row.getString(INDEX_SUSPECTCODE);
    }

    public void setSuspectCode(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_SUSPECTCODE, value);
        }

    public String getSuspectName() {
        realm.checkIfValid();
        return row.getString(INDEX_SUSPECTNAME);
    }

    public void setSuspectName(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_SUSPECTNAME, value);
        }

    public String getCompanyName() {
        realm.checkIfValid();
        return row.getString(INDEX_COMPANYNAME);
    }

    public void setCompanyName(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_COMPANYNAME, value);
        }

    public String getAddress() {
        realm.checkIfValid();
        return row.getString(INDEX_ADDRESS);
    }

    public void setAddress(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_ADDRESS, value);
        }

    public String getMobileNo() {
        realm.checkIfValid();
        return row.getString(INDEX_MOBILENO);
    }

    public void setMobileNo(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_MOBILENO, value);
        }

    public String getDated() {
        realm.checkIfValid();
        return row.getString(INDEX_DATED);
    }

    public void setDated(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_DATED, value);
        }

    /**
     * The column is named emailID with a capital ID, so JSON input under the key emailId would not
     * reach this setter from either JSON reader.
     */
    public String getEmailID() {
        realm.checkIfValid();
        return row.getString(INDEX_EMAILID);
    }

    public void setEmailID(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_EMAILID, value);
        }

    /**
     * TerritoryName keeps its capital first letter in the column name, the field list and the JSON
     * keys, so all of them must agree on that exact spelling if the field is renamed.
     */
    public String getTerritoryName() {
        realm.checkIfValid();
        return row.getString(INDEX_TERRITORYNAME);
    }

    public void setTerritoryName(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_TERRITORYNAME, value);
        }

    /**
     * ProductName is spelled with a capital P everywhere in this class. A JSON key productName
     * would fall through to skipValue in createUsingJsonStream and would never be looked up by
     * createOrUpdateUsingJsonObject.
     */
    public String getProductName() {
        realm.checkIfValid();
        return row.getString(INDEX_PRODUCTNAME);
    }

    public void setProductName(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_PRODUCTNAME, value);
        }

    public String getEmpname() {
        realm.checkIfValid();
        return row.getString(INDEX_EMPNAME);
    }

    public void setEmpname(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_EMPNAME, value);
        }

    /**
     * CurrentFollowUpRemarks is a separate column from the remarks column behind getRemarks, and
     * the two are filled from different JSON keys.
     */
    public String getCurrentFollowUpRemarks() {
        realm.checkIfValid();
        return row.getString(INDEX_CURRENTFOLLOWUPREMARKS);
    }

    public void setCurrentFollowUpRemarks(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_CURRENTFOLLOWUPREMARKS, value);
        }

    /**
     * The follow-up date is held as a string, like dated, so the row keeps whatever text the JSON
     * or the caller supplied, without any parsing.
     */
    public String getNextFollowUpDate() {
        realm.checkIfValid();
        return row.getString(INDEX_NEXTFOLLOWUPDATE);
    }

    public void setNextFollowUpDate(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_NEXTFOLLOWUPDATE, value);
        }

    /**
     * isConverttoProspect is a string column, not a boolean. JSONObject.getString turns a JSON
     * true into the text true, but JsonReader.nextString in createUsingJsonStream throws on a
     * boolean token.
     */
    public String getIsConverttoProspect() {
        realm.checkIfValid();
        return row.getString(INDEX_ISCONVERTTOPROSPECT);
    }

    public void setIsConverttoProspect(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_ISCONVERTTOPROSPECT, value);
        }

    public String getStatusDes() {
        realm.checkIfValid();
        return row.getString(INDEX_STATUSDES);
    }

    public void setStatusDes(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_STATUSDES, value);
        }

    /**
     * customerName and fk_customerId are independent string columns, and nothing in this class
     * keeps them consistent with each other.
     */
    public String getCustomerName() {
        realm.checkIfValid();
        return row.getString(INDEX_CUSTOMERNAME);
    }

    public void setCustomerName(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_CUSTOMERNAME, value);
        }

    public String getProspectCode() {
        realm.checkIfValid();
        return row.getString(INDEX_PROSPECTCODE);
    }

    public void setProspectCode(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_PROSPECTCODE, value);
        }

    /**
     * fk_assignempid is all lower case in its column name and its JSON key, unlike other fk_
     * columns such as fk_locId, and matching is exact and case-sensitive.
     */
    public String getFk_assignempid() {
        realm.checkIfValid();
        return row.getString(INDEX_FK_ASSIGNEMPID);
    }

    public void setFk_assignempid(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_FK_ASSIGNEMPID, value);
        }

    public String getRemarks() {
        realm.checkIfValid();
        return row.getString(INDEX_REMARKS);
    }

    public void setRemarks(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_REMARKS, value);
        }

    public String getFk_locId() {
        realm.checkIfValid();
        return row.getString(INDEX_FK_LOCID);
    }

    public void setFk_locId(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_FK_LOCID, value);
        }

    public String getFk_cityId() {
        realm.checkIfValid();
        return row.getString(INDEX_FK_CITYID);
    }

    public void setFk_cityId(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_FK_CITYID, value);
        }

    public String getFk_customerId() {
        realm.checkIfValid();
        return row.getString(INDEX_FK_CUSTOMERID);
    }

    public void setFk_customerId(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_FK_CUSTOMERID, value);
        }

    public String getPk_productId() {
        realm.checkIfValid();
        return row.getString(INDEX_PK_PRODUCTID);
    }

    public void setPk_productId(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_PK_PRODUCTID, value);
        }

    /**
     * status_id and statusDes are independent columns, so setting one never touches the other.
     */
    public String getStatus_id() {
        realm.checkIfValid();
        return row.getString(INDEX_STATUS_ID);
    }

    public void setStatus_id(String value) {
        realm.checkIfValid();
                    row.setString(INDEX_STATUS_ID, value);
        }

    /**
     * Returns the class_SuspectModel table, first creating it with its 24 string columns when the
     * transaction lacks it. Columns are added in FIELD_NAMES order, so on a fresh table column i
     * holds FIELD_NAMES entry i, but validateTable still looks each index up by name rather than
     * relying on that order.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // The create branch runs only when the transaction has no such table, so calling initTable
        // again never adds duplicate columns.
        if (!transaction.hasTable("class_SuspectModel")) {
            Table table = transaction.getTable("class_SuspectModel");
            // Every column is ColumnType.STRING, the type that validateTable later demands for
            // each name.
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
        table.addColumn(ColumnType.STRING, "fk_assignempid");
        table.addColumn(ColumnType.STRING, "remarks");
        table.addColumn(ColumnType.STRING, "fk_locId");
        table.addColumn(ColumnType.STRING, "fk_cityId");
        table.addColumn(ColumnType.STRING, "fk_customerId");
        table.addColumn(ColumnType.STRING, "pk_productId");
        table.addColumn(ColumnType.STRING, "status_id");
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as it is; its columns are not compared with FIELD_NAMES
        // until validateTable runs.
        return transaction.getTable("class_SuspectModel");
    }

    /**
     * Confirms that the stored table matches this class and records where each column lives. Any
     * mismatch throws RealmMigrationNeededException carrying the Realm file path. The checks run
     * in this order: table present, exactly 24 columns, each field name found, then each column's
     * type is STRING. The INDEX fields are assigned only after every name lookup has passed.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        // A missing table is reported before any column work, so a Realm file whose schema lacks
        // this class fails right here.
        if (!transaction.hasTable("class_SuspectModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The SuspectModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_SuspectModel");
        // The expected count is fixed at 24, the size of FIELD_NAMES. A table with 25 columns
        // fails here with expected 24 but was 25 before any name is checked, so adding a field
        // means changing this number, FIELD_NAMES and initTable together.
        final long columnCount = 24;
        if (table.getColumnCount() != columnCount) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected " + columnCount + " but was " + table.getColumnCount());
        }
        // Builds a name-to-type map of the columns actually present, read by position from 0 to
        // 23, so that the type checks below can look each column up by name.
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // A fresh map replaces the static columnIndices on each call, so the most recently
        // validated table decides what getColumnIndices returns.
        columnIndices = new HashMap<String, Long>();
        // Walks FIELD_NAMES in order. A table with 24 columns where one is named differently, say
        // territoryName instead of TerritoryName, passes the count check but throws here.
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            // getColumnIndex reports an absent name as -1, and that value is turned into the
            // migration exception instead of being stored as an index.
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type SuspectModel");
            }
            columnIndices.put(fieldName, index);
        }

        // The static indices are looked up by name again. The loop above has already shown that
        // every one of these names exists, so none of them can be -1 here.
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
        INDEX_FK_ASSIGNEMPID = table.getColumnIndex("fk_assignempid");
        INDEX_REMARKS = table.getColumnIndex("remarks");
        INDEX_FK_LOCID = table.getColumnIndex("fk_locId");
        INDEX_FK_CITYID = table.getColumnIndex("fk_cityId");
        INDEX_FK_CUSTOMERID = table.getColumnIndex("fk_customerId");
        INDEX_PK_PRODUCTID = table.getColumnIndex("pk_productId");
        INDEX_STATUS_ID = table.getColumnIndex("status_id");

        // Check if all columns of the domain class SuspectModel is present in the table.
        if (!columnTypes.containsKey("pk_suspectId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_suspectId'");
        }
        // Each field gets the same pair of checks: presence in the map built above, then an exact
        // STRING type. A column with the right name but another type fails on this second check.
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

        if (!columnTypes.containsKey("fk_assignempid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_assignempid'");
        }
        if (columnTypes.get("fk_assignempid") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_assignempid'");
        }

        if (!columnTypes.containsKey("remarks")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'remarks'");
        }
        if (columnTypes.get("remarks") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'remarks'");
        }

        if (!columnTypes.containsKey("fk_locId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_locId'");
        }
        if (columnTypes.get("fk_locId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_locId'");
        }

        if (!columnTypes.containsKey("fk_cityId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_cityId'");
        }
        if (columnTypes.get("fk_cityId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_cityId'");
        }

        if (!columnTypes.containsKey("fk_customerId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fk_customerId'");
        }
        if (columnTypes.get("fk_customerId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fk_customerId'");
        }

        if (!columnTypes.containsKey("pk_productId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pk_productId'");
        }
        if (columnTypes.get("pk_productId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pk_productId'");
        }

        // status_id is the last of the 24 checks; passing it means the table matches this class by
        // column count, name and type.
        if (!columnTypes.containsKey("status_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status_id'");
        }
        if (columnTypes.get("status_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'status_id'");
        }
    }

    /**
     * Returns the fixed table name. initTable and validateTable use the same literal, so all three
     * must change together.
     */
    public static String getTableName() {
        return "class_SuspectModel";
    }

    /**
     * Hands out the shared unmodifiable list, so callers cannot add or remove names. Its order is
     * the order in which initTable creates columns and validateTable checks names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Filled once by the static block below when the class loads, and never reassigned, since the
     * field is final.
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
        fieldNames.add("fk_assignempid");
        fieldNames.add("remarks");
        fieldNames.add("fk_locId");
        fieldNames.add("fk_cityId");
        fieldNames.add("fk_customerId");
        fieldNames.add("pk_productId");
        fieldNames.add("status_id");
        // Wrapping the list makes any add or remove on it throw UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Maps each field name to its column position. It is static, so every proxy and caller shares
     * one map, and it stays null until validateTable first runs.
     */
    private static Map<String, Long> columnIndices;


    /**
     * Returns the map object itself rather than a copy, so it reflects the latest validateTable
     * call, and it returns null if none has run yet.
     */
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }






    /**
     * Adds a new SuspectModel row, fills it from the JSON object one key per column, and returns
     * the new managed object. Each field is handled the same way: a missing key leaves the column
     * as createObject left it, a key holding JSON null stores an empty string, and any other value
     * goes through getString. Keys that are not column names are never looked at.
     */
    public static SuspectModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read, so even an empty JSON object yields a new
        // row; createObject needs the caller's write transaction to be open.
        SuspectModel obj = realm.createObject(SuspectModel.class);


        // has() separates an absent key from one that is present with null, and only present keys
        // change the row.
        if (json.has("pk_suspectId")) {
            // A present null is stored as an empty string, so after import a column cannot
            // distinguish a JSON null from an empty JSON string.
            if (json.isNull("pk_suspectId")) {
                obj.setPk_suspectId("");
            } else {
                // getString converts non-string values to text, so {"pk_suspectId": 42} stores the
                // string 42.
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
        if (json.has("fk_assignempid")) {
            if (json.isNull("fk_assignempid")) {
                obj.setFk_assignempid("");
            } else {
                obj.setFk_assignempid((String) json.getString("fk_assignempid"));
            }
        }
        if (json.has("remarks")) {
            if (json.isNull("remarks")) {
                obj.setRemarks("");
            } else {
                obj.setRemarks((String) json.getString("remarks"));
            }
        }
        if (json.has("fk_locId")) {
            if (json.isNull("fk_locId")) {
                obj.setFk_locId("");
            } else {
                obj.setFk_locId((String) json.getString("fk_locId"));
            }
        }
        if (json.has("fk_cityId")) {
            if (json.isNull("fk_cityId")) {
                obj.setFk_cityId("");
            } else {
                obj.setFk_cityId((String) json.getString("fk_cityId"));
            }
        }
        if (json.has("fk_customerId")) {
            if (json.isNull("fk_customerId")) {
                obj.setFk_customerId("");
            } else {
                obj.setFk_customerId((String) json.getString("fk_customerId"));
            }
        }
        if (json.has("pk_productId")) {
            if (json.isNull("pk_productId")) {
                obj.setPk_productId("");
            } else {
                obj.setPk_productId((String) json.getString("pk_productId"));
            }
        }
        if (json.has("status_id")) {
            if (json.isNull("status_id")) {
                obj.setStatus_id("");
            } else {
                obj.setStatus_id((String) json.getString("status_id"));
            }
        }
        // The returned object is the managed proxy from createObject, already holding every value
        // written above.
        return obj;
    }

    /**
     * Reads one JSON object token by token and fills a new SuspectModel row as each recognised
     * name arrives, without first building a JSONObject. The reader must sit just before the
     * object's opening brace, and afterwards it sits just past the closing one.
     */
    public static SuspectModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row exists before parsing starts, so an IOException partway through leaves a row
        // holding only the fields read up to that point.
        SuspectModel obj = realm.createObject(SuspectModel.class);
            reader.beginObject();
            while (reader.hasNext()) {
                // Names arrive in input order, not FIELD_NAMES order. If a name repeats, each
                // occurrence is applied in turn and the last value wins.
                String name = reader.nextName();

                if (name.equals("pk_suspectId")) {
                    // peek() looks at the value without consuming it, which is how a JSON null is
                    // told apart from a string before the setter argument is chosen.
                    if (reader.peek() == JsonToken.NULL) {

                       obj.setPk_suspectId("");
                        // The null token must still be consumed. Without skipValue, the next
                        // nextName call would find a NULL token where a name is expected and
                        // throw.
                        reader.skipValue();
                    } else {

                    // nextString also accepts a number token and returns its text, so 42 stores
                    // 42, while a boolean or a nested object here makes nextString throw.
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
                } else if (name.equals("fk_assignempid")) {
                    if (reader.peek() == JsonToken.NULL) {

                       obj.setFk_assignempid("");
                        reader.skipValue();
                    } else {

                    obj.setFk_assignempid((String) reader.nextString());
                    }
                } else if (name.equals("remarks")) {
                    if (reader.peek() == JsonToken.NULL) {

                       obj.setRemarks("");
                        reader.skipValue();
                    } else {

                    obj.setRemarks((String) reader.nextString());
                    }
                } else if (name.equals("fk_locId")) {
                    if (reader.peek() == JsonToken.NULL) {

                       obj.setFk_locId("");
                        reader.skipValue();
                    } else {

                    obj.setFk_locId((String) reader.nextString());
                    }
                } else if (name.equals("fk_cityId")) {
                    if (reader.peek() == JsonToken.NULL) {

                       obj.setFk_cityId("");
                        reader.skipValue();
                    } else {

                    obj.setFk_cityId((String) reader.nextString());
                    }
                } else if (name.equals("fk_customerId")) {
                    if (reader.peek() == JsonToken.NULL) {

                       obj.setFk_customerId("");
                        reader.skipValue();
                    } else {

                    obj.setFk_customerId((String) reader.nextString());
                    }
                } else if (name.equals("pk_productId")) {
                    if (reader.peek() == JsonToken.NULL) {

                       obj.setPk_productId("");
                        reader.skipValue();
                    } else {

                    obj.setPk_productId((String) reader.nextString());
                    }
                } else if (name.equals("status_id")) {
                    if (reader.peek() == JsonToken.NULL) {

                       obj.setStatus_id("");
                        reader.skipValue();
                    } else {

                    obj.setStatus_id((String) reader.nextString());
                    }
                } else {
                    // Any name that is not a column has its value skipped whole, including a
                    // nested object or array, so extra keys in the input are ignored.
                    reader.skipValue();
                }
        }
        // Closing the object consumes its closing brace, leaving the reader ready for whatever
        // follows, such as the next element of an enclosing array.
        reader.endObject();

        return obj;
    }


    /**
     * Returns a SuspectModel managed by the given Realm: the same instance when it already belongs
     * to a Realm on the same file, otherwise a new row built by copy.
     */
    public static SuspectModel copyOrUpdate(Realm realm, SuspectModel object, boolean update, Map<RealmObject,
        RealmObjectProxy> cache) {

                     // An unmanaged object has a null realm and always goes to copy. A managed one
                     // is matched by file path, so two Realm instances opened on the same file
                     // count as the same and no duplicate row is made, while an object from a
                     // Realm on another file is copied.
                     if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
                    return object;
                    }

        SuspectModel realmObject = copy(realm, object, update, cache);
        return realmObject;

        }
    /**
     * Creates a new row and copies all 24 values from object into it through the getters and
     * setters, storing an empty string wherever the source returns null.
     */
    public static SuspectModel copy(Realm realm, SuspectModel object, boolean update, Map<RealmObject,
        RealmObjectProxy> cache) {
        // The new row is created before any value is read, so it starts out empty and each setter
        // below fills one column.
        SuspectModel realmObject = realm.createObject(SuspectModel.class);
        // The source is entered in cache against the new proxy before the fields are copied, so
        // the map already pairs them while the copy runs. The cast relies on createObject
        // returning an instance that implements RealmObjectProxy.
        cache.put(object, (RealmObjectProxy) realmObject);

            // Null values from the source become empty strings column by column; for example, a
            // source with mobileNo null and suspectName S1 yields a row with an empty mobileNo and
            // suspectName S1.
            SuspectModel realmObjectSource = (SuspectModel) object;
                            ((SuspectModel) realmObject).setPk_suspectId(realmObjectSource.getPk_suspectId()!= null ? realmObjectSource.getPk_suspectId() :  "" );
                            ((SuspectModel) realmObject).setSuspectCode(realmObjectSource.getSuspectCode()!= null ? realmObjectSource.getSuspectCode() :  "" );
                            ((SuspectModel) realmObject).setSuspectName(realmObjectSource.getSuspectName()!= null ? realmObjectSource.getSuspectName() :  "" );
                            ((SuspectModel) realmObject).setCompanyName(realmObjectSource.getCompanyName()!= null ? realmObjectSource.getCompanyName() :  "" );
                            ((SuspectModel) realmObject).setAddress(realmObjectSource.getAddress()!= null ? realmObjectSource.getAddress() :  "" );
                            ((SuspectModel) realmObject).setMobileNo(realmObjectSource.getMobileNo()!= null ? realmObjectSource.getMobileNo() :  "" );
                            ((SuspectModel) realmObject).setDated(realmObjectSource.getDated()!= null ? realmObjectSource.getDated() :  "" );
                            ((SuspectModel) realmObject).setEmailID(realmObjectSource.getEmailID()!= null ? realmObjectSource.getEmailID() :  "" );
                            ((SuspectModel) realmObject).setTerritoryName(realmObjectSource.getTerritoryName()!= null ? realmObjectSource.getTerritoryName() :  "" );
                            ((SuspectModel) realmObject).setProductName(realmObjectSource.getProductName()!= null ? realmObjectSource.getProductName() :  "" );
                            ((SuspectModel) realmObject).setEmpname(realmObjectSource.getEmpname()!= null ? realmObjectSource.getEmpname() :  "" );
                            ((SuspectModel) realmObject).setCurrentFollowUpRemarks(realmObjectSource.getCurrentFollowUpRemarks()!= null ? realmObjectSource.getCurrentFollowUpRemarks() :  "" );
                            ((SuspectModel) realmObject).setNextFollowUpDate(realmObjectSource.getNextFollowUpDate()!= null ? realmObjectSource.getNextFollowUpDate() :  "" );
                            ((SuspectModel) realmObject).setIsConverttoProspect(realmObjectSource.getIsConverttoProspect()!= null ? realmObjectSource.getIsConverttoProspect() :  "" );
                            ((SuspectModel) realmObject).setStatusDes(realmObjectSource.getStatusDes()!= null ? realmObjectSource.getStatusDes() :  "" );
                            ((SuspectModel) realmObject).setCustomerName(realmObjectSource.getCustomerName()!= null ? realmObjectSource.getCustomerName() :  "" );
                            ((SuspectModel) realmObject).setProspectCode(realmObjectSource.getProspectCode()!= null ? realmObjectSource.getProspectCode() :  "" );
                            ((SuspectModel) realmObject).setFk_assignempid(realmObjectSource.getFk_assignempid()!= null ? realmObjectSource.getFk_assignempid() :  "" );
                            ((SuspectModel) realmObject).setRemarks(realmObjectSource.getRemarks()!= null ? realmObjectSource.getRemarks() :  "" );
                            ((SuspectModel) realmObject).setFk_locId(realmObjectSource.getFk_locId()!= null ? realmObjectSource.getFk_locId() :  "" );
                            ((SuspectModel) realmObject).setFk_cityId(realmObjectSource.getFk_cityId()!= null ? realmObjectSource.getFk_cityId() :  "" );
                            ((SuspectModel) realmObject).setFk_customerId(realmObjectSource.getFk_customerId()!= null ? realmObjectSource.getFk_customerId() :  "" );
                            ((SuspectModel) realmObject).setPk_productId(realmObjectSource.getPk_productId()!= null ? realmObjectSource.getPk_productId() :  "" );
                            ((SuspectModel) realmObject).setStatus_id(realmObjectSource.getStatus_id()!= null ? realmObjectSource.getStatus_id() :  "" );
                    // Returns the new managed copy, never the source object.
                    return realmObject;
        }

        /**
         * Overwrites all 24 columns of the managed realmObject with the values of newObject,
         * writing an empty string for each null, and returns realmObject itself. No new row is
         * created, and every column is written even when its value has not changed.
         */
        static SuspectModel update(Realm realm, SuspectModel realmObject, SuspectModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
                                    ((SuspectModel) realmObject).setPk_suspectId(newObject.getPk_suspectId()!= null ? newObject.getPk_suspectId() :  "" );
                                    ((SuspectModel) realmObject).setSuspectCode(newObject.getSuspectCode()!= null ? newObject.getSuspectCode() :  "" );
                                    ((SuspectModel) realmObject).setSuspectName(newObject.getSuspectName()!= null ? newObject.getSuspectName() :  "" );
                                    ((SuspectModel) realmObject).setCompanyName(newObject.getCompanyName()!= null ? newObject.getCompanyName() :  "" );
                                    ((SuspectModel) realmObject).setAddress(newObject.getAddress()!= null ? newObject.getAddress() :  "" );
                                    ((SuspectModel) realmObject).setMobileNo(newObject.getMobileNo()!= null ? newObject.getMobileNo() :  "" );
                                    ((SuspectModel) realmObject).setDated(newObject.getDated()!= null ? newObject.getDated() :  "" );
                                    ((SuspectModel) realmObject).setEmailID(newObject.getEmailID()!= null ? newObject.getEmailID() :  "" );
                                    ((SuspectModel) realmObject).setTerritoryName(newObject.getTerritoryName()!= null ? newObject.getTerritoryName() :  "" );
                                    ((SuspectModel) realmObject).setProductName(newObject.getProductName()!= null ? newObject.getProductName() :  "" );
                                    ((SuspectModel) realmObject).setEmpname(newObject.getEmpname()!= null ? newObject.getEmpname() :  "" );
                                    ((SuspectModel) realmObject).setCurrentFollowUpRemarks(newObject.getCurrentFollowUpRemarks()!= null ? newObject.getCurrentFollowUpRemarks() :  "" );
                                    ((SuspectModel) realmObject).setNextFollowUpDate(newObject.getNextFollowUpDate()!= null ? newObject.getNextFollowUpDate() :  "" );
                                    ((SuspectModel) realmObject).setIsConverttoProspect(newObject.getIsConverttoProspect()!= null ? newObject.getIsConverttoProspect() :  "" );
                                    ((SuspectModel) realmObject).setStatusDes(newObject.getStatusDes()!= null ? newObject.getStatusDes() :  "" );
                                    ((SuspectModel) realmObject).setCustomerName(newObject.getCustomerName()!= null ? newObject.getCustomerName() :  "" );
                                    ((SuspectModel) realmObject).setProspectCode(newObject.getProspectCode()!= null ? newObject.getProspectCode() :  "" );
                                    ((SuspectModel) realmObject).setFk_assignempid(newObject.getFk_assignempid()!= null ? newObject.getFk_assignempid() :  "" );
                                    ((SuspectModel) realmObject).setRemarks(newObject.getRemarks()!= null ? newObject.getRemarks() :  "" );
                                    ((SuspectModel) realmObject).setFk_locId(newObject.getFk_locId()!= null ? newObject.getFk_locId() :  "" );
                                    ((SuspectModel) realmObject).setFk_cityId(newObject.getFk_cityId()!= null ? newObject.getFk_cityId() :  "" );
                                    ((SuspectModel) realmObject).setFk_customerId(newObject.getFk_customerId()!= null ? newObject.getFk_customerId() :  "" );
                                    ((SuspectModel) realmObject).setPk_productId(newObject.getPk_productId()!= null ? newObject.getPk_productId() :  "" );
                                    ((SuspectModel) realmObject).setStatus_id(newObject.getStatus_id()!= null ? newObject.getStatus_id() :  "" );
                    return realmObject;
    }

    /**
     * Lists every column as {name:value} pairs in FIELD_NAMES order inside SuspectModel = [ and ],
     * for example SuspectModel = [{pk_suspectId:S1},{suspectCode:C7},...,{status_id:2}].
     */
    @Override
    public String toString() {
        // Returns early for an invalid object, so no getter reads a row that is no longer valid.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SuspectModel = [");
        stringBuilder.append("{pk_suspectId:");
        // A null from a getter is appended by StringBuilder as the text null.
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
        stringBuilder.append(",");
        stringBuilder.append("{fk_assignempid:");
        stringBuilder.append(getFk_assignempid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(getRemarks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fk_locId:");
        stringBuilder.append(getFk_locId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fk_cityId:");
        stringBuilder.append(getFk_cityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fk_customerId:");
        stringBuilder.append(getFk_customerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pk_productId:");
        stringBuilder.append(getPk_productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_id:");
        stringBuilder.append(getStatus_id());
        stringBuilder.append("}");
        // The closing bracket follows the last pair with no trailing comma, because a comma is
        // appended only between pairs.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derives the hash from where the object lives, not from its field values: the Realm file
     * path, the table name and the row index, combined with the usual 17 and 31 multipliers. Two
     * proxies for the same row hash alike, which matches equals, and editing a column does not
     * change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by xoring its high half into its low half. Row
        // 5 gives 5, while row 4294967297 (2^32 + 1) xors to 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Treats two proxies as equal when they are the same class and point at the same row index of
     * the same table in a Realm with the same file path; column values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() equality, not instanceof, so a plain SuspectModel never equals a proxy
        // even if all its values match.
        if (o == null || getClass() != o.getClass()) return false;

        SuspectModelRealmProxy aSuspectModel = (SuspectModelRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aSuspectModel.realm.getPath();
        // The comparison tolerates null: two null paths count as equal, but one null and one
        // non-null path do not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aSuspectModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name, since index 3 in two
        // different tables or files is a different row.
        if (row.getIndex() != aSuspectModel.row.getIndex()) return false;

        return true;
    }

}
