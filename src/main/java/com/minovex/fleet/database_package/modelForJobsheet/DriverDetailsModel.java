/*
 * Holds one driver's details for a job order (id, vehicle number, job order, driver name and
 * driver code) and defines the matching table's name, columns and CREATE TABLE statement. The
 * static name fields are shared by every caller, and create_table is fixed from their values when
 * the class loads.
 */
package com.minovex.fleet.database_package.modelForJobsheet;

public class DriverDetailsModel {

     private int id ;
     public static String TABLE_DRIVER_DETAILS = "Driver_details";
     public static String COL_ID = "ID";
    /**
     * The job order column is named Job_Order here but Job_Order_Number in the complaint table, so
     * code touching both tables needs each class's own constant.
     */
    public static String COL_JOB_ORDER_NUMBER = "Job_Order";
     public static String COL_VEHICLE_NO = "Vehicle_Number";
     public static String COL_DRIVER_NAME = "Driver_Name";
     public static String COL_DRIVER_CODE = "Driver_Code";

     private String job_order;
     private String vehicle_no;
     private String driver_name;
     private String driver_code;

     /**
      * Columns come out as ID, Vehicle_Number, Job_Order, Driver_Name, Driver_Code; the quoted run
      * of spaces before Job_Order only adds whitespace inside the SQL text.
      */
     public static String create_table = "CREATE TABLE "+ DriverDetailsModel.TABLE_DRIVER_DETAILS + "( "+
             COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
             COL_VEHICLE_NO + " TEXT NOT NULL, " +
             "               " + COL_JOB_ORDER_NUMBER + " TEXT NOT NULL, " +
             COL_DRIVER_NAME + " TEXT NOT NULL, " +
             COL_DRIVER_CODE + " TEXT NOT NULL " +
             ")";


    /**
     * Takes the vehicle number before the job order, the same order as the columns in
     * create_table.
     */
    public  DriverDetailsModel(int id , String vehicle_no , String job_order , String driver_name , String driver_code)
    {
        this.id = id;
        this.vehicle_no = vehicle_no;
        this.job_order = job_order;
        this.driver_name = driver_name;
        this.driver_code = driver_code;
    }

    public static String getTableDriverDetails() {
        return TABLE_DRIVER_DETAILS;
    }

    /**
     * Replaces the table name for every caller, but create_table was already built from the
     * earlier name when the class initialized and keeps it.
     */
    public static void setTableDriverDetails(String tableDriverDetails) {
        TABLE_DRIVER_DETAILS = tableDriverDetails;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVehicle_no() {
        return vehicle_no;
    }

    public void setVehicle_no(String vehicle_no) {
        this.vehicle_no = vehicle_no;
    }

    public String getJob_order() {
        return job_order;
    }

    public void setJob_order(String job_order) {
        this.job_order = job_order;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDriver_code() {
        return driver_code;
    }

    public void setDriver_code(String driver_code) {
        this.driver_code = driver_code;
    }
}
