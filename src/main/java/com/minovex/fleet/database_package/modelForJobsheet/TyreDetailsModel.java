/*
 * Holds one tyre record tied to a vehicle and a job order, with sixteen text values covering
 * serial and tyre numbers, OEM, rate, location, dates, physical measurements, kilometres run,
 * category, distance covered and cost per kilometre. It also defines the Tyre_Details table name,
 * its column names and its create statement. The constructor fills every field in the same order
 * the columns appear in create_table. Getters and setters expose each field, and static setters
 * let callers rename the table or the ID column. Those renames don't reach create_table, which is
 * fixed when the class initializes.
 */
package com.minovex.fleet.database_package.modelForJobsheet;

public class TyreDetailsModel {



    /**
     * Shared by every caller and not final, so setTableTyres can change it at run time.
     */
    public static String TABLE_TYRES = "Tyre_Details";

    /**
     * Not final; setColId can change it for all callers.
     */
    public static String COL_ID = "ID";
    public static String COL_VEHICLE_NUMBER = "Vehicle_Number";
    public static String COL_JOB_ORDER = "Job_Order_Number";
    public static String COL_SERIAL = "Serial_Number";
    public static String COL_TYRE_NUMBER = "Tyre_Number";
    public static String COL_TYRE_OEM = "Tyre_OEM";
    public static String COL_TYRE_RATE = "Tyre_Rate";
    public static String COL_TYRE_LOCATION = "Tyre_Location";
    public static String COL_TYRE_ISSUE_DATE = "Tyre_Issue_Date";
    public static String COL_PRODUCTION_MONTH = "Production_Month";
    public static String COL_TYRE_WEIGHT = "Tyre_Weight";
    public static String COL_OUTER_DIMENSION = "Outer_Dimension";
    public static String COL_TREAD_DEPTH = "Tread_Depth";
    public static String COL_TOTAL_KM_RUN = "Total_Km_Run";
    public static String COL_TYRE_CATEGORY = "Tyre_Category";
    public static String COL_DISTANCE_COVERED = "Distance_Covered";
    public static String COL_COST_PER_KM = "Cost_Per_Km";

    private int id;
    /**
     * Fields are capitalized, unlike the lowercase constructor and setter parameters, so setters
     * can assign them with or without this.
     */
    private String Serial_Number;
    private String Vehicle_Number;
    private String Job_order_number;

    private  String Tyre_Number;
    private String Tyre_OEM;
    /**
     * Rate, like every measurement here, is kept as a String to match its TEXT NOT NULL column;
     * nothing in this class parses it.
     */
    private String Tyre_Rate;
    private String Tyre_Location;
    private String Tyre_Issue_Date;
    private String Production_Month;
    private String Tyre_Weight;
    private String Outer_Dimension;
    private String Tread_Depth;
    /**
     * Total_Km_Run and Distance_Covered are separate values; this class never derives one from the
     * other.
     */
    private String Total_Km_Run;
    private String Tyre_Category;
    private String Distance_Covered;
    private String Cost_Per_Km;

    /**
     * Takes id plus sixteen strings, for seventeen arguments in all, matching the seventeen
     * columns of create_table; vehicle and job order come before the serial number even though
     * Serial_Number is declared first among the fields.
     */
    public TyreDetailsModel(int id, String vehicle_number, String job_order_number,
                            String serial_number,
                            String tyre_number, String tyre_oem, String tyre_rate,
                            String tyre_location, String tyre_issue_date, String production_month,
                            String tyre_weight, String outer_dimension, String tread_depth,
                            String total_km_run, String tyre_category, String distance_covered,
                            String cost_per_km) {

        this.id = id;
        this.Serial_Number = serial_number;
        this.Vehicle_Number= vehicle_number;
        this.Job_order_number =job_order_number;
        this.Tyre_Number = tyre_number;
        this.Tyre_OEM = tyre_oem;
        this.Tyre_Rate = tyre_rate;
        this.Tyre_Location = tyre_location;
        this.Tyre_Issue_Date = tyre_issue_date;
        this.Production_Month = production_month;
        this.Tyre_Weight = tyre_weight;
        this.Outer_Dimension = outer_dimension;
        this.Tread_Depth = tread_depth;
        this.Total_Km_Run = total_km_run;
        this.Tyre_Category = tyre_category;
        this.Distance_Covered = distance_covered;
        this.Cost_Per_Km = cost_per_km;

    }

