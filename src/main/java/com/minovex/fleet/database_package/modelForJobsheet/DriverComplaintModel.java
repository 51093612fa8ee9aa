/*
 * Holds one driver complaint (id, vehicle number, job order number and complaint text) and
 * supplies the table name, column names and CREATE TABLE statement for the matching SQL table.
 * Callers fill a row through the constructor or setters and use the static COL_ strings as column
 * keys when reading or writing that table.
 */
package com.minovex.fleet.database_package.modelForJobsheet;

public class DriverComplaintModel {
    /**
     * Mirrors the ID column, which create_table declares as INTEGER PRIMARY KEY AUTOINCREMENT.
     */
    private int id;
    public static String TABLE_DRIVER_COMPLAINT = "Driver_Complaint";
    public static String COL_ID = "ID";
    public static String COL_VEHICLE_NUMBER = "Vehicle_Number";
    public static String COL_JOB_ORDER_NUMBER = "Job_Order_Number";
    public static String COL_COMPLAINT = "Complaint";

    String vehicle_number;
    String job_order_number;
    String complaint;

     public  DriverComplaintModel(int id , String vehicle_number , String job_order_number , String complaint)
     {
         this.id = id;
         this.vehicle_number = vehicle_number;
         this.job_order_number = job_order_number;
         this.complaint = complaint;
     }


    /**
     * Built once at class initialization; static fields initialize in text order, so the table and
     * column names above are already set and the result begins CREATE TABLE Driver_Complaint( ID
     * INTEGER PRIMARY KEY AUTOINCREMENT, Vehicle_Number TEXT NOT NULL, and so on.
     */
    public static String create_table = "CREATE TABLE "+ DriverComplaintModel.TABLE_DRIVER_COMPLAINT + "( "+
            COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            COL_VEHICLE_NUMBER + " TEXT NOT NULL," +
            COL_JOB_ORDER_NUMBER + " TEXT NOT NULL, " +
            COL_COMPLAINT + " TEXT NOT NULL " +
            ") ";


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

    public String getJob_order_number() {
        return job_order_number;
    }

    public void setJob_order_number(String job_order_number) {
        this.job_order_number = job_order_number;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

}
