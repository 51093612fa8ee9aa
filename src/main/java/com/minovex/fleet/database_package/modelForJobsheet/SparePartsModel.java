/*
 * Holds one spare-part line for a job order: vehicle number, job order, MRN number, item name and
 * quantity. It also defines the Spare_Parts table name, its columns and its CREATE TABLE
 * statement. The names are mutable statics shared by all callers, while CREATE_TABLE is built once
 * from them when the class loads.
 */
package com.minovex.fleet.database_package.modelForJobsheet;

public class SparePartsModel {

    private int id;
    public static String TABLE_SPARE_PARTS = "Spare_Parts";
    public static String COL_ID = "ID";
    public static String COL_VEHICLE_NUMBER = "Vehicle_number";
    public static String COL_JOB_ORDER_NUMBER = "Job_Order";
    public static String COL_MRN_NO = "MRN_No";
    public static String COL_SPARE_ITEM_NAME = "Spare_Item_Name";
    /**
     * Quantity is stored as TEXT, so values compare as strings; ordering by this column puts "10"
     * before "2".
     */
    public static String COL_SPARE_ITEM_QUANTITY = "Spare_Item_Quantity";

    /**
     * Package-private rather than private like id, so classes in this package can read or change
     * them directly without the getters.
     */
    String vehicle_number;
    String job_order;
    String mrn_no;
    String spare_item_name;
    String spare_item_quantity;

    public SparePartsModel(int id , String vehicle_number , String job_order , String mrn_no , String spare_item_name , String spare_item_quantity)
    {
        this.id=id;
        this.vehicle_number=vehicle_number;
        this.job_order=job_order;
        this.mrn_no=mrn_no;
        this.spare_item_name=spare_item_name;
        this.spare_item_quantity=spare_item_quantity;
    }

    /**
     * Static, so it is built when the class loads, not when the constructor above runs; columns
     * are ID, Vehicle_number, Job_Order, MRN_No, Spare_Item_Name, Spare_Item_Quantity.
     */
    public static String CREATE_TABLE = "CREATE TABLE "+ SparePartsModel.TABLE_SPARE_PARTS + "( "+
            COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT , " +
            COL_VEHICLE_NUMBER + " TEXT NOT NULL, " +
            COL_JOB_ORDER_NUMBER + " TEXT NOT NULL, " +
            COL_MRN_NO + " TEXT NOT NULL, " +
            COL_SPARE_ITEM_NAME + " TEXT NOT NULL, " +
            COL_SPARE_ITEM_QUANTITY + " TEXT NOT NULL )";


    public static String getTableSpareParts() {
        return TABLE_SPARE_PARTS;
    }

    /**
     * Changes the table name for every caller, but CREATE_TABLE keeps the name it was built with
     * at class initialization.
     */
    public static void setTableSpareParts(String tableSpareParts) {
        TABLE_SPARE_PARTS = tableSpareParts;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVehicle_number() {
        return vehicle_number;
    }

    public void setVehicle_number(String vehicle_number) {
        this.vehicle_number = vehicle_number;
    }

    public String getJob_order() {
        return job_order;
    }

    public void setJob_order(String job_order) {
        this.job_order = job_order;
    }

    public String getMrn_no() {
        return mrn_no;
    }

    public void setMrn_no(String mrn_no) {
        this.mrn_no = mrn_no;
    }

    public String getSpare_item_name() {
        return spare_item_name;
    }

    public void setSpare_item_name(String spare_item_name) {
        this.spare_item_name = spare_item_name;
    }

    public String getSpare_item_quantity() {
        return spare_item_quantity;
    }

    public void setSpare_item_quantity(String spare_item_quantity) {
        this.spare_item_quantity = spare_item_quantity;
    }
}