    /**
     * SQL keywords are case-insensitive, so the lowercase create table here works like the
     * upper-case form in the other models; it yields ID as the AUTOINCREMENT key followed by
     * sixteen TEXT NOT NULL columns in constructor order.
     */
    public static String create_table = "create table " + TABLE_TYRES + "( " + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," +
            COL_VEHICLE_NUMBER + " TEXT NOT NULL," +
            COL_JOB_ORDER + " TEXT NOT NULL, " +
            COL_SERIAL + " TEXT NOT NULL," +
            COL_TYRE_NUMBER + " TEXT NOT NULL, " +
            COL_TYRE_OEM + "  TEXT NOT NULL, " +
            COL_TYRE_RATE + " TEXT NOT NULL," +
            COL_TYRE_LOCATION + " TEXT NOT NULL," +
            COL_TYRE_ISSUE_DATE + " TEXT NOT NULL," +
            COL_PRODUCTION_MONTH + " TEXT NOT NULL," +
            COL_TYRE_WEIGHT + " TEXT NOT NULL," +
            COL_OUTER_DIMENSION + " TEXT NOT NULL," +
            COL_TREAD_DEPTH + " TEXT NOT NULL," +
            COL_TOTAL_KM_RUN + " TEXT NOT NULL," +
            COL_TYRE_CATEGORY + " TEXT NOT NULL," +
            COL_DISTANCE_COVERED + " TEXT NOT NULL," +
            COL_COST_PER_KM + " TEXT NOT NULL" + " )";

    //Getters and Setters
    public static String getTableTyres() {
        return TABLE_TYRES;
    }

    /**
     * Renames the table for every caller; create_table, already built at class initialization,
     * still names Tyre_Details.
     */
    public static void setTableTyres(String tableTyres) {
        TABLE_TYRES = tableTyres;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static String getColId() {
        return COL_ID;
    }

    /**
     * Replaces the ID column name for all callers, but create_table still declares a column named
     * ID.
     */
    public static void setColId(String colId) {
        COL_ID = colId;
    }

    public String getJob_order_number() {
        return Job_order_number;
    }

    public void setJob_order_number(String job_order) {
        this.Job_order_number = job_order;
    }

    public String getSerial_Number() {
        return Serial_Number;
    }

    /**
     * Uses this, as the three setters above do; from setTyre_Number on the assignments drop it,
     * which works because Java names are case-sensitive and Tyre_Number differs from tyre_number.
     */
    public void setSerial_Number(String serial_number) {
        this.Serial_Number = serial_number;
    }

    public String getVehicle_Number() {
        return Vehicle_Number;
    }

    public void setVehicle_Number(String vehicle_number) {
        this.Vehicle_Number = vehicle_number;
    }

    public String getTyre_Number() {
        return Tyre_Number;
    }

    /**
     * Assigns the field without this; the lowercase parameter can't hide the capitalized field.
     */
    public void setTyre_Number(String tyre_number) {
        Tyre_Number = tyre_number;
    }

    public String getTyre_OEM() {
        return Tyre_OEM;
    }

    public void setTyre_OEM(String tyre_oem) {
        Tyre_OEM = tyre_oem;
    }

    public String getTyre_Rate() {
        return Tyre_Rate;
    }

    public void setTyre_Rate(String tyre_rate) {
        Tyre_Rate = tyre_rate;
    }

    public String getTyre_Location() {
        return Tyre_Location;
    }

    public void setTyre_Location(String tyre_location) {
        Tyre_Location = tyre_location;
    }

    public String getTyre_Issue_Date() {
        return Tyre_Issue_Date;
    }

    public void setTyre_Issue_Date(String tyre_issue_date) {
        Tyre_Issue_Date = tyre_issue_date;
    }

    public String getProduction_Month() {
        return Production_Month;
    }

    /**
     * Production month is stored as whatever text is passed; no date format is enforced here.
     */
    public void setProduction_Month(String production_month) {
        Production_Month = production_month;
    }

    public String getTyre_Weight() {
        return Tyre_Weight;
    }

    public void setTyre_Weight(String tyre_weight) {
        Tyre_Weight = tyre_weight;
    }

    public String getOuter_Dimension() {
        return Outer_Dimension;
    }

    public void setOuter_Dimension(String outer_dimension) {
        Outer_Dimension = outer_dimension;
    }

    public String getTread_Depth() {
        return Tread_Depth;
    }

    public void setTread_Depth(String tread_depth) {
        Tread_Depth = tread_depth;
    }

    public String getTotal_Km_Run() {
        return Total_Km_Run;
    }

    public void setTotal_Km_Run(String total_km_run) {
        Total_Km_Run = total_km_run;
    }

    public String getTyre_Category() {
        return Tyre_Category;
    }

    public void setTyre_Category(String tyre_category) {
        Tyre_Category = tyre_category;
    }

    public String getDistance_Covered() {
        return Distance_Covered;
    }

    /**
     * Stored as given; no check ties it to Total_Km_Run.
     */
    public void setDistance_Covered(String distance_covered) {
        Distance_Covered = distance_covered;
    }

    public String getCost_Per_Km() {
        return Cost_Per_Km;
    }

    /**
     * Stored as passed in; nothing here computes cost per kilometre from Tyre_Rate or
     * Distance_Covered.
     */
    public void setCost_Per_Km(String cost_per_km) {
        Cost_Per_Km = cost_per_km;
    }
}
