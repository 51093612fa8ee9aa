/*
 * Maps the OpportunityLocalModel entity onto a Realm table named class_OpportunityLocalModel with
 * 32 string columns, and supplies the managed subclass whose accessors read and write one row of
 * that table. initTable creates the table when it is absent. validateTable checks an existing
 * table and fills the static column indices and the name-to-index map, which all accessors and
 * getColumnIndices depend on, so it has to run before any of them. Rows are filled from a
 * JSONObject, from a streaming JsonReader, or by copying another instance, and each path stores an
 * empty string where its source holds null. Equality and hashing use the Realm file path, table
 * name and row index, not the field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.minovex.crm_database.models.opportunity_models.OpportunityLocalModel;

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
 * Managed instances are this subclass. Every getter and setter is overridden to go through the
 * inherited row at a static column index, after asking the inherited realm whether it can still be
 * used, so reads and writes land in the table row and do not call the superclass accessors.
 */
public class OpportunityLocalModelRealmProxy extends OpportunityLocalModel
        implements RealmObjectProxy {

    /**
     * Column positions of the 32 fields in the current table, shared by all instances because they
     * are static. They hold Java's default 0 until validateTable assigns them, so before that call
     * the accessors would address column 0, opportunity_id_local.
     */
    private static long INDEX_OPPORTUNITY_ID_LOCAL;
    private static long INDEX_PROSPECT_ID;
    private static long INDEX_PROSPECT_NAME;
    private static long INDEX_PRODUCT_NAME;
    private static long INDEX_PRODUCT_ID;
    private static long INDEX_OPPORTUNITY_NAME;
    private static long INDEX_OPPORTUNITY_REMARKS;
    private static long INDEX_OPPORTUNITY_SIZE;
    /**
     * On a table that initTable built, columns are appended in the order they are listed, so this
     * resolves to 8. On a table whose columns were added in another order it may differ, which is
     * why the value is looked up by name instead of being fixed.
     */
    private static long INDEX_BUDGET;
    private static long INDEX_EXPECTED_QUANTITY;
    private static long INDEX_CONTACT_PERSON;
    private static long INDEX_DESIGNATION;
    private static long INDEX_EMAIL_ID;
    private static long INDEX_MOBILE_NUMBER;
    private static long INDEX_ROLE;
    private static long INDEX_PRODUCT_SOURCE_ID;
    private static long INDEX_PRODUCT_SOURCE_NAME;
    private static long INDEX_OPPORTUNITY_STAGE_ID;
    private static long INDEX_ASSIGNED_TO_ID;
    private static long INDEX_ASSIGNED_TO_NAME;
    private static long INDEX_STATUS_ID;
    /**
     * opportunity_stage_name, at position 21, sits between status_id and status_name here, in
     * FIELD_NAMES and in initTable alike. The order only decides initTable's column positions,
     * since every lookup goes by name.
     */
    private static long INDEX_OPPORTUNITY_STAGE_NAME;
    private static long INDEX_STATUS_NAME;
    private static long INDEX_PRIORITY_ID;
    private static long INDEX_PRIORITY_NAME;
    private static long INDEX_PROBABILITY_ID;
    private static long INDEX_PROBABILITY_NAME;
    private static long INDEX_SALES_TYPE_ID;
    private static long INDEX_SALES_TYPE_NAME;
    private static long INDEX_MONTH_ID;
    private static long INDEX_MONTH_NAME;
    /**
     * Last of the 32 fields. On an initTable-built table this is column 31, the highest position
     * the validateTable type loop reads.
     */
    private static long INDEX_EXPECTED_REVENUE_MONTH;


    /**
     * Field names in the same order as the INDEX_ fields and initTable's columns. validateTable
     * walks this list to resolve each name and stops on the first one the table lacks.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once in the static initializer when the class loads, then wrapped so the shared
        // list cannot be changed afterwards.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("opportunity_id_local");
        fieldNames.add("prospect_id");
        fieldNames.add("prospect_name");
        fieldNames.add("product_name");
        fieldNames.add("product_id");
        fieldNames.add("opportunity_name");
        fieldNames.add("opportunity_remarks");
        fieldNames.add("opportunity_size");
        fieldNames.add("budget");
        fieldNames.add("expected_quantity");
        fieldNames.add("contact_person");
        fieldNames.add("designation");
        fieldNames.add("email_id");
        fieldNames.add("mobile_number");
        fieldNames.add("role");
        fieldNames.add("product_source_id");
        fieldNames.add("product_source_name");
        fieldNames.add("opportunity_stage_id");
        fieldNames.add("assigned_to_id");
        fieldNames.add("assigned_to_name");
        fieldNames.add("status_id");
        fieldNames.add("opportunity_stage_name");
        fieldNames.add("status_name");
        fieldNames.add("priority_id");
        fieldNames.add("priority_name");
        fieldNames.add("probability_id");
        fieldNames.add("probability_name");
        fieldNames.add("sales_type_id");
        fieldNames.add("sales_type_name");
        fieldNames.add("month_id");
        fieldNames.add("month_name");
        fieldNames.add("expected_revenue_month");
        // Because the view is unmodifiable, a caller of getFieldNames that tries to add or remove
        // a name gets an UnsupportedOperationException instead of altering the list every later
        // validation reads.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Name-to-index map handed out by getColumnIndices. It stays null until the first
     * validateTable call, and each later call replaces it with a fresh map, so holders of an old
     * map keep the old indices.
     */
    private static Map<String, Long> columnIndices;

    /**
     * Returns the opportunity_id_local column of this object's row. Like every getter here it
     * keeps no cached copy, so each call reads the row again.
     */
    @Override
    public String getOpportunity_id_local() {
        // Runs before the read, so a call on a realm that can no longer be used is stopped here
        // rather than touching the row. The setter and every other accessor start with the same
        // check.
        realm.checkIfValid();
        // The index is the static value validateTable resolved by name, so the same getter works
        // whatever position the column holds in a given file.
        return (java.lang.String) row.getString(INDEX_OPPORTUNITY_ID_LOCAL);
    }

    /**
     * Writes straight into the row, with no null check or conversion. The creation and copy
     * methods in this class pass an empty string in place of a null source value rather than
     * handing null to this setter.
     */
    @Override
    public void setOpportunity_id_local(String value) {
        realm.checkIfValid();
        // row.setString is the only write and there is no local field to keep in step, so a later
        // getter call returns this value from the table.
        row.setString(INDEX_OPPORTUNITY_ID_LOCAL, value);
    }

    /**
     * prospect_id is position 1 on an initTable-built table, but this getter relies only on
     * INDEX_PROSPECT_ID as validateTable found it.
     */
    @Override
    public String getProspect_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PROSPECT_ID);
    }

    @Override
    public void setProspect_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROSPECT_ID, value);
    }

    @Override
    public String getProspect_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PROSPECT_NAME);
    }

    @Override
    public void setProspect_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROSPECT_NAME, value);
    }

    @Override
    public String getProduct_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRODUCT_NAME);
    }

    @Override
    public void setProduct_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRODUCT_NAME, value);
    }

    @Override
    public String getProduct_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRODUCT_ID);
    }

    @Override
    public void setProduct_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRODUCT_ID, value);
    }

    @Override
    public String getOpportunity_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_OPPORTUNITY_NAME);
    }

    @Override
    public void setOpportunity_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_OPPORTUNITY_NAME, value);
    }

    @Override
    public String getOpportunity_remarks() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_OPPORTUNITY_REMARKS);
    }

    @Override
    public void setOpportunity_remarks(String value) {
        realm.checkIfValid();
        row.setString(INDEX_OPPORTUNITY_REMARKS, value);
    }

    @Override
    public String getOpportunity_size() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_OPPORTUNITY_SIZE);
    }

    @Override
    public void setOpportunity_size(String value) {
        realm.checkIfValid();
        row.setString(INDEX_OPPORTUNITY_SIZE, value);
    }

    /**
     * Stored and returned as text, like every field here. Nothing parses it, so a JSON number such
     * as 1200 arrives as "1200" and any comparison on it is a string comparison.
     */
    @Override
    public String getBudget() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_BUDGET);
    }

    /**
     * Accepts any text with no check that it is numeric, so an empty string from a JSON null and
     * "1500.5" are stored in exactly the same way.
     */
    @Override
    public void setBudget(String value) {
        realm.checkIfValid();
        row.setString(INDEX_BUDGET, value);
    }

    @Override
    public String getExpected_quantity() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_EXPECTED_QUANTITY);
    }

    @Override
    public void setExpected_quantity(String value) {
        realm.checkIfValid();
        row.setString(INDEX_EXPECTED_QUANTITY, value);
    }

    @Override
    public String getContact_person() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_CONTACT_PERSON);
    }

    @Override
    public void setContact_person(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CONTACT_PERSON, value);
    }

    @Override
    public String getDesignation() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_DESIGNATION);
    }

    @Override
    public void setDesignation(String value) {
        realm.checkIfValid();
        row.setString(INDEX_DESIGNATION, value);
    }

    @Override
    public String getEmail_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_EMAIL_ID);
    }

    @Override
    public void setEmail_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_EMAIL_ID, value);
    }

    /**
     * Held as text, so characters such as a leading plus sign or leading zeros are kept exactly as
     * they were written in a quoted source value.
     */
    @Override
    public String getMobile_number() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_MOBILE_NUMBER);
    }

    @Override
    public void setMobile_number(String value) {
        realm.checkIfValid();
        row.setString(INDEX_MOBILE_NUMBER, value);
    }

    @Override
    public String getRole() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_ROLE);
    }

    @Override
    public void setRole(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ROLE, value);
    }

    @Override
    public String getProduct_source_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRODUCT_SOURCE_ID);
    }

    @Override
    public void setProduct_source_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRODUCT_SOURCE_ID, value);
    }

    @Override
    public String getProduct_source_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRODUCT_SOURCE_NAME);
    }

    @Override
    public void setProduct_source_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRODUCT_SOURCE_NAME, value);
    }

    /**
     * This column sits at 17 on an initTable-built table, while the matching name column
     * opportunity_stage_name sits at 21, after status_id. The getter is unaffected because its
     * index is resolved by name.
     */
    @Override
    public String getOpportunity_stage_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_OPPORTUNITY_STAGE_ID);
    }

    @Override
    public void setOpportunity_stage_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_OPPORTUNITY_STAGE_ID, value);
    }

    @Override
    public String getAssigned_to_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_ASSIGNED_TO_ID);
    }

    @Override
    public void setAssigned_to_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ASSIGNED_TO_ID, value);
    }

    @Override
    public String getAssigned_to_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_ASSIGNED_TO_NAME);
    }

    @Override
    public void setAssigned_to_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ASSIGNED_TO_NAME, value);
    }

    @Override
    public String getStatus_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_STATUS_ID);
    }

    @Override
    public void setStatus_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_STATUS_ID, value);
    }

    @Override
    public String getOpportunity_stage_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_OPPORTUNITY_STAGE_NAME);
    }

    @Override
    public void setOpportunity_stage_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_OPPORTUNITY_STAGE_NAME, value);
    }

    @Override
    public String getStatus_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_STATUS_NAME);
    }

    @Override
    public void setStatus_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_STATUS_NAME, value);
    }

    @Override
    public String getPriority_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRIORITY_ID);
    }

    @Override
    public void setPriority_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRIORITY_ID, value);
    }

    @Override
    public String getPriority_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRIORITY_NAME);
    }

    @Override
    public void setPriority_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRIORITY_NAME, value);
    }

    @Override
    public String getProbability_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PROBABILITY_ID);
    }

    @Override
    public void setProbability_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROBABILITY_ID, value);
    }

    @Override
    public String getProbability_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PROBABILITY_NAME);
    }

    @Override
    public void setProbability_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROBABILITY_NAME, value);
    }

    @Override
    public String getSales_type_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_SALES_TYPE_ID);
    }

    @Override
    public void setSales_type_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_SALES_TYPE_ID, value);
    }

    @Override
    public String getSales_type_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_SALES_TYPE_NAME);
    }

    @Override
    public void setSales_type_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_SALES_TYPE_NAME, value);
    }

    /**
     * Like every id column here this is a string column, so validateTable rejects a file where
     * month_id has any other column type, raising the migration exception with the month_id
     * message.
     */
    @Override
    public String getMonth_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_MONTH_ID);
    }

    @Override
    public void setMonth_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_MONTH_ID, value);
    }

    @Override
    public String getMonth_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_MONTH_NAME);
    }

    @Override
    public void setMonth_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_MONTH_NAME, value);
    }

    /**
     * Last accessor pair. Its value is also the last entry toString prints, just before the
     * closing bracket.
     */
    @Override
    public String getExpected_revenue_month() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_EXPECTED_REVENUE_MONTH);
    }

    @Override
    public void setExpected_revenue_month(String value) {
        realm.checkIfValid();
        row.setString(INDEX_EXPECTED_REVENUE_MONTH, value);
    }


    /**
     * Creates the table with all 32 string columns when the transaction lacks it, and returns it.
     * When the table already exists it is returned untouched and no missing columns are added, so
     * a file with a different schema has to be caught by validateTable instead.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // The existence check keeps repeated calls from adding a second set of columns to the same
        // table.
        if (!transaction.hasTable("class_OpportunityLocalModel")) {
            // getTable gives a new, empty table here, since hasTable has just reported none by
            // this name.
            Table table = transaction.getTable("class_OpportunityLocalModel");
            // Columns are added in FIELD_NAMES order, so positions 0 to 31 of this table follow
            // that list. Keeping the two lists in step keeps the indices predictable, though
            // nothing checks it.
            table.addColumn(ColumnType.STRING, "opportunity_id_local");
            table.addColumn(ColumnType.STRING, "prospect_id");
            table.addColumn(ColumnType.STRING, "prospect_name");
            table.addColumn(ColumnType.STRING, "product_name");
            table.addColumn(ColumnType.STRING, "product_id");
            table.addColumn(ColumnType.STRING, "opportunity_name");
            table.addColumn(ColumnType.STRING, "opportunity_remarks");
            table.addColumn(ColumnType.STRING, "opportunity_size");
            table.addColumn(ColumnType.STRING, "budget");
            table.addColumn(ColumnType.STRING, "expected_quantity");
            table.addColumn(ColumnType.STRING, "contact_person");
            table.addColumn(ColumnType.STRING, "designation");
            table.addColumn(ColumnType.STRING, "email_id");
            table.addColumn(ColumnType.STRING, "mobile_number");
            table.addColumn(ColumnType.STRING, "role");
            table.addColumn(ColumnType.STRING, "product_source_id");
            table.addColumn(ColumnType.STRING, "product_source_name");
            table.addColumn(ColumnType.STRING, "opportunity_stage_id");
            table.addColumn(ColumnType.STRING, "assigned_to_id");
            table.addColumn(ColumnType.STRING, "assigned_to_name");
            table.addColumn(ColumnType.STRING, "status_id");
            table.addColumn(ColumnType.STRING, "opportunity_stage_name");
            table.addColumn(ColumnType.STRING, "status_name");
            table.addColumn(ColumnType.STRING, "priority_id");
            table.addColumn(ColumnType.STRING, "priority_name");
            table.addColumn(ColumnType.STRING, "probability_id");
            table.addColumn(ColumnType.STRING, "probability_name");
            table.addColumn(ColumnType.STRING, "sales_type_id");
            table.addColumn(ColumnType.STRING, "sales_type_name");
            table.addColumn(ColumnType.STRING, "month_id");
            table.addColumn(ColumnType.STRING, "month_name");
            table.addColumn(ColumnType.STRING, "expected_revenue_month");
            table.setPrimaryKey("");
            return table;
        }
        // The existing table is returned without any column or type check; that work belongs to
        // validateTable.
        return transaction.getTable("class_OpportunityLocalModel");
    }

    /**
     * Confirms that the table exists with exactly 32 columns, that each field name is present and
     * that each has string type. It throws RealmMigrationNeededException with the file path on the
     * first mismatch, and along the way records each column's index in columnIndices and in the
     * INDEX_ fields the accessors read.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_OpportunityLocalModel")) {
            // A file with no such table fails here before any lookup, so columnIndices and the
            // INDEX_ fields keep whatever an earlier call left in them.
            throw new RealmMigrationNeededException(transaction.getPath(), "The OpportunityLocalModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_OpportunityLocalModel");
        // The count must match exactly. A table with one extra column, 33 in all, fails with
        // "expected 32 but was 33" even if all 32 expected fields are present and have the right
        // type.
        if (table.getColumnCount() != 32) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 32 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Positions 0 to 31 are read directly, which stays in range only because the count check
        // has just confirmed 32 columns.
        for (long i = 0; i < 32; i++) {
            // Builds the name-to-type pairs that the type checks at the end of the method consult.
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // A new map is built rather than the old one being cleared, so a map returned by an
        // earlier getColumnIndices call is left as it was.
        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            // getColumnIndex reports -1 for a name the table lacks, and the next step turns that
            // into a migration exception naming the field.
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type OpportunityLocalModel");
            }
            // Entries are added in FIELD_NAMES order. If a later field is missing, the exception
            // leaves columnIndices partly filled, holding only the fields resolved before it.
            columnIndices.put(fieldName, index);
        }

        // Each lookup repeats one the loop made, so every INDEX_ value equals its columnIndices
        // entry, and the loop has already ruled out -1.
        INDEX_OPPORTUNITY_ID_LOCAL = table.getColumnIndex("opportunity_id_local");
        INDEX_PROSPECT_ID = table.getColumnIndex("prospect_id");
        INDEX_PROSPECT_NAME = table.getColumnIndex("prospect_name");
        INDEX_PRODUCT_NAME = table.getColumnIndex("product_name");
        INDEX_PRODUCT_ID = table.getColumnIndex("product_id");
        INDEX_OPPORTUNITY_NAME = table.getColumnIndex("opportunity_name");
        INDEX_OPPORTUNITY_REMARKS = table.getColumnIndex("opportunity_remarks");
        INDEX_OPPORTUNITY_SIZE = table.getColumnIndex("opportunity_size");
        INDEX_BUDGET = table.getColumnIndex("budget");
        INDEX_EXPECTED_QUANTITY = table.getColumnIndex("expected_quantity");
        INDEX_CONTACT_PERSON = table.getColumnIndex("contact_person");
        INDEX_DESIGNATION = table.getColumnIndex("designation");
        INDEX_EMAIL_ID = table.getColumnIndex("email_id");
        INDEX_MOBILE_NUMBER = table.getColumnIndex("mobile_number");
        INDEX_ROLE = table.getColumnIndex("role");
        INDEX_PRODUCT_SOURCE_ID = table.getColumnIndex("product_source_id");
        INDEX_PRODUCT_SOURCE_NAME = table.getColumnIndex("product_source_name");
        INDEX_OPPORTUNITY_STAGE_ID = table.getColumnIndex("opportunity_stage_id");
        INDEX_ASSIGNED_TO_ID = table.getColumnIndex("assigned_to_id");
        INDEX_ASSIGNED_TO_NAME = table.getColumnIndex("assigned_to_name");
        INDEX_STATUS_ID = table.getColumnIndex("status_id");
        INDEX_OPPORTUNITY_STAGE_NAME = table.getColumnIndex("opportunity_stage_name");
        INDEX_STATUS_NAME = table.getColumnIndex("status_name");
        INDEX_PRIORITY_ID = table.getColumnIndex("priority_id");
        INDEX_PRIORITY_NAME = table.getColumnIndex("priority_name");
        INDEX_PROBABILITY_ID = table.getColumnIndex("probability_id");
        INDEX_PROBABILITY_NAME = table.getColumnIndex("probability_name");
        INDEX_SALES_TYPE_ID = table.getColumnIndex("sales_type_id");
        INDEX_SALES_TYPE_NAME = table.getColumnIndex("sales_type_name");
        INDEX_MONTH_ID = table.getColumnIndex("month_id");
        INDEX_MONTH_NAME = table.getColumnIndex("month_name");
        INDEX_EXPECTED_REVENUE_MONTH = table.getColumnIndex("expected_revenue_month");


        // The type checks come after the indices are stored, so a type mismatch throws with the
        // INDEX_ fields and columnIndices already pointing at this table's columns.
        if (!columnTypes.containsKey("opportunity_id_local")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opportunity_id_local'");
        }
        // ColumnType values are compared with != as enum constants. A column of any type other
        // than STRING fails with a message naming the field.
        if (columnTypes.get("opportunity_id_local") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'opportunity_id_local'");
        }

        if (!columnTypes.containsKey("prospect_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prospect_id'");
        }
        if (columnTypes.get("prospect_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prospect_id'");
        }

        if (!columnTypes.containsKey("prospect_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prospect_name'");
        }
        if (columnTypes.get("prospect_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prospect_name'");
        }

        if (!columnTypes.containsKey("product_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'product_name'");
        }
        if (columnTypes.get("product_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'product_name'");
        }

        if (!columnTypes.containsKey("product_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'product_id'");
        }
        if (columnTypes.get("product_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'product_id'");
        }

        if (!columnTypes.containsKey("opportunity_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opportunity_name'");
        }
        if (columnTypes.get("opportunity_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'opportunity_name'");
        }

        if (!columnTypes.containsKey("opportunity_remarks")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opportunity_remarks'");
        }
        if (columnTypes.get("opportunity_remarks") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'opportunity_remarks'");
        }

        if (!columnTypes.containsKey("opportunity_size")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opportunity_size'");
        }
        if (columnTypes.get("opportunity_size") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'opportunity_size'");
        }

        if (!columnTypes.containsKey("budget")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'budget'");
        }
        if (columnTypes.get("budget") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'budget'");
        }

        if (!columnTypes.containsKey("expected_quantity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'expected_quantity'");
        }
        if (columnTypes.get("expected_quantity") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'expected_quantity'");
        }

        if (!columnTypes.containsKey("contact_person")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'contact_person'");
        }
        if (columnTypes.get("contact_person") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'contact_person'");
        }

        if (!columnTypes.containsKey("designation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'designation'");
        }
        if (columnTypes.get("designation") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'designation'");
        }

        if (!columnTypes.containsKey("email_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'email_id'");
        }
        if (columnTypes.get("email_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'email_id'");
        }

        if (!columnTypes.containsKey("mobile_number")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mobile_number'");
        }
        if (columnTypes.get("mobile_number") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mobile_number'");
        }

        if (!columnTypes.containsKey("role")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'role'");
        }
        if (columnTypes.get("role") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'role'");
        }

        if (!columnTypes.containsKey("product_source_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'product_source_id'");
        }
        if (columnTypes.get("product_source_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'product_source_id'");
        }

        if (!columnTypes.containsKey("product_source_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'product_source_name'");
        }
        if (columnTypes.get("product_source_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'product_source_name'");
        }

        if (!columnTypes.containsKey("opportunity_stage_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opportunity_stage_id'");
        }
        if (columnTypes.get("opportunity_stage_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'opportunity_stage_id'");
        }

        if (!columnTypes.containsKey("assigned_to_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'assigned_to_id'");
        }
        if (columnTypes.get("assigned_to_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'assigned_to_id'");
        }

        if (!columnTypes.containsKey("assigned_to_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'assigned_to_name'");
        }
        if (columnTypes.get("assigned_to_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'assigned_to_name'");
        }

        if (!columnTypes.containsKey("status_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status_id'");
        }
        if (columnTypes.get("status_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'status_id'");
        }

        if (!columnTypes.containsKey("opportunity_stage_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opportunity_stage_name'");
        }
        if (columnTypes.get("opportunity_stage_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'opportunity_stage_name'");
        }

        if (!columnTypes.containsKey("status_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status_name'");
        }
        if (columnTypes.get("status_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'status_name'");
        }

        if (!columnTypes.containsKey("priority_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'priority_id'");
        }
        if (columnTypes.get("priority_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'priority_id'");
        }

        if (!columnTypes.containsKey("priority_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'priority_name'");
        }
        if (columnTypes.get("priority_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'priority_name'");
        }

        if (!columnTypes.containsKey("probability_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'probability_id'");
        }
        if (columnTypes.get("probability_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'probability_id'");
        }

        if (!columnTypes.containsKey("probability_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'probability_name'");
        }
        if (columnTypes.get("probability_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'probability_name'");
        }

        if (!columnTypes.containsKey("sales_type_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sales_type_id'");
        }
        if (columnTypes.get("sales_type_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sales_type_id'");
        }

        if (!columnTypes.containsKey("sales_type_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sales_type_name'");
        }
        if (columnTypes.get("sales_type_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sales_type_name'");
        }

        if (!columnTypes.containsKey("month_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'month_id'");
        }
        if (columnTypes.get("month_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'month_id'");
        }

        if (!columnTypes.containsKey("month_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'month_name'");
        }
        if (columnTypes.get("month_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'month_name'");
        }

        if (!columnTypes.containsKey("expected_revenue_month")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'expected_revenue_month'");
        }
        if (columnTypes.get("expected_revenue_month") != ColumnType.STRING) {
            // The last check. Returning normally means all 32 fields are present with string type,
            // and every accessor can rely on its static index.
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'expected_revenue_month'");
        }
    }

    /**
     * Returns the shared unmodifiable list itself rather than a copy. Its order is the order in
     * which validateTable resolves the fields.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the map built by the latest validateTable call, or null if none has run yet.
     */
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Adds a new row and copies into it each of the 32 known keys that json holds. Each call adds
     * a fresh row through realm.createObject, and keys json lacks are left as the new row holds
     * them.
     */
    public static OpportunityLocalModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // A row is added before any field is read, so the caller needs realm in a write
        // transaction. The returned object is the proxy whose setters write to that row.
        OpportunityLocalModel obj = realm.createObject(OpportunityLocalModel.class);
        // has reports false for an absent key, and the column is then left alone. For a present
        // key, isNull chooses between the empty string and the value.
        if (json.has("opportunity_id_local")) {
            // A present key whose value is JSON null stores an empty string, so after loading, an
            // empty column cannot be told apart from an empty source string.
            if (json.isNull("opportunity_id_local")) {
                obj.setOpportunity_id_local("");
            } else {
                // getString turns a non-string value into its text, so {"opportunity_id_local":
                // 42} stores "42". The cast to String adds nothing at run time.
                obj.setOpportunity_id_local((String) json.getString("opportunity_id_local"));
            }
        }
        if (json.has("prospect_id")) {
            if (json.isNull("prospect_id")) {
                obj.setProspect_id("");
            } else {
                obj.setProspect_id((String) json.getString("prospect_id"));
            }
        }
        if (json.has("prospect_name")) {
            if (json.isNull("prospect_name")) {
                obj.setProspect_name("");
            } else {
                obj.setProspect_name((String) json.getString("prospect_name"));
            }
        }
        if (json.has("product_name")) {
            if (json.isNull("product_name")) {
                obj.setProduct_name("");
            } else {
                obj.setProduct_name((String) json.getString("product_name"));
            }
        }
        if (json.has("product_id")) {
            if (json.isNull("product_id")) {
                obj.setProduct_id("");
            } else {
                obj.setProduct_id((String) json.getString("product_id"));
            }
        }
        if (json.has("opportunity_name")) {
            if (json.isNull("opportunity_name")) {
                obj.setOpportunity_name("");
            } else {
                obj.setOpportunity_name((String) json.getString("opportunity_name"));
            }
        }
        if (json.has("opportunity_remarks")) {
            if (json.isNull("opportunity_remarks")) {
                obj.setOpportunity_remarks("");
            } else {
                obj.setOpportunity_remarks((String) json.getString("opportunity_remarks"));
            }
        }
        if (json.has("opportunity_size")) {
            if (json.isNull("opportunity_size")) {
                obj.setOpportunity_size("");
            } else {
                obj.setOpportunity_size((String) json.getString("opportunity_size"));
            }
        }
        // budget goes through the same has, isNull and getString sequence, so {"budget": 1500.50}
        // is parsed as a number and stored as the text "1500.5". No numeric check happens anywhere
        // on this path.
        if (json.has("budget")) {
            if (json.isNull("budget")) {
                obj.setBudget("");
            } else {
                obj.setBudget((String) json.getString("budget"));
            }
        }
        if (json.has("expected_quantity")) {
            if (json.isNull("expected_quantity")) {
                obj.setExpected_quantity("");
            } else {
                obj.setExpected_quantity((String) json.getString("expected_quantity"));
            }
        }
        if (json.has("contact_person")) {
            if (json.isNull("contact_person")) {
                obj.setContact_person("");
            } else {
                obj.setContact_person((String) json.getString("contact_person"));
            }
        }
        if (json.has("designation")) {
            if (json.isNull("designation")) {
                obj.setDesignation("");
            } else {
                obj.setDesignation((String) json.getString("designation"));
            }
        }
        if (json.has("email_id")) {
            if (json.isNull("email_id")) {
                obj.setEmail_id("");
            } else {
                obj.setEmail_id((String) json.getString("email_id"));
            }
        }
        // A number given without quotes, such as {"mobile_number": 0550100}, is parsed as a number
        // and then turned back into text, so any leading zero is lost before the value reaches the
        // column.
        if (json.has("mobile_number")) {
            if (json.isNull("mobile_number")) {
                obj.setMobile_number("");
            } else {
                obj.setMobile_number((String) json.getString("mobile_number"));
            }
        }
        if (json.has("role")) {
            if (json.isNull("role")) {
                obj.setRole("");
            } else {
                obj.setRole((String) json.getString("role"));
            }
        }
        if (json.has("product_source_id")) {
            if (json.isNull("product_source_id")) {
                obj.setProduct_source_id("");
            } else {
                obj.setProduct_source_id((String) json.getString("product_source_id"));
            }
        }
        if (json.has("product_source_name")) {
            if (json.isNull("product_source_name")) {
                obj.setProduct_source_name("");
            } else {
                obj.setProduct_source_name((String) json.getString("product_source_name"));
            }
        }
        if (json.has("opportunity_stage_id")) {
            if (json.isNull("opportunity_stage_id")) {
                obj.setOpportunity_stage_id("");
            } else {
                obj.setOpportunity_stage_id((String) json.getString("opportunity_stage_id"));
            }
        }
        if (json.has("assigned_to_id")) {
            if (json.isNull("assigned_to_id")) {
                obj.setAssigned_to_id("");
            } else {
                obj.setAssigned_to_id((String) json.getString("assigned_to_id"));
            }
        }
        if (json.has("assigned_to_name")) {
            if (json.isNull("assigned_to_name")) {
                obj.setAssigned_to_name("");
            } else {
                obj.setAssigned_to_name((String) json.getString("assigned_to_name"));
            }
        }
        if (json.has("status_id")) {
            if (json.isNull("status_id")) {
                obj.setStatus_id("");
            } else {
                obj.setStatus_id((String) json.getString("status_id"));
            }
        }
        if (json.has("opportunity_stage_name")) {
            if (json.isNull("opportunity_stage_name")) {
                obj.setOpportunity_stage_name("");
            } else {
                obj.setOpportunity_stage_name((String) json.getString("opportunity_stage_name"));
            }
        }
        if (json.has("status_name")) {
            if (json.isNull("status_name")) {
                obj.setStatus_name("");
            } else {
                obj.setStatus_name((String) json.getString("status_name"));
            }
        }
        if (json.has("priority_id")) {
            if (json.isNull("priority_id")) {
                obj.setPriority_id("");
            } else {
                obj.setPriority_id((String) json.getString("priority_id"));
            }
        }
        if (json.has("priority_name")) {
            if (json.isNull("priority_name")) {
                obj.setPriority_name("");
            } else {
                obj.setPriority_name((String) json.getString("priority_name"));
            }
        }
        if (json.has("probability_id")) {
            if (json.isNull("probability_id")) {
                obj.setProbability_id("");
            } else {
                obj.setProbability_id((String) json.getString("probability_id"));
            }
        }
        if (json.has("probability_name")) {
            if (json.isNull("probability_name")) {
                obj.setProbability_name("");
            } else {
                obj.setProbability_name((String) json.getString("probability_name"));
            }
        }
        if (json.has("sales_type_id")) {
            if (json.isNull("sales_type_id")) {
                obj.setSales_type_id("");
            } else {
                obj.setSales_type_id((String) json.getString("sales_type_id"));
            }
        }
        if (json.has("sales_type_name")) {
            if (json.isNull("sales_type_name")) {
                obj.setSales_type_name("");
            } else {
                obj.setSales_type_name((String) json.getString("sales_type_name"));
            }
        }
        if (json.has("month_id")) {
            if (json.isNull("month_id")) {
                obj.setMonth_id("");
            } else {
                obj.setMonth_id((String) json.getString("month_id"));
            }
        }
        if (json.has("month_name")) {
            if (json.isNull("month_name")) {
                obj.setMonth_name("");
            } else {
                obj.setMonth_name((String) json.getString("month_name"));
            }
        }
        // The last of the 32 keys. Other keys in json are never looked at, because the method asks
        // only for the names it knows.
        if (json.has("expected_revenue_month")) {
            if (json.isNull("expected_revenue_month")) {
                obj.setExpected_revenue_month("");
            } else {
                obj.setExpected_revenue_month((String) json.getString("expected_revenue_month"));
            }
        }
        // The returned object is the managed instance createObject produced, so later setter calls
        // on it keep writing to the same row.
        return obj;
    }

    /**
     * Reads one JSON object from reader token by token and writes each recognised name into a
     * freshly added row. Names are handled in whatever order they arrive; a name that appears
     * twice is written twice, so the later value stays; and names that never appear leave their
     * columns alone.
     */
    public static OpportunityLocalModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // As in the JSONObject path, the row exists from this point on, so the caller needs a
        // write transaction. An IOException thrown partway leaves the row holding the fields read
        // up to then.
        OpportunityLocalModel obj = realm.createObject(OpportunityLocalModel.class);
        // Fails unless the next token opens an object, so a top-level array or bare value is
        // rejected before any field is read, even though the row has already been added.
        reader.beginObject();
        while (reader.hasNext()) {
            // nextName consumes the property name and leaves the reader on its value, which each
            // branch must consume exactly once to keep the reader in step.
            String name = reader.nextName();
            if (name.equals("opportunity_id_local")) {
                // peek looks at the token without consuming it. The null token still has to be
                // consumed by skipValue, otherwise the next nextName call would land on a value
                // instead of a name and throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOpportunity_id_local("");
                } else {
                    // nextString also accepts a number token and returns its literal text, so 42
                    // is stored as "42". A boolean, array or object here makes nextString throw
                    // instead.
                    obj.setOpportunity_id_local((String) reader.nextString());
                }
            } else if (name.equals("prospect_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProspect_id("");
                } else {
                    obj.setProspect_id((String) reader.nextString());
                }
            } else if (name.equals("prospect_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProspect_name("");
                } else {
                    obj.setProspect_name((String) reader.nextString());
                }
            } else if (name.equals("product_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProduct_name("");
                } else {
                    obj.setProduct_name((String) reader.nextString());
                }
            } else if (name.equals("product_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProduct_id("");
                } else {
                    obj.setProduct_id((String) reader.nextString());
                }
            } else if (name.equals("opportunity_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOpportunity_name("");
                } else {
                    obj.setOpportunity_name((String) reader.nextString());
                }
            } else if (name.equals("opportunity_remarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOpportunity_remarks("");
                } else {
                    obj.setOpportunity_remarks((String) reader.nextString());
                }
            } else if (name.equals("opportunity_size")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOpportunity_size("");
                } else {
                    obj.setOpportunity_size((String) reader.nextString());
                }
            } else if (name.equals("budget")) {
                // A number in the stream keeps its literal spelling, so 1500.50 is stored as
                // "1500.50". The JSONObject path, by contrast, parses the same value to a number
                // and stores "1500.5".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBudget("");
                } else {
                    obj.setBudget((String) reader.nextString());
                }
            } else if (name.equals("expected_quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setExpected_quantity("");
                } else {
                    obj.setExpected_quantity((String) reader.nextString());
                }
            } else if (name.equals("contact_person")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setContact_person("");
                } else {
                    obj.setContact_person((String) reader.nextString());
                }
            } else if (name.equals("designation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDesignation("");
                } else {
                    obj.setDesignation((String) reader.nextString());
                }
            } else if (name.equals("email_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setEmail_id("");
                } else {
                    obj.setEmail_id((String) reader.nextString());
                }
            } else if (name.equals("mobile_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMobile_number("");
                } else {
                    obj.setMobile_number((String) reader.nextString());
                }
            } else if (name.equals("role")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRole("");
                } else {
                    obj.setRole((String) reader.nextString());
                }
            } else if (name.equals("product_source_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProduct_source_id("");
                } else {
                    obj.setProduct_source_id((String) reader.nextString());
                }
            } else if (name.equals("product_source_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProduct_source_name("");
                } else {
                    obj.setProduct_source_name((String) reader.nextString());
                }
            } else if (name.equals("opportunity_stage_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOpportunity_stage_id("");
                } else {
                    obj.setOpportunity_stage_id((String) reader.nextString());
                }
            } else if (name.equals("assigned_to_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAssigned_to_id("");
                } else {
                    obj.setAssigned_to_id((String) reader.nextString());
                }
            } else if (name.equals("assigned_to_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAssigned_to_name("");
                } else {
                    obj.setAssigned_to_name((String) reader.nextString());
                }
            } else if (name.equals("status_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setStatus_id("");
                } else {
                    obj.setStatus_id((String) reader.nextString());
                }
            } else if (name.equals("opportunity_stage_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOpportunity_stage_name("");
                } else {
                    obj.setOpportunity_stage_name((String) reader.nextString());
                }
            } else if (name.equals("status_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setStatus_name("");
                } else {
                    obj.setStatus_name((String) reader.nextString());
                }
            } else if (name.equals("priority_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPriority_id("");
                } else {
                    obj.setPriority_id((String) reader.nextString());
                }
            } else if (name.equals("priority_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPriority_name("");
                } else {
                    obj.setPriority_name((String) reader.nextString());
                }
            } else if (name.equals("probability_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProbability_id("");
                } else {
                    obj.setProbability_id((String) reader.nextString());
                }
            } else if (name.equals("probability_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProbability_name("");
                } else {
                    obj.setProbability_name((String) reader.nextString());
                }
            } else if (name.equals("sales_type_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSales_type_id("");
                } else {
                    obj.setSales_type_id((String) reader.nextString());
                }
            } else if (name.equals("sales_type_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSales_type_name("");
                } else {
                    obj.setSales_type_name((String) reader.nextString());
                }
            } else if (name.equals("month_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMonth_id("");
                } else {
                    obj.setMonth_id((String) reader.nextString());
                }
            } else if (name.equals("month_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMonth_name("");
                } else {
                    obj.setMonth_name((String) reader.nextString());
                }
            } else if (name.equals("expected_revenue_month")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setExpected_revenue_month("");
                } else {
                    obj.setExpected_revenue_month((String) reader.nextString());
                }
            } else {
                // A name outside the 32 is skipped together with its whole value, even a nested
                // object or array, so extra keys do not disturb parsing of the keys after them.
                reader.skipValue();
            }
        }
        // Consumes the closing brace and leaves the reader just after this object, so a caller can
        // go on reading, for example the next element of an array.
        reader.endObject();
        return obj;
    }

    /**
     * Returns object itself when it already belongs to a Realm opened on the same file path;
     * otherwise it writes a new copy into realm. The update flag and the cache are passed on to
     * copy.
     */
    public static OpportunityLocalModel copyOrUpdate(Realm realm, OpportunityLocalModel object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
       // Paths are compared, not Realm instances, so an object from another Realm instance on the
       // same file is returned as it is. An object whose realm is null always goes to copy.
       if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
          // For an object from a different file or with no realm, copy adds a new row to realm.
          // The source object is left as it was.
          return copy(realm, object, update, cache);
    }

    /**
     * Adds a row to realm and fills all 32 columns from newObject's getters, storing an empty
     * string wherever a getter returns null. Every column is written, unlike the JSON paths, which
     * leave absent keys alone.
     */
    public static OpportunityLocalModel copy(Realm realm, OpportunityLocalModel newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Needs realm in a write transaction, as a row is added here.
        OpportunityLocalModel realmObject = realm.createObject(OpportunityLocalModel.class);
        // The source object is mapped to its new managed copy before any field is copied, so
        // anything that consults cache afterwards finds this pairing.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Each getter is called twice, once for the null test and once for the value. If newObject
        // is managed by another realm, each call reads that realm's row, so that realm has to stay
        // usable for the whole copy. A null opportunity_id_local becomes "" here, while "A-1" is
        // copied as "A-1".
        realmObject.setOpportunity_id_local(newObject.getOpportunity_id_local()!= null ? newObject.getOpportunity_id_local() : "");
        realmObject.setProspect_id(newObject.getProspect_id()!= null ? newObject.getProspect_id() : "");
        realmObject.setProspect_name(newObject.getProspect_name()!= null ? newObject.getProspect_name() : "");
        realmObject.setProduct_name(newObject.getProduct_name()!= null ? newObject.getProduct_name() : "");
        realmObject.setProduct_id(newObject.getProduct_id()!= null ? newObject.getProduct_id() : "");
        realmObject.setOpportunity_name(newObject.getOpportunity_name()!= null ? newObject.getOpportunity_name() : "");
        realmObject.setOpportunity_remarks(newObject.getOpportunity_remarks()!= null ? newObject.getOpportunity_remarks() : "");
        realmObject.setOpportunity_size(newObject.getOpportunity_size()!= null ? newObject.getOpportunity_size() : "");
        realmObject.setBudget(newObject.getBudget()!= null ? newObject.getBudget() : "");
        realmObject.setExpected_quantity(newObject.getExpected_quantity()!= null ? newObject.getExpected_quantity() : "");
        realmObject.setContact_person(newObject.getContact_person()!= null ? newObject.getContact_person() : "");
        realmObject.setDesignation(newObject.getDesignation()!= null ? newObject.getDesignation() : "");
        realmObject.setEmail_id(newObject.getEmail_id()!= null ? newObject.getEmail_id() : "");
        realmObject.setMobile_number(newObject.getMobile_number()!= null ? newObject.getMobile_number() : "");
        realmObject.setRole(newObject.getRole()!= null ? newObject.getRole() : "");
        realmObject.setProduct_source_id(newObject.getProduct_source_id()!= null ? newObject.getProduct_source_id() : "");
        realmObject.setProduct_source_name(newObject.getProduct_source_name()!= null ? newObject.getProduct_source_name() : "");
        realmObject.setOpportunity_stage_id(newObject.getOpportunity_stage_id()!= null ? newObject.getOpportunity_stage_id() : "");
        realmObject.setAssigned_to_id(newObject.getAssigned_to_id()!= null ? newObject.getAssigned_to_id() : "");
        realmObject.setAssigned_to_name(newObject.getAssigned_to_name()!= null ? newObject.getAssigned_to_name() : "");
        realmObject.setStatus_id(newObject.getStatus_id()!= null ? newObject.getStatus_id() : "");
        realmObject.setOpportunity_stage_name(newObject.getOpportunity_stage_name()!= null ? newObject.getOpportunity_stage_name() : "");
        realmObject.setStatus_name(newObject.getStatus_name()!= null ? newObject.getStatus_name() : "");
        realmObject.setPriority_id(newObject.getPriority_id()!= null ? newObject.getPriority_id() : "");
        realmObject.setPriority_name(newObject.getPriority_name()!= null ? newObject.getPriority_name() : "");
        realmObject.setProbability_id(newObject.getProbability_id()!= null ? newObject.getProbability_id() : "");
        realmObject.setProbability_name(newObject.getProbability_name()!= null ? newObject.getProbability_name() : "");
        realmObject.setSales_type_id(newObject.getSales_type_id()!= null ? newObject.getSales_type_id() : "");
        realmObject.setSales_type_name(newObject.getSales_type_name()!= null ? newObject.getSales_type_name() : "");
        realmObject.setMonth_id(newObject.getMonth_id()!= null ? newObject.getMonth_id() : "");
        realmObject.setMonth_name(newObject.getMonth_name()!= null ? newObject.getMonth_name() : "");
        // Last column written. After it the copy holds no null in any of its 32 columns, given
        // getters that kept returning the values they returned at their null tests.
        realmObject.setExpected_revenue_month(newObject.getExpected_revenue_month()!= null ? newObject.getExpected_revenue_month() : "");
        return realmObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, turning null
     * into the empty string, and returns that same realmObject. No row is added or looked up, so
     * the caller decides which row is overwritten.
     */
    static OpportunityLocalModel update(Realm realm, OpportunityLocalModel realmObject, OpportunityLocalModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        // The writes run in the same column order as in copy, so the two methods leave identical
        // data for the same newObject and differ only in whether a new row is made.
        realmObject.setOpportunity_id_local(newObject.getOpportunity_id_local()!= null ? newObject.getOpportunity_id_local() : "");
        realmObject.setProspect_id(newObject.getProspect_id()!= null ? newObject.getProspect_id() : "");
        realmObject.setProspect_name(newObject.getProspect_name()!= null ? newObject.getProspect_name() : "");
        realmObject.setProduct_name(newObject.getProduct_name()!= null ? newObject.getProduct_name() : "");
        realmObject.setProduct_id(newObject.getProduct_id()!= null ? newObject.getProduct_id() : "");
        realmObject.setOpportunity_name(newObject.getOpportunity_name()!= null ? newObject.getOpportunity_name() : "");
        realmObject.setOpportunity_remarks(newObject.getOpportunity_remarks()!= null ? newObject.getOpportunity_remarks() : "");
        realmObject.setOpportunity_size(newObject.getOpportunity_size()!= null ? newObject.getOpportunity_size() : "");
        realmObject.setBudget(newObject.getBudget()!= null ? newObject.getBudget() : "");
        realmObject.setExpected_quantity(newObject.getExpected_quantity()!= null ? newObject.getExpected_quantity() : "");
        realmObject.setContact_person(newObject.getContact_person()!= null ? newObject.getContact_person() : "");
        realmObject.setDesignation(newObject.getDesignation()!= null ? newObject.getDesignation() : "");
        realmObject.setEmail_id(newObject.getEmail_id()!= null ? newObject.getEmail_id() : "");
        realmObject.setMobile_number(newObject.getMobile_number()!= null ? newObject.getMobile_number() : "");
        realmObject.setRole(newObject.getRole()!= null ? newObject.getRole() : "");
        realmObject.setProduct_source_id(newObject.getProduct_source_id()!= null ? newObject.getProduct_source_id() : "");
        realmObject.setProduct_source_name(newObject.getProduct_source_name()!= null ? newObject.getProduct_source_name() : "");
        realmObject.setOpportunity_stage_id(newObject.getOpportunity_stage_id()!= null ? newObject.getOpportunity_stage_id() : "");
        realmObject.setAssigned_to_id(newObject.getAssigned_to_id()!= null ? newObject.getAssigned_to_id() : "");
        realmObject.setAssigned_to_name(newObject.getAssigned_to_name()!= null ? newObject.getAssigned_to_name() : "");
        realmObject.setStatus_id(newObject.getStatus_id()!= null ? newObject.getStatus_id() : "");
        realmObject.setOpportunity_stage_name(newObject.getOpportunity_stage_name()!= null ? newObject.getOpportunity_stage_name() : "");
        realmObject.setStatus_name(newObject.getStatus_name()!= null ? newObject.getStatus_name() : "");
        realmObject.setPriority_id(newObject.getPriority_id()!= null ? newObject.getPriority_id() : "");
        realmObject.setPriority_name(newObject.getPriority_name()!= null ? newObject.getPriority_name() : "");
        realmObject.setProbability_id(newObject.getProbability_id()!= null ? newObject.getProbability_id() : "");
        realmObject.setProbability_name(newObject.getProbability_name()!= null ? newObject.getProbability_name() : "");
        realmObject.setSales_type_id(newObject.getSales_type_id()!= null ? newObject.getSales_type_id() : "");
        realmObject.setSales_type_name(newObject.getSales_type_name()!= null ? newObject.getSales_type_name() : "");
        realmObject.setMonth_id(newObject.getMonth_id()!= null ? newObject.getMonth_id() : "");
        realmObject.setMonth_name(newObject.getMonth_name()!= null ? newObject.getMonth_name() : "");
        // Final column. From here on the row matches newObject field for field, with null turned
        // into "".
        realmObject.setExpected_revenue_month(newObject.getExpected_revenue_month()!= null ? newObject.getExpected_revenue_month() : "");
        return realmObject;
    }

    /**
     * Builds a readable listing of all 32 columns, or the text "Invalid object" when the proxy's
     * row can no longer be used. It goes through the getters, so each value is read fresh from the
     * row.
     */
    @Override
    public String toString() {
        // Checked first so that an object whose row is gone prints the placeholder instead of
        // reaching the getters below.
        if (!isValid()) {
            return "Invalid object";
        }
        // Output starts with this prefix and ends with "]". A row with opportunity_id_local "A-1"
        // and prospect_id "P9", for example, begins "OpportunityLocalModel =
        // [{opportunity_id_local:A-1},{prospect_id:P9},".
        StringBuilder stringBuilder = new StringBuilder("OpportunityLocalModel = [");
        stringBuilder.append("{opportunity_id_local:");
        // A null column prints as the text null, while an empty string prints nothing after the
        // colon, as in {budget:}. Rows loaded from a JSON null therefore show the empty form.
        stringBuilder.append(getOpportunity_id_local() != null ? getOpportunity_id_local() : "null");
        stringBuilder.append("}");
        // A comma goes between entries; the last entry is followed by the closing bracket instead.
        stringBuilder.append(",");
        stringBuilder.append("{prospect_id:");
        stringBuilder.append(getProspect_id() != null ? getProspect_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prospect_name:");
        stringBuilder.append(getProspect_name() != null ? getProspect_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_name:");
        stringBuilder.append(getProduct_name() != null ? getProduct_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_id:");
        stringBuilder.append(getProduct_id() != null ? getProduct_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opportunity_name:");
        stringBuilder.append(getOpportunity_name() != null ? getOpportunity_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opportunity_remarks:");
        stringBuilder.append(getOpportunity_remarks() != null ? getOpportunity_remarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opportunity_size:");
        stringBuilder.append(getOpportunity_size() != null ? getOpportunity_size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{budget:");
        // Values are appended exactly as stored, so a budget of 5,000 shows as {budget:5,000}, and
        // its comma looks like an entry separator.
        stringBuilder.append(getBudget() != null ? getBudget() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expected_quantity:");
        stringBuilder.append(getExpected_quantity() != null ? getExpected_quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact_person:");
        stringBuilder.append(getContact_person() != null ? getContact_person() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designation:");
        stringBuilder.append(getDesignation() != null ? getDesignation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email_id:");
        stringBuilder.append(getEmail_id() != null ? getEmail_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile_number:");
        stringBuilder.append(getMobile_number() != null ? getMobile_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{role:");
        stringBuilder.append(getRole() != null ? getRole() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_source_id:");
        stringBuilder.append(getProduct_source_id() != null ? getProduct_source_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_source_name:");
        stringBuilder.append(getProduct_source_name() != null ? getProduct_source_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opportunity_stage_id:");
        stringBuilder.append(getOpportunity_stage_id() != null ? getOpportunity_stage_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assigned_to_id:");
        stringBuilder.append(getAssigned_to_id() != null ? getAssigned_to_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assigned_to_name:");
        stringBuilder.append(getAssigned_to_name() != null ? getAssigned_to_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_id:");
        stringBuilder.append(getStatus_id() != null ? getStatus_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opportunity_stage_name:");
        stringBuilder.append(getOpportunity_stage_name() != null ? getOpportunity_stage_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_name:");
        stringBuilder.append(getStatus_name() != null ? getStatus_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority_id:");
        stringBuilder.append(getPriority_id() != null ? getPriority_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority_name:");
        stringBuilder.append(getPriority_name() != null ? getPriority_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{probability_id:");
        stringBuilder.append(getProbability_id() != null ? getProbability_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{probability_name:");
        stringBuilder.append(getProbability_name() != null ? getProbability_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sales_type_id:");
        stringBuilder.append(getSales_type_id() != null ? getSales_type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sales_type_name:");
        stringBuilder.append(getSales_type_name() != null ? getSales_type_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{month_id:");
        stringBuilder.append(getMonth_id() != null ? getMonth_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{month_name:");
        stringBuilder.append(getMonth_name() != null ? getMonth_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expected_revenue_month:");
        // Final entry. No comma follows it, so the string closes right after its brace.
        stringBuilder.append(getExpected_revenue_month() != null ? getExpected_revenue_month() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm file path, table name and row index with the multipliers 17 and 31. These
     * are the three things equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        // The row index is read at call time, so the hash follows the row's current position in
        // the table.
        long rowIndex = row.getIndex();

        // Traced through: result starts at 17, becomes 31 × 17 + pathHash = 527 + pathHash, then
        // 31 times that plus tableHash, then 31 times that plus the folded index.
        int result = 17;
        // A null path adds 0, in line with equals treating two null paths as equal.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded to an int by XORing its high half into its low half. Index 5
        // gives 5, while 4294967297, which is 2^32 + 1, gives 4294967297 XOR 1 = 4294967296, whose
        // low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, whatever their field values. Two rows holding identical data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain OpportunityLocalModel instance, or any other
        // subclass, is never equal to a proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail, because the class check has just passed.
        OpportunityLocalModelRealmProxy aOpportunityLocalModel = (OpportunityLocalModelRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aOpportunityLocalModel.realm.getPath();
        // Null-safe comparison: two null paths count as equal, while a null on only one side means
        // not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aOpportunityLocalModel.row.getTable().getName();
        // Table names are compared in the same null-safe way, each taken from the table that its
        // own row belongs to.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, so two objects from the same file and table differ only
        // here.
        if (row.getIndex() != aOpportunityLocalModel.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns the same literal that initTable and validateTable look up, so all three must change
     * together if the table is renamed.
     */
    public static String getTableName() {
        return "class_OpportunityLocalModel";
    }

}
