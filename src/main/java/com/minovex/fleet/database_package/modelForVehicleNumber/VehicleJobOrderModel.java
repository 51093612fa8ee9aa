/*
 * Represents one job order for a vehicle, both as an in-memory object and as a row of the
 * Vehicle_job_order table, whose CREATE statement is built here. The COL_ constants name the
 * table's columns. The constructor takes its values in the same order as those columns after ID.
 * Every value except the ID is kept as text, dates included.
 */
package com.minovex.fleet.database_package.modelForVehicleNumber;

public class VehicleJobOrderModel {

    private int id;
    private String job_order_type;
    private String job_order_update_date ;
    private String job_order_entry_date;
    private String job_order_current_status;
    private String vehicle;
    private String job_order_number;


    public static final String TABLE_NAME = "Vehicle_job_order";
    public static final String COL_ID = "ID";
    public static final String COL_JOB_ORDER_TYPE ="JOB_ORDER_TYPE";
    public static final String COL_JOB_ORDER_UPDATE_DATE ="JOB_ORDER_UPDATE_DATE";
    public static final String COL_JOB_ORDER_ENTRY_DATE="JOB_ORDER_ENTRY_DATE";
    public static final String COL_JOB_ORDER_CURRENT_STATUS="JOB_ORDER_CURRENT_STATUS";
    public static final String COL_VEHICLE_NO = "VEHICLE_NO";
    public static final String COL_JOB_ORDER_NUMBER = "JOB_ORDER_NUMBER";


    /**
     * SQLite assigns ID through AUTOINCREMENT. The six text columns are NOT NULL, so inserting a
     * null type, vehicle, date, status or number fails. Dates are stored as TEXT, so sorting by
     * them follows the string format that callers write.
     */
    public static final String create_table= "CREATE TABLE "+TABLE_NAME+
            "( "+COL_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "

            + COL_JOB_ORDER_TYPE + " TEXT NOT NULL,"
            + COL_VEHICLE_NO+" TEXT NOT NULL,"
            + COL_JOB_ORDER_UPDATE_DATE + " TEXT NOT NULL,"
            + COL_JOB_ORDER_ENTRY_DATE + " TEXT NOT NULL, "
            + COL_JOB_ORDER_CURRENT_STATUS + " TEXT NOT NULL,"
            + COL_JOB_ORDER_NUMBER + " TEXT NOT NULL)";



    /**
     * Arguments run type, vehicle, update date, entry date, status, number, which is the order of
     * the table columns. The update date comes before the entry date.
     */
    public VehicleJobOrderModel(int id, String job_order_type,String vehicle ,String job_order_update_date,String job_order_entry_date,String job_order_current_status, String job_order_number) {
        this.id = id;
        this.job_order_current_status = job_order_current_status;
        this.job_order_type = job_order_type;
        this.vehicle = vehicle;
        this.job_order_entry_date = job_order_entry_date;
        this.job_order_update_date = job_order_update_date;
        this.job_order_number  = job_order_number;

    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJob_order_type() {
        return job_order_type;
    }

    public void setJob_order_type(String job_order_type) {
        this.job_order_type = job_order_type;
    }

    public String getJob_order_update_date() {
        return job_order_update_date;
    }

    public void setJob_order_update_date(String job_order_update_date) {
        this.job_order_update_date = job_order_update_date;
    }

    public String getJob_order_entry_date() {
        return job_order_entry_date;
    }

    public void setJob_order_entry_date(String job_order_entry_date) {
        this.job_order_entry_date = job_order_entry_date;
    }

    public String getJob_order_current_status() {
        return job_order_current_status;
    }

    public void setJob_order_current_status(String job_order_current_status) {
        this.job_order_current_status = job_order_current_status;
    }

    public String getJob_order_number() {
        return job_order_number;
    }

    public void setJob_order_number(String job_order_number) {
        this.job_order_number = job_order_number;
    }

    /**
     * Returns the same value as TABLE_NAME, for callers that prefer a method.
     */
    public static String getTableName() {
        return TABLE_NAME;
    }


}
