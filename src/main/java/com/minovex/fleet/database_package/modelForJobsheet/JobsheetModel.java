/*
 * Holds one jobsheet header: job order number, jobsheet type, vehicle number, vehicle-in date,
 * kilometres run, mechanic name, battery number and battery expiry date. It also defines the
 * Jobsheet_Details table name, its columns and its CREATE TABLE statement. Every name is a static
 * final constant, so unlike the other model classes the schema strings can't be changed at run
 * time. An object can be built empty and filled through setters, or built in one step with the
 * nine-argument constructor.
 */
package com.minovex.fleet.database_package.modelForJobsheet;

public class JobsheetModel
{
    /**
     * Each of these names, and CREATE_TABLE, is a static final String built only from literals, so
     * it is a compile-time constant that the compiler copies into any class using it.
     */
    public static final String TABLE_JOBSHEET = "Jobsheet_Details";
    public static final String COL_ID = "ID";
    public static final String COL_JOB_ORDER_NO = "Joborder_Number";
    public static final String COL_JOBSHEET_TYPE = "Jobsheet_Type";
    public static final String COL_VEHICLE_NO = "Vehicle_number";
    public static final String COL_VEHICLE_IN_DATE = "Vehicle_in_date";
    public static final String COL_KM_RUN = "Kilometer_Run";
    public static final String COL_MECHANIC_NAME = "Mechanic_Name";
    public static final String COL_BATTERY_NO = "Battery_Number";
    public static final String COL_BATTERY_EXP_DATE = "Battery_Expiry_Date";

    private int id;
    private String job_oder;
    private String jobsheet_type;
    private String vehicle_number;
    /**
     * Kilometres run is kept as text, like every other field, to match its TEXT NOT NULL column;
     * any numeric check or arithmetic is left to the caller.
     */
    private String km_run;
    private String mechanic_name;
    private String battery_number;
    private String battery_expiry_date;
    private String vehicle_in_date;

    /**
     * Produces nine columns in this order: ID, Joborder_Number, Jobsheet_Type, Vehicle_number,
     * Vehicle_in_date, Kilometer_Run, Mechanic_Name, Battery_Number, Battery_Expiry_Date, with
     * every column except ID declared TEXT NOT NULL.
     */
    public static final String CREATE_TABLE = "CREATE TABLE "+TABLE_JOBSHEET+ "( "+
            COL_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+
            COL_JOB_ORDER_NO+" TEXT NOT NULL,"+
            COL_JOBSHEET_TYPE+" TEXT NOT NULL,"+
            COL_VEHICLE_NO+" TEXT NOT NULL,"+
            COL_VEHICLE_IN_DATE+" TEXT NOT NULL, "+
            COL_KM_RUN+" TEXT NOT NULL,"+
            COL_MECHANIC_NAME+" TEXT NOT NULL, "+
            COL_BATTERY_NO+" TEXT NOT NULL, "+
            COL_BATTERY_EXP_DATE+" TEXT NOT NULL)";

    /**
     * Leaves id at 0 and every String null; writing such an object unchanged would break the NOT
     * NULL columns, so each setter must be called first.
     */
    public JobsheetModel(){}

    /**
     * vehicle_in_date comes fifth here, after vehicle_number, to match the column order of
     * CREATE_TABLE rather than the order the fields are declared, and the body assigns it last.
     */
    public JobsheetModel(int id , String job_oder , String jobsheet_type , String vehicle_number , String vehicle_in_date,
                         String km_run , String mechanic_name , String battery_number , String battery_expiry_date)
    {
        this.id = id;
        this.job_oder = job_oder;
        this.jobsheet_type = jobsheet_type;
        this.vehicle_number = vehicle_number;
        this.km_run = km_run;
        this.mechanic_name = mechanic_name;
        this.battery_number = battery_number;
        this.battery_expiry_date = battery_expiry_date;
        this.vehicle_in_date = vehicle_in_date;

    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJob_oder() {
        return job_oder;
    }

    public void setJob_oder(String job_oder) {
        this.job_oder = job_oder;
    }

    public String getJobsheet_type() {
        return jobsheet_type;
    }

    public void setJobsheet_type(String jobsheet_type) {
        this.jobsheet_type = jobsheet_type;
    }

    public String getVehicle_number() {
        return vehicle_number;
    }

    public void setVehicle_number(String vehicle_number) {
        this.vehicle_number = vehicle_number;
    }

    public String getKm_run() {
        return km_run;
    }

    public void setKm_run(String km_run) {
        this.km_run = km_run;
    }

    public String getMechanic_name() {
        return mechanic_name;
    }

    public void setMechanic_name(String mechanic_name) {
        this.mechanic_name = mechanic_name;
    }

    public String getBattery_number() {
        return battery_number;
    }

    public void setBattery_number(String battery_number) {
        this.battery_number = battery_number;
    }

    public String getVehicle_in_date() {
        return vehicle_in_date;
    }

    public void setVehicle_in_date(String vehicle_in_date) {
        this.vehicle_in_date = vehicle_in_date;
    }

    public String getBattery_expiry_date() {
        return battery_expiry_date;
    }

    public void setBattery_expiry_date(String battery_expiry_date) {
        this.battery_expiry_date = battery_expiry_date;
    }

    /**
     * There is no matching setter, because TABLE_JOBSHEET is final.
     */
    public static String getTableJobsheet() {
        return TABLE_JOBSHEET;
    }
}
