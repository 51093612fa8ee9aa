/*
 * Maps ProspectLocalModel onto a Realm table named class_ProspectLocalModel, which holds 33 string
 * columns keyed by prospect_id_local. initTable creates the table when it is absent. validateTable
 * checks an existing table and fills the static column indexes, and every getter and setter uses
 * those indexes to reach the bound row, so validateTable must run before any accessor is used.
 * Rows are filled from a JSONObject, from a streamed JsonReader, or by copying or updating a plain
 * model instance matched on prospect_id_local. equals and hashCode treat proxies as the same when
 * they share Realm path, table name and row index.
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
 * Overrides each accessor of the model so that values come from the bound row rather than from the
 * model's own state. Every accessor first calls realm.checkIfValid() and then reads or writes one
 * column. The realm and row fields it relies on come from the model type, and the static helpers
 * below set them.
 */
public class ProspectLocalModelRealmProxy extends com.minovex.crm_database.models.prospect_models.ProspectLocalModel
        implements RealmObjectProxy {

    /**
     * Column positions shared by all proxies of this class. Because they are static, one
     * validateTable call serves every instance. Each field holds 0 until validateTable assigns it,
     * so an accessor called before validation reaches column 0 whatever its field. The positions
     * are looked up by column name, so they stay correct even if the stored column order differs
     * from the order declared here.
     */
    private static long INDEX_PROSPECT_ID_LOCAL;
    private static long INDEX_CUSTOMER_ID;
    private static long INDEX_CUSTOMER_NAME;
    private static long INDEX_COMPANY_NAME;
    private static long INDEX_PROSPECT_NAME;
    private static long INDEX_DESIGNATION;
    private static long INDEX_EMAIL_ID;
    private static long INDEX_MOBILE_NUMBER;
    private static long INDEX_ALTERNATE_MOBILE_NUMBER;
    private static long INDEX_PROSPECT_SOURCE_ID;
    private static long INDEX_PROSPECT_SOURCE_NAME;
    private static long INDEX_REFERENCE_BY;
    private static long INDEX_ZONE_ID;
    private static long INDEX_ZONE_NAME;
    private static long INDEX_AREA_ID;
    private static long INDEX_AREA_NAME;
    private static long INDEX_INDUSTRY_SEGMENT_ID;
    private static long INDEX_INDUSTRY_SEGMENT_NAME;
    private static long INDEX_COUNTRY_ID;
    private static long INDEX_COUNTRY_NAME;
    private static long INDEX_STATE_ID;
    private static long INDEX_STATE_NAME;
    private static long INDEX_CITY_ID;
    private static long INDEX_CITY_NAME;
    private static long INDEX_TERRITORY_ID;
    private static long INDEX_TERRITORY_NAME;
    private static long INDEX_ADDRESS;
    private static long INDEX_REMARKS;
    private static long INDEX_PROSPECT_TYPE_ID;
    private static long INDEX_PROSPECT_TYPE_NAME;
    /**
     * The three is_ flags are string columns like every other field, so callers read and write
     * text, not booleans. validateTable rejects a table in which these columns have any type other
     * than STRING.
     */
    private static long INDEX_IS_SEND_EMAIL;
    private static long INDEX_IS_SEND_SMS;
    private static long INDEX_IS_ACTIVE;

    /**
     * Field names in the same order in which initTable adds the columns. validateTable walks this
     * list to resolve and record each column's index, and getFieldNames exposes it to other code.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The names go into a local list, which is published only after all 33 have been added. It
        // is wrapped read-only, so a caller of getFieldNames cannot add or remove names and
        // thereby change what validateTable checks.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("prospect_id_local");
        fieldNames.add("customer_id");
        fieldNames.add("customer_name");
        fieldNames.add("company_name");
        fieldNames.add("prospect_name");
        fieldNames.add("designation");
        fieldNames.add("email_id");
        fieldNames.add("mobile_number");
        fieldNames.add("alternate_mobile_number");
        fieldNames.add("prospect_source_id");
        fieldNames.add("prospect_source_name");
        fieldNames.add("reference_by");
        fieldNames.add("zone_id");
        fieldNames.add("zone_name");
        fieldNames.add("area_id");
        fieldNames.add("area_name");
        fieldNames.add("industry_segment_id");
        fieldNames.add("industry_segment_name");
        fieldNames.add("country_id");
        fieldNames.add("country_name");
        fieldNames.add("state_id");
        fieldNames.add("state_name");
        fieldNames.add("city_id");
        fieldNames.add("city_name");
        fieldNames.add("territory_id");
        fieldNames.add("territory_name");
        fieldNames.add("address");
        fieldNames.add("remarks");
        fieldNames.add("prospect_type_id");
        fieldNames.add("prospect_type_name");
        fieldNames.add("is_send_email");
        fieldNames.add("is_send_sms");
        fieldNames.add("is_active");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Map from field name to column index. It is null until validateTable runs, and each run
     * replaces it with a new map. getColumnIndices hands out this map itself, not a copy.
     */
    private static Map<String,Long> columnIndices;

    /**
     * Each getter and setter follows this pattern: checkIfValid is called before the row is
     * touched, and the static index selects the column. This getter reads the primary key column.
     */
    @Override
    public String getProspect_id_local() {
        realm.checkIfValid();
        return row.getString(INDEX_PROSPECT_ID_LOCAL);
    }

    /**
     * Writes the primary key column. copyOrUpdate and createOrUpdateUsingJsonObject look rows up
     * by this value, so changing it changes which row a later import with the same key will match.
     */
    @Override
    public void setProspect_id_local(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROSPECT_ID_LOCAL, value);
    }

    @Override
    public String getCustomer_id() {
        realm.checkIfValid();
        return row.getString(INDEX_CUSTOMER_ID);
    }

    /**
     * copy and update pass an empty string here in place of a null source value. Both JSON
     * importers do the same for an explicit JSON null.
     */
    @Override
    public void setCustomer_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CUSTOMER_ID, value);
    }

    @Override
    public String getCustomer_name() {
        realm.checkIfValid();
        return row.getString(INDEX_CUSTOMER_NAME);
    }

    @Override
    public void setCustomer_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CUSTOMER_NAME, value);
    }

    @Override
    public String getCompany_name() {
        realm.checkIfValid();
        return row.getString(INDEX_COMPANY_NAME);
    }

    @Override
    public void setCompany_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_COMPANY_NAME, value);
    }

    @Override
    public String getProspect_name() {
        realm.checkIfValid();
        return row.getString(INDEX_PROSPECT_NAME);
    }

    @Override
    public void setProspect_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROSPECT_NAME, value);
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

    /**
     * Returns the value as stored. No format check happens on read, on write, or on any of the
     * import paths in this class.
     */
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
     * Phone numbers are kept as text, so leading zeros and symbols survive a round trip; for
     * example "+0123" reads back exactly as written.
     */
    @Override
    public String getMobile_number() {
        realm.checkIfValid();
        return row.getString(INDEX_MOBILE_NUMBER);
    }

    @Override
    public void setMobile_number(String value) {
        realm.checkIfValid();
        row.setString(INDEX_MOBILE_NUMBER, value);
    }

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

    /**
     * Id columns such as this one are strings. The importers read them with getString or
     * nextString, and nothing in this class parses them as numbers.
     */
    @Override
    public String getProspect_source_id() {
        realm.checkIfValid();
        return row.getString(INDEX_PROSPECT_SOURCE_ID);
    }

    @Override
    public void setProspect_source_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROSPECT_SOURCE_ID, value);
    }

    @Override
    public String getProspect_source_name() {
        realm.checkIfValid();
        return row.getString(INDEX_PROSPECT_SOURCE_NAME);
    }

    @Override
    public void setProspect_source_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROSPECT_SOURCE_NAME, value);
    }

    @Override
    public String getReference_by() {
        realm.checkIfValid();
        return row.getString(INDEX_REFERENCE_BY);
    }

    @Override
    public void setReference_by(String value) {
        realm.checkIfValid();
        row.setString(INDEX_REFERENCE_BY, value);
    }

    /**
     * Zone, area, country, state, city and territory ids and names are separate columns with no
     * link between them. Keeping an id consistent with its name is up to whoever writes them.
     */
    @Override
    public String getZone_id() {
        realm.checkIfValid();
        return row.getString(INDEX_ZONE_ID);
    }

    @Override
    public void setZone_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ZONE_ID, value);
    }

    @Override
    public String getZone_name() {
        realm.checkIfValid();
        return row.getString(INDEX_ZONE_NAME);
    }

    @Override
    public void setZone_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ZONE_NAME, value);
    }

    @Override
    public String getArea_id() {
        realm.checkIfValid();
        return row.getString(INDEX_AREA_ID);
    }

    @Override
    public void setArea_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_AREA_ID, value);
    }

    @Override
    public String getArea_name() {
        realm.checkIfValid();
        return row.getString(INDEX_AREA_NAME);
    }

    @Override
    public void setArea_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_AREA_NAME, value);
    }

    @Override
    public String getIndustry_segment_id() {
        realm.checkIfValid();
        return row.getString(INDEX_INDUSTRY_SEGMENT_ID);
    }

    @Override
    public void setIndustry_segment_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_INDUSTRY_SEGMENT_ID, value);
    }

    @Override
    public String getIndustry_segment_name() {
        realm.checkIfValid();
        return row.getString(INDEX_INDUSTRY_SEGMENT_NAME);
    }

    @Override
    public void setIndustry_segment_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_INDUSTRY_SEGMENT_NAME, value);
    }

    @Override
    public String getCountry_id() {
        realm.checkIfValid();
        return row.getString(INDEX_COUNTRY_ID);
    }

    @Override
    public void setCountry_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_COUNTRY_ID, value);
    }

    @Override
    public String getCountry_name() {
        realm.checkIfValid();
        return row.getString(INDEX_COUNTRY_NAME);
    }

    @Override
    public void setCountry_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_COUNTRY_NAME, value);
    }

    @Override
    public String getState_id() {
        realm.checkIfValid();
        return row.getString(INDEX_STATE_ID);
    }

    @Override
    public void setState_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_STATE_ID, value);
    }

    @Override
    public String getState_name() {
        realm.checkIfValid();
        return row.getString(INDEX_STATE_NAME);
    }

    @Override
    public void setState_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_STATE_NAME, value);
    }

    @Override
    public String getCity_id() {
        realm.checkIfValid();
        return row.getString(INDEX_CITY_ID);
    }

    @Override
    public void setCity_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CITY_ID, value);
    }

    @Override
    public String getCity_name() {
        realm.checkIfValid();
        return row.getString(INDEX_CITY_NAME);
    }

    @Override
    public void setCity_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CITY_NAME, value);
    }

    @Override
    public String getTerritory_id() {
        realm.checkIfValid();
        return row.getString(INDEX_TERRITORY_ID);
    }

    @Override
    public void setTerritory_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_TERRITORY_ID, value);
    }

    @Override
    public String getTerritory_name() {
        realm.checkIfValid();
        return row.getString(INDEX_TERRITORY_NAME);
    }

    @Override
    public void setTerritory_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_TERRITORY_NAME, value);
    }

    @Override
    public String getAddress() {
        realm.checkIfValid();
        return row.getString(INDEX_ADDRESS);
    }

    /**
     * The address is free text. Every import path passes non-null strings through unchanged, so
     * commas or line breaks in an address are kept as given.
     */
    @Override
    public void setAddress(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ADDRESS, value);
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

    @Override
    public String getProspect_type_id() {
        realm.checkIfValid();
        return row.getString(INDEX_PROSPECT_TYPE_ID);
    }

    @Override
    public void setProspect_type_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROSPECT_TYPE_ID, value);
    }

    @Override
    public String getProspect_type_name() {
        realm.checkIfValid();
        return row.getString(INDEX_PROSPECT_TYPE_NAME);
    }

    @Override
    public void setProspect_type_name(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PROSPECT_TYPE_NAME, value);
    }

    /**
     * Returns the stored text as is. No conversion to boolean happens anywhere in this class, and
     * toString prints the raw value.
     */
    @Override
    public String getIs_send_email() {
        realm.checkIfValid();
        return row.getString(INDEX_IS_SEND_EMAIL);
    }

    @Override
    public void setIs_send_email(String value) {
        realm.checkIfValid();
        row.setString(INDEX_IS_SEND_EMAIL, value);
    }

    @Override
    public String getIs_send_sms() {
        realm.checkIfValid();
        return row.getString(INDEX_IS_SEND_SMS);
    }

    @Override
    public void setIs_send_sms(String value) {
        realm.checkIfValid();
        row.setString(INDEX_IS_SEND_SMS, value);
    }

    @Override
    public String getIs_active() {
        realm.checkIfValid();
        return row.getString(INDEX_IS_ACTIVE);
    }

    /**
     * Accepts any string, such as "1", "true" or "". copy and update write "" when the source
     * value is null.
     */
    @Override
    public void setIs_active(String value) {
        realm.checkIfValid();
        row.setString(INDEX_IS_ACTIVE, value);
    }

    /**
     * Creates the table when it is absent and returns it. When the table already exists, it is
     * returned untouched and schema checks are left to validateTable. In the create branch the 33
     * columns are added in FIELD_NAMES order, all as STRING.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // The branch calls getTable for a table that hasTable reported as missing and then adds
        // columns to the result. The hasTable test is therefore what decides whether a new schema
        // is laid down.
        if (!transaction.hasTable("class_ProspectLocalModel")) {
            Table table = transaction.getTable("class_ProspectLocalModel");
            table.addColumn(ColumnType.STRING, "prospect_id_local");
            table.addColumn(ColumnType.STRING, "customer_id");
            table.addColumn(ColumnType.STRING, "customer_name");
            table.addColumn(ColumnType.STRING, "company_name");
            table.addColumn(ColumnType.STRING, "prospect_name");
            table.addColumn(ColumnType.STRING, "designation");
            table.addColumn(ColumnType.STRING, "email_id");
            table.addColumn(ColumnType.STRING, "mobile_number");
            table.addColumn(ColumnType.STRING, "alternate_mobile_number");
            table.addColumn(ColumnType.STRING, "prospect_source_id");
            table.addColumn(ColumnType.STRING, "prospect_source_name");
            table.addColumn(ColumnType.STRING, "reference_by");
            table.addColumn(ColumnType.STRING, "zone_id");
            table.addColumn(ColumnType.STRING, "zone_name");
            table.addColumn(ColumnType.STRING, "area_id");
            table.addColumn(ColumnType.STRING, "area_name");
            table.addColumn(ColumnType.STRING, "industry_segment_id");
            table.addColumn(ColumnType.STRING, "industry_segment_name");
            table.addColumn(ColumnType.STRING, "country_id");
            table.addColumn(ColumnType.STRING, "country_name");
            table.addColumn(ColumnType.STRING, "state_id");
            table.addColumn(ColumnType.STRING, "state_name");
            table.addColumn(ColumnType.STRING, "city_id");
            table.addColumn(ColumnType.STRING, "city_name");
            table.addColumn(ColumnType.STRING, "territory_id");
            table.addColumn(ColumnType.STRING, "territory_name");
            table.addColumn(ColumnType.STRING, "address");
            table.addColumn(ColumnType.STRING, "remarks");
            table.addColumn(ColumnType.STRING, "prospect_type_id");
            table.addColumn(ColumnType.STRING, "prospect_type_name");
            table.addColumn(ColumnType.STRING, "is_send_email");
            table.addColumn(ColumnType.STRING, "is_send_sms");
            table.addColumn(ColumnType.STRING, "is_active");
            // The search index on prospect_id_local is added before that column is made primary
            // key. validateTable later requires both, so removing either line makes a freshly
            // created table fail validation.
            table.addSearchIndex(table.getColumnIndex("prospect_id_local"));
            table.setPrimaryKey("prospect_id_local");
            return table;
        }
        // An existing table is returned as found, even if its columns differ from FIELD_NAMES.
        // Rejecting such a table is validateTable's job.
        return transaction.getTable("class_ProspectLocalModel");
    }

    /**
     * Checks that the stored table matches this class and records the column indexes. On the first
     * mismatch it throws RealmMigrationNeededException carrying the Realm path. The order is:
     * table present, exactly 33 columns, every field name found, then each field's type, plus
     * primary key and search index for prospect_id_local. A throw after columnIndices or the
     * INDEX_ fields were assigned leaves those as far as they got.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ProspectLocalModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ProspectLocalModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ProspectLocalModel");
        // The count must be exactly 33, so an extra column fails just as a missing one does; a
        // table with 34 columns throws "expected 33 but was 34".
        if (table.getColumnCount() != 33) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 33 but was " + table.getColumnCount());
        }
        // Collects each column's type by name so the type checks below need no more per-column
        // table calls. The fixed bound of 33 matches the count verified just above.
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < 33; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // A new map is created on every call and then filled in FIELD_NAMES order. If a name is
        // not found, the map keeps only the names resolved before it.
        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            // getColumnIndex reports a missing name as -1. A renamed column, for example email
            // stored where email_id is expected, stops validation here even though the column
            // count matched.
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type ProspectLocalModel");
            }
            columnIndices.put(fieldName, index);
        }

        // These static fields are what every accessor reads. Because each is resolved by name, a
        // table whose columns were added in another order still maps each field to the right
        // column.
        INDEX_PROSPECT_ID_LOCAL = table.getColumnIndex("prospect_id_local");
        INDEX_CUSTOMER_ID = table.getColumnIndex("customer_id");
        INDEX_CUSTOMER_NAME = table.getColumnIndex("customer_name");
        INDEX_COMPANY_NAME = table.getColumnIndex("company_name");
        INDEX_PROSPECT_NAME = table.getColumnIndex("prospect_name");
        INDEX_DESIGNATION = table.getColumnIndex("designation");
        INDEX_EMAIL_ID = table.getColumnIndex("email_id");
        INDEX_MOBILE_NUMBER = table.getColumnIndex("mobile_number");
        INDEX_ALTERNATE_MOBILE_NUMBER = table.getColumnIndex("alternate_mobile_number");
        INDEX_PROSPECT_SOURCE_ID = table.getColumnIndex("prospect_source_id");
        INDEX_PROSPECT_SOURCE_NAME = table.getColumnIndex("prospect_source_name");
        INDEX_REFERENCE_BY = table.getColumnIndex("reference_by");
        INDEX_ZONE_ID = table.getColumnIndex("zone_id");
        INDEX_ZONE_NAME = table.getColumnIndex("zone_name");
        INDEX_AREA_ID = table.getColumnIndex("area_id");
        INDEX_AREA_NAME = table.getColumnIndex("area_name");
        INDEX_INDUSTRY_SEGMENT_ID = table.getColumnIndex("industry_segment_id");
        INDEX_INDUSTRY_SEGMENT_NAME = table.getColumnIndex("industry_segment_name");
        INDEX_COUNTRY_ID = table.getColumnIndex("country_id");
        INDEX_COUNTRY_NAME = table.getColumnIndex("country_name");
        INDEX_STATE_ID = table.getColumnIndex("state_id");
        INDEX_STATE_NAME = table.getColumnIndex("state_name");
        INDEX_CITY_ID = table.getColumnIndex("city_id");
        INDEX_CITY_NAME = table.getColumnIndex("city_name");
        INDEX_TERRITORY_ID = table.getColumnIndex("territory_id");
        INDEX_TERRITORY_NAME = table.getColumnIndex("territory_name");
        INDEX_ADDRESS = table.getColumnIndex("address");
        INDEX_REMARKS = table.getColumnIndex("remarks");
        INDEX_PROSPECT_TYPE_ID = table.getColumnIndex("prospect_type_id");
        INDEX_PROSPECT_TYPE_NAME = table.getColumnIndex("prospect_type_name");
        INDEX_IS_SEND_EMAIL = table.getColumnIndex("is_send_email");
        INDEX_IS_SEND_SMS = table.getColumnIndex("is_send_sms");
        INDEX_IS_ACTIVE = table.getColumnIndex("is_active");

        // Each field must be present and of type STRING. prospect_id_local must also be the
        // primary key and carry a search index, which matches what initTable sets up.
        if (!columnTypes.containsKey("prospect_id_local")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prospect_id_local'");
        }
        if (columnTypes.get("prospect_id_local") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prospect_id_local'");
        }
        // getPrimaryKey yields a column position, so the test compares positions. A table keyed on
        // prospect_id_local passes, while one keyed on any other column, or with no key, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("prospect_id_local")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'prospect_id_local'");
        }
        // A table keyed correctly but lacking the search index still fails here, because initTable
        // always adds both.
        if (!table.hasSearchIndex(table.getColumnIndex("prospect_id_local"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'prospect_id_local'");
        }
        // The other 32 fields get only the presence and type checks, in FIELD_NAMES order. The
        // first field in that order with a wrong type is therefore the one reported.
        if (!columnTypes.containsKey("customer_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'customer_id'");
        }
        if (columnTypes.get("customer_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'customer_id'");
        }
        if (!columnTypes.containsKey("customer_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'customer_name'");
        }
        if (columnTypes.get("customer_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'customer_name'");
        }
        if (!columnTypes.containsKey("company_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'company_name'");
        }
        if (columnTypes.get("company_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'company_name'");
        }
        if (!columnTypes.containsKey("prospect_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prospect_name'");
        }
        if (columnTypes.get("prospect_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prospect_name'");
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
        if (!columnTypes.containsKey("alternate_mobile_number")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'alternate_mobile_number'");
        }
        if (columnTypes.get("alternate_mobile_number") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'alternate_mobile_number'");
        }
        if (!columnTypes.containsKey("prospect_source_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prospect_source_id'");
        }
        if (columnTypes.get("prospect_source_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prospect_source_id'");
        }
        if (!columnTypes.containsKey("prospect_source_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prospect_source_name'");
        }
        if (columnTypes.get("prospect_source_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prospect_source_name'");
        }
        if (!columnTypes.containsKey("reference_by")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reference_by'");
        }
        if (columnTypes.get("reference_by") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reference_by'");
        }
        if (!columnTypes.containsKey("zone_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'zone_id'");
        }
        if (columnTypes.get("zone_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'zone_id'");
        }
        if (!columnTypes.containsKey("zone_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'zone_name'");
        }
        if (columnTypes.get("zone_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'zone_name'");
        }
        if (!columnTypes.containsKey("area_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'area_id'");
        }
        if (columnTypes.get("area_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'area_id'");
        }
        if (!columnTypes.containsKey("area_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'area_name'");
        }
        if (columnTypes.get("area_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'area_name'");
        }
        if (!columnTypes.containsKey("industry_segment_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'industry_segment_id'");
        }
        if (columnTypes.get("industry_segment_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'industry_segment_id'");
        }
        if (!columnTypes.containsKey("industry_segment_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'industry_segment_name'");
        }
        if (columnTypes.get("industry_segment_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'industry_segment_name'");
        }
        if (!columnTypes.containsKey("country_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'country_id'");
        }
        if (columnTypes.get("country_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'country_id'");
        }
        if (!columnTypes.containsKey("country_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'country_name'");
        }
        if (columnTypes.get("country_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'country_name'");
        }
        if (!columnTypes.containsKey("state_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'state_id'");
        }
        if (columnTypes.get("state_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'state_id'");
        }
        if (!columnTypes.containsKey("state_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'state_name'");
        }
        if (columnTypes.get("state_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'state_name'");
        }
        if (!columnTypes.containsKey("city_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'city_id'");
        }
        if (columnTypes.get("city_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'city_id'");
        }
        if (!columnTypes.containsKey("city_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'city_name'");
        }
        if (columnTypes.get("city_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'city_name'");
        }
        if (!columnTypes.containsKey("territory_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'territory_id'");
        }
        if (columnTypes.get("territory_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'territory_id'");
        }
        if (!columnTypes.containsKey("territory_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'territory_name'");
        }
        if (columnTypes.get("territory_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'territory_name'");
        }
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address'");
        }
        if (columnTypes.get("address") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'address'");
        }
        if (!columnTypes.containsKey("remarks")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'remarks'");
        }
        if (columnTypes.get("remarks") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'remarks'");
        }
        if (!columnTypes.containsKey("prospect_type_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prospect_type_id'");
        }
        if (columnTypes.get("prospect_type_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prospect_type_id'");
        }
        if (!columnTypes.containsKey("prospect_type_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prospect_type_name'");
        }
        if (columnTypes.get("prospect_type_name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prospect_type_name'");
        }
        if (!columnTypes.containsKey("is_send_email")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_send_email'");
        }
        if (columnTypes.get("is_send_email") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_send_email'");
        }
        if (!columnTypes.containsKey("is_send_sms")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_send_sms'");
        }
        if (columnTypes.get("is_send_sms") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_send_sms'");
        }
        if (!columnTypes.containsKey("is_active")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_active'");
        }
        if (columnTypes.get("is_active") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_active'");
        }
    }

    /**
     * Returns the shared read-only list. validateTable iterates it, so its order decides which
     * missing column is reported first.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns null until validateTable has completed its name loop at least once. After that it
     * returns the map from the latest run.
     */
    public static Map<String,Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * The same table name that initTable and validateTable use. The class_ prefix is part of the
     * stored name.
     */
    public static String getTableName() {
        return "class_ProspectLocalModel";
    }

    /**
     * Writes a JSONObject into one row and returns its proxy. With update true, it first looks for
     * a row whose primary key equals the JSON's prospect_id_local and reuses that row. Otherwise,
     * or when no row matches, it creates a new one. Only keys present in the JSON are written: a
     * JSON null becomes "", and an absent key leaves the column as it was, which on update keeps
     * the stored value.
     */
    @SuppressWarnings("cast")
    public static com.minovex.crm_database.models.prospect_models.ProspectLocalModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.minovex.crm_database.models.prospect_models.ProspectLocalModel obj = null;
        if (update) {
            Table table = realm.getTable(com.minovex.crm_database.models.prospect_models.ProspectLocalModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // isNull is true both for a JSON null and for a missing key. Either case skips the
            // lookup, so rowIndex stays -1 and a new row is created below.
            if (!json.isNull("prospect_id_local")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("prospect_id_local"));
            }
            // The proxy is bound by hand to the found row rather than created through
            // createObject. For example, JSON with prospect_id_local "P7" and an existing P7 row
            // updates that row in place.
            if (rowIndex != -1L) {
                obj = new ProspectLocalModelRealmProxy();
                obj.realm = realm;
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        // Reached when update is false, when the key was missing or null, or when no row matched
        // the key.
        if (obj == null) {
            obj = realm.createObject(com.minovex.crm_database.models.prospect_models.ProspectLocalModel.class);
        }
        // Every field is handled the same way. has() decides whether the field is touched at all,
        // and isNull() maps a JSON null to "". This applies to the key too, so a JSON null key
        // writes "" as prospect_id_local.
        if (json.has("prospect_id_local")) {
            if (json.isNull("prospect_id_local")) {
                obj.setProspect_id_local("");
            }
            else {
                obj.setProspect_id_local((String) json.getString("prospect_id_local"));
            }
        }
        // For {"customer_id":null} the column becomes "", while JSON with no customer_id entry
        // leaves the column's current value in place.
        if (json.has("customer_id")) {
            if (json.isNull("customer_id")) {
                obj.setCustomer_id("");
            }
            else {
                // If getString throws here, the JSONException leaves the method with the row
                // chosen or created above and the fields handled before this one already written.
                obj.setCustomer_id((String) json.getString("customer_id"));
            }
        }
        if (json.has("customer_name")) {
            if (json.isNull("customer_name")) {
                obj.setCustomer_name("");
            }
            else {
                obj.setCustomer_name((String) json.getString("customer_name"));
            }
        }
        if (json.has("company_name")) {
            if (json.isNull("company_name")) {
                obj.setCompany_name("");
            }
            else {
                obj.setCompany_name((String) json.getString("company_name"));
            }
        }
        if (json.has("prospect_name")) {
            if (json.isNull("prospect_name")) {
                obj.setProspect_name("");
            }
            else {
                obj.setProspect_name((String) json.getString("prospect_name"));
            }
        }
        if (json.has("designation")) {
            if (json.isNull("designation")) {
                obj.setDesignation("");
            }
            else {
                obj.setDesignation((String) json.getString("designation"));
            }
        }
        if (json.has("email_id")) {
            if (json.isNull("email_id")) {
                obj.setEmail_id("");
            }
            else {
                obj.setEmail_id((String) json.getString("email_id"));
            }
        }
        if (json.has("mobile_number")) {
            if (json.isNull("mobile_number")) {
                obj.setMobile_number("");
            }
            else {
                obj.setMobile_number((String) json.getString("mobile_number"));
            }
        }
        if (json.has("alternate_mobile_number")) {
            if (json.isNull("alternate_mobile_number")) {
                obj.setAlternate_mobile_number("");
            }
            else {
                obj.setAlternate_mobile_number((String) json.getString("alternate_mobile_number"));
            }
        }
        if (json.has("prospect_source_id")) {
            if (json.isNull("prospect_source_id")) {
                obj.setProspect_source_id("");
            }
            else {
                obj.setProspect_source_id((String) json.getString("prospect_source_id"));
            }
        }
        if (json.has("prospect_source_name")) {
            if (json.isNull("prospect_source_name")) {
                obj.setProspect_source_name("");
            }
            else {
                obj.setProspect_source_name((String) json.getString("prospect_source_name"));
            }
        }
        if (json.has("reference_by")) {
            if (json.isNull("reference_by")) {
                obj.setReference_by("");
            }
            else {
                obj.setReference_by((String) json.getString("reference_by"));
            }
        }
        if (json.has("zone_id")) {
            if (json.isNull("zone_id")) {
                obj.setZone_id("");
            }
            else {
                obj.setZone_id((String) json.getString("zone_id"));
            }
        }
        if (json.has("zone_name")) {
            if (json.isNull("zone_name")) {
                obj.setZone_name("");
            }
            else {
                obj.setZone_name((String) json.getString("zone_name"));
            }
        }
        if (json.has("area_id")) {
            if (json.isNull("area_id")) {
                obj.setArea_id("");
            }
            else {
                obj.setArea_id((String) json.getString("area_id"));
            }
        }
        if (json.has("area_name")) {
            if (json.isNull("area_name")) {
                obj.setArea_name("");
            }
            else {
                obj.setArea_name((String) json.getString("area_name"));
            }
        }
        if (json.has("industry_segment_id")) {
            if (json.isNull("industry_segment_id")) {
                obj.setIndustry_segment_id("");
            }
            else {
                obj.setIndustry_segment_id((String) json.getString("industry_segment_id"));
            }
        }
        if (json.has("industry_segment_name")) {
            if (json.isNull("industry_segment_name")) {
                obj.setIndustry_segment_name("");
            }
            else {
                obj.setIndustry_segment_name((String) json.getString("industry_segment_name"));
            }
        }
        if (json.has("country_id")) {
            if (json.isNull("country_id")) {
                obj.setCountry_id("");
            }
            else {
                obj.setCountry_id((String) json.getString("country_id"));
            }
        }
        if (json.has("country_name")) {
            if (json.isNull("country_name")) {
                obj.setCountry_name("");
            }
            else {
                obj.setCountry_name((String) json.getString("country_name"));
            }
        }
        if (json.has("state_id")) {
            if (json.isNull("state_id")) {
                obj.setState_id("");
            }
            else {
                obj.setState_id((String) json.getString("state_id"));
            }
        }
        if (json.has("state_name")) {
            if (json.isNull("state_name")) {
                obj.setState_name("");
            }
            else {
                obj.setState_name((String) json.getString("state_name"));
            }
        }
        if (json.has("city_id")) {
            if (json.isNull("city_id")) {
                obj.setCity_id("");
            }
            else {
                obj.setCity_id((String) json.getString("city_id"));
            }
        }
        if (json.has("city_name")) {
            if (json.isNull("city_name")) {
                obj.setCity_name("");
            }
            else {
                obj.setCity_name((String) json.getString("city_name"));
            }
        }
        if (json.has("territory_id")) {
            if (json.isNull("territory_id")) {
                obj.setTerritory_id("");
            }
            else {
                obj.setTerritory_id((String) json.getString("territory_id"));
            }
        }
        if (json.has("territory_name")) {
            if (json.isNull("territory_name")) {
                obj.setTerritory_name("");
            }
            else {
                obj.setTerritory_name((String) json.getString("territory_name"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.setAddress("");
            }
            else {
                obj.setAddress((String) json.getString("address"));
            }
        }
        if (json.has("remarks")) {
            if (json.isNull("remarks")) {
                obj.setRemarks("");
            }
            else {
                obj.setRemarks((String) json.getString("remarks"));
            }
        }
        if (json.has("prospect_type_id")) {
            if (json.isNull("prospect_type_id")) {
                obj.setProspect_type_id("");
            }
            else {
                obj.setProspect_type_id((String) json.getString("prospect_type_id"));
            }
        }
        if (json.has("prospect_type_name")) {
            if (json.isNull("prospect_type_name")) {
                obj.setProspect_type_name("");
            }
            else {
                obj.setProspect_type_name((String) json.getString("prospect_type_name"));
            }
        }
        if (json.has("is_send_email")) {
            if (json.isNull("is_send_email")) {
                obj.setIs_send_email("");
            }
            else {
                obj.setIs_send_email((String) json.getString("is_send_email"));
            }
        }
        if (json.has("is_send_sms")) {
            if (json.isNull("is_send_sms")) {
                obj.setIs_send_sms("");
            }
            else {
                obj.setIs_send_sms((String) json.getString("is_send_sms"));
            }
        }
        // is_active is the last field handled. Keys in the JSON other than these 33 names are
        // never queried, so extra keys have no effect.
        if (json.has("is_active")) {
            if (json.isNull("is_active")) {
                obj.setIs_active("");
            }
            else {
                obj.setIs_active((String) json.getString("is_active"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a row created through createObject. createObject
     * is called before any field is read, and there is no lookup by prospect_id_local. Fields are
     * applied in the order the stream supplies them. A repeated name calls its setter again, so
     * the last occurrence wins.
     */
    @SuppressWarnings("cast")
    public static com.minovex.crm_database.models.prospect_models.ProspectLocalModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.minovex.crm_database.models.prospect_models.ProspectLocalModel obj = realm.createObject(com.minovex.crm_database.models.prospect_models.ProspectLocalModel.class);
        // The reader must be positioned at the start of an object. beginObject consumes the
        // opening brace and endObject below consumes the closing one, so the reader ends just past
        // this object, ready for the caller's next token.
        reader.beginObject();
        // An IOException from the reader leaves the method with the row already created and the
        // fields read so far already written.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("prospect_id_local")) {
                // A null token has to be consumed with skipValue, because nextString does not
                // accept it. The field is then stored as "", so "prospect_id_local": null yields
                // an empty key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProspect_id_local("");
                } else {
                    obj.setProspect_id_local((String) reader.nextString());
                }
            }
            else if (name.equals("customer_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCustomer_id("");
                } else {
                    obj.setCustomer_id((String) reader.nextString());
                }
            }
            else if (name.equals("customer_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCustomer_name("");
                } else {
                    obj.setCustomer_name((String) reader.nextString());
                }
            }
            else if (name.equals("company_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCompany_name("");
                } else {
                    obj.setCompany_name((String) reader.nextString());
                }
            }
            else if (name.equals("prospect_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProspect_name("");
                } else {
                    obj.setProspect_name((String) reader.nextString());
                }
            }
            else if (name.equals("designation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDesignation("");
                } else {
                    obj.setDesignation((String) reader.nextString());
                }
            }
            else if (name.equals("email_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setEmail_id("");
                } else {
                    obj.setEmail_id((String) reader.nextString());
                }
            }
            else if (name.equals("mobile_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMobile_number("");
                } else {
                    obj.setMobile_number((String) reader.nextString());
                }
            }
            else if (name.equals("alternate_mobile_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAlternate_mobile_number("");
                } else {
                    obj.setAlternate_mobile_number((String) reader.nextString());
                }
            }
            else if (name.equals("prospect_source_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProspect_source_id("");
                } else {
                    obj.setProspect_source_id((String) reader.nextString());
                }
            }
            else if (name.equals("prospect_source_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProspect_source_name("");
                } else {
                    obj.setProspect_source_name((String) reader.nextString());
                }
            }
            else if (name.equals("reference_by")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setReference_by("");
                } else {
                    obj.setReference_by((String) reader.nextString());
                }
            }
            else if (name.equals("zone_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setZone_id("");
                } else {
                    obj.setZone_id((String) reader.nextString());
                }
            }
            else if (name.equals("zone_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setZone_name("");
                } else {
                    obj.setZone_name((String) reader.nextString());
                }
            }
            else if (name.equals("area_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setArea_id("");
                } else {
                    obj.setArea_id((String) reader.nextString());
                }
            }
            else if (name.equals("area_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setArea_name("");
                } else {
                    obj.setArea_name((String) reader.nextString());
                }
            }
            else if (name.equals("industry_segment_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIndustry_segment_id("");
                } else {
                    obj.setIndustry_segment_id((String) reader.nextString());
                }
            }
            else if (name.equals("industry_segment_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIndustry_segment_name("");
                } else {
                    obj.setIndustry_segment_name((String) reader.nextString());
                }
            }
            else if (name.equals("country_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCountry_id("");
                } else {
                    obj.setCountry_id((String) reader.nextString());
                }
            }
            else if (name.equals("country_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCountry_name("");
                } else {
                    obj.setCountry_name((String) reader.nextString());
                }
            }
            else if (name.equals("state_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setState_id("");
                } else {
                    obj.setState_id((String) reader.nextString());
                }
            }
            else if (name.equals("state_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setState_name("");
                } else {
                    obj.setState_name((String) reader.nextString());
                }
            }
            else if (name.equals("city_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCity_id("");
                } else {
                    obj.setCity_id((String) reader.nextString());
                }
            }
            else if (name.equals("city_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCity_name("");
                } else {
                    obj.setCity_name((String) reader.nextString());
                }
            }
            else if (name.equals("territory_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTerritory_id("");
                } else {
                    obj.setTerritory_id((String) reader.nextString());
                }
            }
            else if (name.equals("territory_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTerritory_name("");
                } else {
                    obj.setTerritory_name((String) reader.nextString());
                }
            }
            else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAddress("");
                } else {
                    obj.setAddress((String) reader.nextString());
                }
            }
            else if (name.equals("remarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRemarks("");
                } else {
                    obj.setRemarks((String) reader.nextString());
                }
            }
            else if (name.equals("prospect_type_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProspect_type_id("");
                } else {
                    obj.setProspect_type_id((String) reader.nextString());
                }
            }
            else if (name.equals("prospect_type_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProspect_type_name("");
                } else {
                    obj.setProspect_type_name((String) reader.nextString());
                }
            }
            else if (name.equals("is_send_email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_send_email("");
                } else {
                    obj.setIs_send_email((String) reader.nextString());
                }
            }
            else if (name.equals("is_send_sms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_send_sms("");
                } else {
                    obj.setIs_send_sms((String) reader.nextString());
                }
            }
            else if (name.equals("is_active")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_active("");
                } else {
                    obj.setIs_active((String) reader.nextString());
                }
            }
            else {
                // An unknown name is skipped together with its whole value, nested objects and
                // arrays included, so extra keys in the stream do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Brings a model instance into realm. An object already attached to a Realm with the same path
     * is returned as is, without copying. With update true the primary key must be non-null: a
     * matching row is reused and overwritten by update, and otherwise copy creates a new row. The
     * cache records, for each source object, the proxy that now holds its data.
     */
    public static com.minovex.crm_database.models.prospect_models.ProspectLocalModel copyOrUpdate(Realm realm, com.minovex.crm_database.models.prospect_models.ProspectLocalModel object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // The comparison is by path, so an object from another Realm instance on the same file
        // counts as already present. An object whose realm is null always continues to the copy or
        // update steps.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        com.minovex.crm_database.models.prospect_models.ProspectLocalModel realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row holds the key,
        // which turns the update into a copy. The original update flag is still passed on to copy
        // unchanged.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.minovex.crm_database.models.prospect_models.ProspectLocalModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            String value = object.getProspect_id_local();
            // A null key is rejected only in update mode. When update is false, copy is reached
            // even with a null key.
            if (value == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != -1L) {
                realmObject = new ProspectLocalModelRealmProxy();
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The cache entry is made as soon as the row is chosen, before any field is
                // written.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        // For example, with update true and key "P3" already stored, update overwrites row P3.
        // With key "P4" absent, copy creates a new row for P4.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        }
        else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row through createObject, passing the source's prospect_id_local, and records it
     * in cache. It then writes all 33 fields, turning each null into "". The key is written again
     * after creation, so a null source key ends up stored as "".
     */
    public static com.minovex.crm_database.models.prospect_models.ProspectLocalModel copy(Realm realm, com.minovex.crm_database.models.prospect_models.ProspectLocalModel newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        com.minovex.crm_database.models.prospect_models.ProspectLocalModel realmObject = realm.createObject(com.minovex.crm_database.models.prospect_models.ProspectLocalModel.class, newObject.getProspect_id_local());
        // The cache entry is added before the fields are copied, the same order copyOrUpdate
        // follows when it reuses a row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setProspect_id_local(newObject.getProspect_id_local() != null ? newObject.getProspect_id_local() : "");
        // The null-to-empty mapping applies to every field. A source with customer_id null
        // produces customer_id "" in the row, so later reads see "" rather than null.
        realmObject.setCustomer_id(newObject.getCustomer_id() != null ? newObject.getCustomer_id() : "");
        realmObject.setCustomer_name(newObject.getCustomer_name() != null ? newObject.getCustomer_name() : "");
        realmObject.setCompany_name(newObject.getCompany_name() != null ? newObject.getCompany_name() : "");
        realmObject.setProspect_name(newObject.getProspect_name() != null ? newObject.getProspect_name() : "");
        realmObject.setDesignation(newObject.getDesignation() != null ? newObject.getDesignation() : "");
        realmObject.setEmail_id(newObject.getEmail_id() != null ? newObject.getEmail_id() : "");
        realmObject.setMobile_number(newObject.getMobile_number() != null ? newObject.getMobile_number() : "");
        realmObject.setAlternate_mobile_number(newObject.getAlternate_mobile_number() != null ? newObject.getAlternate_mobile_number() : "");
        realmObject.setProspect_source_id(newObject.getProspect_source_id() != null ? newObject.getProspect_source_id() : "");
        realmObject.setProspect_source_name(newObject.getProspect_source_name() != null ? newObject.getProspect_source_name() : "");
        realmObject.setReference_by(newObject.getReference_by() != null ? newObject.getReference_by() : "");
        realmObject.setZone_id(newObject.getZone_id() != null ? newObject.getZone_id() : "");
        realmObject.setZone_name(newObject.getZone_name() != null ? newObject.getZone_name() : "");
        realmObject.setArea_id(newObject.getArea_id() != null ? newObject.getArea_id() : "");
        realmObject.setArea_name(newObject.getArea_name() != null ? newObject.getArea_name() : "");
        realmObject.setIndustry_segment_id(newObject.getIndustry_segment_id() != null ? newObject.getIndustry_segment_id() : "");
        realmObject.setIndustry_segment_name(newObject.getIndustry_segment_name() != null ? newObject.getIndustry_segment_name() : "");
        realmObject.setCountry_id(newObject.getCountry_id() != null ? newObject.getCountry_id() : "");
        realmObject.setCountry_name(newObject.getCountry_name() != null ? newObject.getCountry_name() : "");
        realmObject.setState_id(newObject.getState_id() != null ? newObject.getState_id() : "");
        realmObject.setState_name(newObject.getState_name() != null ? newObject.getState_name() : "");
        realmObject.setCity_id(newObject.getCity_id() != null ? newObject.getCity_id() : "");
        realmObject.setCity_name(newObject.getCity_name() != null ? newObject.getCity_name() : "");
        realmObject.setTerritory_id(newObject.getTerritory_id() != null ? newObject.getTerritory_id() : "");
        realmObject.setTerritory_name(newObject.getTerritory_name() != null ? newObject.getTerritory_name() : "");
        realmObject.setAddress(newObject.getAddress() != null ? newObject.getAddress() : "");
        realmObject.setRemarks(newObject.getRemarks() != null ? newObject.getRemarks() : "");
        realmObject.setProspect_type_id(newObject.getProspect_type_id() != null ? newObject.getProspect_type_id() : "");
        realmObject.setProspect_type_name(newObject.getProspect_type_name() != null ? newObject.getProspect_type_name() : "");
        realmObject.setIs_send_email(newObject.getIs_send_email() != null ? newObject.getIs_send_email() : "");
        realmObject.setIs_send_sms(newObject.getIs_send_sms() != null ? newObject.getIs_send_sms() : "");
        realmObject.setIs_active(newObject.getIs_active() != null ? newObject.getIs_active() : "");
        return realmObject;
    }

    /**
     * Overwrites the 32 non-key columns of an existing row from newObject, turning null into "".
     * The primary key is not written, because copyOrUpdate found this row by that very value.
     * Every other column is written, so a field that is null in the source clears the stored value
     * to "". The JSONObject path differs here: an absent key keeps its stored value.
     */
    static com.minovex.crm_database.models.prospect_models.ProspectLocalModel update(Realm realm, com.minovex.crm_database.models.prospect_models.ProspectLocalModel realmObject, com.minovex.crm_database.models.prospect_models.ProspectLocalModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setCustomer_id(newObject.getCustomer_id() != null ? newObject.getCustomer_id() : "");
        realmObject.setCustomer_name(newObject.getCustomer_name() != null ? newObject.getCustomer_name() : "");
        realmObject.setCompany_name(newObject.getCompany_name() != null ? newObject.getCompany_name() : "");
        realmObject.setProspect_name(newObject.getProspect_name() != null ? newObject.getProspect_name() : "");
        realmObject.setDesignation(newObject.getDesignation() != null ? newObject.getDesignation() : "");
        realmObject.setEmail_id(newObject.getEmail_id() != null ? newObject.getEmail_id() : "");
        realmObject.setMobile_number(newObject.getMobile_number() != null ? newObject.getMobile_number() : "");
        realmObject.setAlternate_mobile_number(newObject.getAlternate_mobile_number() != null ? newObject.getAlternate_mobile_number() : "");
        realmObject.setProspect_source_id(newObject.getProspect_source_id() != null ? newObject.getProspect_source_id() : "");
        realmObject.setProspect_source_name(newObject.getProspect_source_name() != null ? newObject.getProspect_source_name() : "");
        realmObject.setReference_by(newObject.getReference_by() != null ? newObject.getReference_by() : "");
        realmObject.setZone_id(newObject.getZone_id() != null ? newObject.getZone_id() : "");
        realmObject.setZone_name(newObject.getZone_name() != null ? newObject.getZone_name() : "");
        realmObject.setArea_id(newObject.getArea_id() != null ? newObject.getArea_id() : "");
        realmObject.setArea_name(newObject.getArea_name() != null ? newObject.getArea_name() : "");
        realmObject.setIndustry_segment_id(newObject.getIndustry_segment_id() != null ? newObject.getIndustry_segment_id() : "");
        realmObject.setIndustry_segment_name(newObject.getIndustry_segment_name() != null ? newObject.getIndustry_segment_name() : "");
        realmObject.setCountry_id(newObject.getCountry_id() != null ? newObject.getCountry_id() : "");
        realmObject.setCountry_name(newObject.getCountry_name() != null ? newObject.getCountry_name() : "");
        realmObject.setState_id(newObject.getState_id() != null ? newObject.getState_id() : "");
        realmObject.setState_name(newObject.getState_name() != null ? newObject.getState_name() : "");
        realmObject.setCity_id(newObject.getCity_id() != null ? newObject.getCity_id() : "");
        realmObject.setCity_name(newObject.getCity_name() != null ? newObject.getCity_name() : "");
        realmObject.setTerritory_id(newObject.getTerritory_id() != null ? newObject.getTerritory_id() : "");
        realmObject.setTerritory_name(newObject.getTerritory_name() != null ? newObject.getTerritory_name() : "");
        realmObject.setAddress(newObject.getAddress() != null ? newObject.getAddress() : "");
        realmObject.setRemarks(newObject.getRemarks() != null ? newObject.getRemarks() : "");
        realmObject.setProspect_type_id(newObject.getProspect_type_id() != null ? newObject.getProspect_type_id() : "");
        realmObject.setProspect_type_name(newObject.getProspect_type_name() != null ? newObject.getProspect_type_name() : "");
        realmObject.setIs_send_email(newObject.getIs_send_email() != null ? newObject.getIs_send_email() : "");
        realmObject.setIs_send_sms(newObject.getIs_send_sms() != null ? newObject.getIs_send_sms() : "");
        realmObject.setIs_active(newObject.getIs_active() != null ? newObject.getIs_active() : "");
        return realmObject;
    }

    /**
     * Lists all 33 fields in FIELD_NAMES order. For example: ProspectLocalModel =
     * [{prospect_id_local:P1},{customer_id:},...,{is_active:1}]. An empty column prints nothing
     * after the colon, and a null prints the word null.
     */
    @Override
    public String toString() {
        // Checked first, so an invalid proxy returns the fixed text before any getter reaches the
        // row.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProspectLocalModel = [");
        stringBuilder.append("{prospect_id_local:");
        stringBuilder.append(getProspect_id_local() != null ? getProspect_id_local() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customer_id:");
        stringBuilder.append(getCustomer_id() != null ? getCustomer_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customer_name:");
        stringBuilder.append(getCustomer_name() != null ? getCustomer_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_name:");
        stringBuilder.append(getCompany_name() != null ? getCompany_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prospect_name:");
        stringBuilder.append(getProspect_name() != null ? getProspect_name() : "null");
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
        stringBuilder.append("{alternate_mobile_number:");
        stringBuilder.append(getAlternate_mobile_number() != null ? getAlternate_mobile_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prospect_source_id:");
        stringBuilder.append(getProspect_source_id() != null ? getProspect_source_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prospect_source_name:");
        stringBuilder.append(getProspect_source_name() != null ? getProspect_source_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference_by:");
        stringBuilder.append(getReference_by() != null ? getReference_by() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zone_id:");
        stringBuilder.append(getZone_id() != null ? getZone_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zone_name:");
        stringBuilder.append(getZone_name() != null ? getZone_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area_id:");
        stringBuilder.append(getArea_id() != null ? getArea_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area_name:");
        stringBuilder.append(getArea_name() != null ? getArea_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{industry_segment_id:");
        stringBuilder.append(getIndustry_segment_id() != null ? getIndustry_segment_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{industry_segment_name:");
        stringBuilder.append(getIndustry_segment_name() != null ? getIndustry_segment_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country_id:");
        stringBuilder.append(getCountry_id() != null ? getCountry_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country_name:");
        stringBuilder.append(getCountry_name() != null ? getCountry_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state_id:");
        stringBuilder.append(getState_id() != null ? getState_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state_name:");
        stringBuilder.append(getState_name() != null ? getState_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city_id:");
        stringBuilder.append(getCity_id() != null ? getCity_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city_name:");
        stringBuilder.append(getCity_name() != null ? getCity_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{territory_id:");
        stringBuilder.append(getTerritory_id() != null ? getTerritory_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{territory_name:");
        stringBuilder.append(getTerritory_name() != null ? getTerritory_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(getAddress() != null ? getAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(getRemarks() != null ? getRemarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prospect_type_id:");
        stringBuilder.append(getProspect_type_id() != null ? getProspect_type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prospect_type_name:");
        stringBuilder.append(getProspect_type_name() != null ? getProspect_type_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_send_email:");
        stringBuilder.append(getIs_send_email() != null ? getIs_send_email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_send_sms:");
        stringBuilder.append(getIs_send_sms() != null ? getIs_send_sms() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_active:");
        stringBuilder.append(getIs_active() != null ? getIs_active() : "null");
        stringBuilder.append("}");
        // Commas go only between entries, so the last entry is followed directly by the closing
        // bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm path, table name and row index with the usual 17 and 31 scheme. These are the
     * same three things equals compares, so equal proxies hash alike. Field values play no part:
     * changing a column leaves the hash unchanged, and only the row's location counts.
     */
    @Override
    public int hashCode() {
        // Path and table name are read on every call rather than stored, so the hash reflects
        // where the bound row currently lives.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves. Index 5 contributes 5. For
        // 4294967297 (2^32+1) both halves are 1, so the XOR clears the low half and the int cast
        // yields 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is by location. Two proxies are equal when they point to the same row index in a
     * same-named table of a Realm with the same path, even if they are separate instances. For
     * example, a proxy from copyOrUpdate equals one bound in createOrUpdateUsingJsonObject for the
     * same stored row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The test uses getClass, so a plain ProspectLocalModel or any other subclass compares
        // unequal to a proxy even when every field value matches.
        if (o == null || getClass() != o.getClass()) return false;

        ProspectLocalModelRealmProxy aProspectLocalModel = (ProspectLocalModelRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aProspectLocalModel.realm.getPath();
        // The path comparison tolerates null: two null paths count as equal, while one null and
        // one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aProspectLocalModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With Realm path and table name already equal, the row index is the final test of whether
        // both proxies refer to the same row.
        if (row.getIndex() != aProspectLocalModel.row.getIndex()) return false;

        return true;
    }

}
