/*
 * Holds one row's twenty values together with the SQL that creates its table. The static names are
 * joined into CREATE_TABLE once, when the class loads. The constructor takes every value in the
 * same order as the table's columns, and the getters hand the stored strings back.
 */
package com.minovex.fleet.database_package.modelsForORM;

/**
 * The ORM_DETAILS table of HelperClassForORM: one on-road maintenance record per row.
 */
public class ORMDetailModel {

    /**
     * Matches the ID column, which SQLite numbers itself through AUTOINCREMENT when a row is
     * inserted.
     */
    int id;
    String vehicle;
    String fleet_branch;
    String fleet_hub_location;
    String driver_name;
    String driver_number;
    String tripsheet;
    String orm_number;
    String orm_type;
    String orm_place;
    /**
     * Dates, like every column but ID, are plain TEXT, so neither this class nor the table checks
     * their format.
     */
    String orm_date;
    String orm_nature;
    String remarks;
    String verification_remarks;
    String verification_date;
    String verified_by;
    String orm_status;
    String supervisor;
    String on_road_date;
    /**
     * Kept as text, as in the table, so any arithmetic on it needs parsing first.
     */
    String approximate_amount;

    /**
     * These names are public static but not final. CREATE_TABLE copies their values at class load,
     * so reassigning one afterwards changes code that reads the constant but not the CREATE_TABLE
     * string.
     */
    public static String TABLE_DETAILS = "ORM_DETAILS";
    public static String COL_ID = "ID";
    public static String COL_VEHICLE = "VEHICLE";
    public static String COL_FLEET_BRANCH = "FLEET_BRANCH";
    public static String COL_FLEET_HUB_LOCATION = "FLEET_HUB_LOCATION";
    public static String COL_DRIVER_NAME = "DRIVER_NAME";
    public static String COL_DRIVER_NUMBER = "DRIVER_NUMBER";
    public static String COL_TRIPSHEET = "TRIPSHEET";
    public static String COL_ORM_NUMBER = "ORM_NUMBER";
    public static String COL_ORM_TYPE = "ORM_TYPE";
    public static String COL_ORM_PLACE = "ORM_PLACE";
    public static String COL_ORM_DATE = "ORM_DATE";
    public static String COL_ORM_NATURE = "ORM_NATURE";
    public static String COL_REMARKS = "REMARKS";
    public static String COL_VERIFICATION_REMARKS = "VERIFICATION_REMARKS";
    public static String COL_VERIFICATION_DATE = "VERIFICATION_DATE";
    public static String COL_VERIFIED_BY = "VERIFIED_BY";
    public static String COL_ORM_STATUS = "ORM_STATUS";
    public static String COL_SUPERVISOR = "SUPERVISOR";
    public static String COL_ON_ROAD_DATE = "ON_ROAD_DATE";
    public static String COL_APPROXIMATE_AMOUNT = "APPROXIMATE_AMOUNT";

    /**
     * Yields "CREATE TABLE ORM_DETAILS( ID INTEGER PRIMARY KEY AUTOINCREMENT , VEHICLE TEXT , ...
     * , APPROXIMATE_AMOUNT TEXT )". That is twenty columns in field order, each name followed by
     * its type and a comma except the last, which closes the bracket. A new column must be added
     * here as well as to the name list and the fields.
     */
    public static String CREATE_TABLE = "CREATE TABLE " + TABLE_DETAILS + "( "
            + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT , "
            + COL_VEHICLE + " TEXT , "
            + COL_FLEET_BRANCH + " TEXT , "
            + COL_FLEET_HUB_LOCATION + " TEXT , "
            + COL_DRIVER_NAME + " TEXT , "
            + COL_DRIVER_NUMBER + " TEXT , "
            + COL_TRIPSHEET + " TEXT , "
            + COL_ORM_NUMBER + " TEXT , "
            + COL_ORM_TYPE + " TEXT , "
            + COL_ORM_PLACE + " TEXT , "
            + COL_ORM_DATE + " TEXT , "
            + COL_ORM_NATURE + " TEXT , "
            + COL_REMARKS + " TEXT , "
            + COL_VERIFICATION_REMARKS + " TEXT , "
            + COL_VERIFICATION_DATE + " TEXT , "
            + COL_VERIFIED_BY + " TEXT , "
            + COL_ORM_STATUS + " TEXT , "
            + COL_SUPERVISOR + " TEXT , "
            + COL_ON_ROAD_DATE + " TEXT , "
            + COL_APPROXIMATE_AMOUNT + " TEXT )";

    /**
     * The parameters are positional and nineteen of them are Strings, so swapped arguments compile
     * without error. Their order follows the column order of CREATE_TABLE.
     */
    public ORMDetailModel(int id, String vehicle, String fleet_branch, String fleet_hub_location, String driver_name, String driver_number, String tripsheet, String orm_number, String orm_type, String orm_place, String orm_date, String orm_nature, String remarks, String verification_remarks, String verification_date, String verified_by, String orm_status, String supervisor, String on_road_date, String approximate_amount) {
        this.id = id;
        this.vehicle = vehicle;
        this.fleet_branch = fleet_branch;
        this.fleet_hub_location = fleet_hub_location;
        this.driver_name = driver_name;
        this.driver_number = driver_number;
        this.tripsheet = tripsheet;
        this.orm_number = orm_number;
        this.orm_type = orm_type;
        this.orm_place = orm_place;
        this.orm_date = orm_date;
        this.orm_nature = orm_nature;
        this.remarks = remarks;
        this.verification_remarks = verification_remarks;
        this.verification_date = verification_date;
        this.verified_by = verified_by;
        this.orm_status = orm_status;
        this.supervisor = supervisor;
        this.on_road_date = on_road_date;
        this.approximate_amount = approximate_amount;
    }

    /**
     * Getters return the strings exactly as given to the constructor, null included.
     */
    public String getVehicle() {
        return vehicle;
    }

    public String getFleet_branch() {
        return fleet_branch;
    }

    public String getFleet_hub_location() {
        return fleet_hub_location;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getDriver_number() {
        return driver_number;
    }

    public String getTripsheet() {
        return tripsheet;
    }

    /**
     * From here on the getter names are upper case like the column names, but they still read the
     * lowercase fields.
     */
    public String getORM_NUMBER() {
        return orm_number;
    }

    public String getORM_TYPE() {
        return orm_type;
    }

    public String getORM_PLACE() {
        return orm_place;
    }

    public String getORM_DATE() {
        return orm_date;
    }

    public String getORM_NATURE() {
        return orm_nature;
    }

    public String getVERIFICATION_DATE() {
        return verification_date;
    }

    public String getVERIFIED_BY() {
        return verified_by;
    }

    public String getORM_STATUS() {
        return orm_status;
    }

    public String getSUPERVISOR() {
        return supervisor;
    }

    public String getON_ROAD_DATE() {
        return on_road_date;
    }

    /**
     * Returns the amount as the text it was stored with.
     */
    public String getAPRROXIMATE_AMOUNT() {
        return approximate_amount;
    }
}
