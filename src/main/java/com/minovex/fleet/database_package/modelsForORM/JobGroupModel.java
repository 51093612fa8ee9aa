/*
 * Describes one job group line of a job order, with its serial, vehicle number, driver complaint,
 * action and approximate amount, and builds the SQL for the JOB_ORDER table that stores such
 * lines. Its table and column names are non-final static fields. create_table is concatenated from
 * them once, when the class is initialized.
 */
package com.minovex.fleet.database_package.modelsForORM;

public class JobGroupModel {

    private int id;
    private String Serial;
    private String vehicle_number;
    private String job_group;
    private String driver_complaint;
    private String action;
    private String apx_amount;



    public static String COL_ID = "ID";
    /**
     * JOB_ORDER is a different table from the JOB_ORDERS table in OnlyJobOrdersModel; the two
     * names differ only by the trailing S.
     */
    public static String TABLE_JOB_ORDER  = "JOB_ORDER";
    public static String COL_VEHICLE_NUMBER = "VEHICLE_NUMBER";
    public static String COL_JOB_GROUP = "JOB_GROUP";
    public static String COL_DRIVER_COMPLAINT = "DRIVER_COMPLAINT";
    public static String COL_ACTION = "ACTION";
    public static String COL_APX_AMOUNT = "APX_AMOUNT";
    public static String COL_SERIAL = "SERIAL";

    /**
     * Columns follow the constructor's order. All six text values are NOT NULL, and the
     * approximate amount is stored as TEXT rather than as a number.
     */
    public static String create_table = "CREATE TABLE "+ TABLE_JOB_ORDER + " ( "+ COL_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COL_SERIAL +" TEXT NOT NULL,"
            + COL_VEHICLE_NUMBER +" TEXT NOT NULL ,"
            + COL_JOB_GROUP+" TEXT NOT NULL, "
            + COL_DRIVER_COMPLAINT+ " TEXT NOT NULL, "
            + COL_ACTION +" TEXT NOT NULL, "
            + COL_APX_AMOUNT+" TEXT NOT NULL )";


    /**
     * Arguments follow the column order after ID.
     */
    public JobGroupModel(int id, String serial ,String vehicle_number , String job_group , String driver_complaint , String action, String apx_amount) {
        this.id = id;
        this.Serial = serial;
        this.vehicle_number = vehicle_number;
        this.job_group = job_group;
        this.driver_complaint = driver_complaint;
        this.action = action;
        this.apx_amount = apx_amount;
    }

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }

    public static String getTableJobOrder() {
        return TABLE_JOB_ORDER;
    }

    /**
     * Changing the table name here does not rebuild create_table, which keeps the name that was
     * present at class initialization, so the two values can diverge.
     */
    public static void setTableJobOrder(String tableJobOrder) {
        TABLE_JOB_ORDER = tableJobOrder;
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

    public String getJob_group() {
        return job_group;
    }

    public void setJob_group(String job_group) {
        this.job_group = job_group;
    }

    public String getDriver_complaint() {
        return driver_complaint;
    }

    public void setDriver_complaint(String driver_complaint) {
        this.driver_complaint = driver_complaint;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getApx_amount() {
        return apx_amount;
    }

    public void setApx_amount(String apx_amount) {
        this.apx_amount = apx_amount;
    }
}
