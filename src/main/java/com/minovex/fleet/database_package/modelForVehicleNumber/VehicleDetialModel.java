/*
 * Carries one vehicle's details both as a Gson-mapped object and as a row of the Vehicle_detail
 * table. Gson reads and writes the fields marked @Expose under their @SerializedName keys, while
 * the COL_ constants give the SQLite column names used by CREATE_TABLE. Those two sets of names do
 * not always match. The constructor takes the values in table column order and logs them, and
 * plain getters and setters reach each field.
 */
package com.minovex.fleet.database_package.modelForVehicleNumber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.minovex.logger.Logger;

public class VehicleDetialModel {

    @Expose
    @SerializedName("ID")
    private int ID;

    @Expose
    @SerializedName("VEHICLE_NO")
    private String VEHICLE_NO;
    @Expose
    @SerializedName("VEHICLE_MODEL")
    private String VEHICLE_MODEL;
    @Expose
    @SerializedName("AGE_OF_VEHICLE")
    private String AGE_OF_VEHICLE;
    /**
     * Gson maps this field to the JSON key COL_FLEET_CENTRE, while the table column for the same
     * value is FLEET_CENTRE.
     */
    @Expose
    @SerializedName("COL_FLEET_CENTRE")
    private String FLEET_CENTRE;
    @Expose
    @SerializedName("TYRES_NO")
    private String TYRES_NO;
    @Expose
    @SerializedName("CAPACITY")
    private String CAPACITY;
    @Expose
    @SerializedName("DIMENSIONS")
    private String DIMENSIONS;
    @Expose
    @SerializedName("FLEET_OWNER_NAME")
    private String FLEET_OWNER_NAME;
    /**
     * Here too the JSON key is COL_ROUTE, while the table column is ROUTE.
     */
    @Expose
    @SerializedName("COL_ROUTE")
    private String ROUTE;


    public static final String TABLE_NAME_VEHICLE_DETAIL = "Vehicle_detail";
    public static final String COL_ID = "ID";
    public static final String COL_VEHICLE_NO = "VEHICLE_NO";
    public static final String COL_VEHICLE_MODEL = "VEHICLE_MODEL";
    /**
     * The column for vehicle age is AGE, whereas the JSON key for the same value is
     * AGE_OF_VEHICLE.
     */
    public static final String COL_AGE_OF_VEHICLE = "AGE";
    public static final String COL_FLEET_CENTRE = "FLEET_CENTRE";
    public static final String COL_TYRES_NO = "TYRES_NO";
    public static final String COL_CAPACITY = "CAPACITY";
    public static final String COL_DIMENSIONS = "DIMENSIONS";
    public static final String COL_FLEET_OWNER_NAME = "FLEET_OWNER_NAME";
    public static final String COL_ROUTE = "ROUTE";


    /**
     * Every column after ID is NOT NULL, so an insert built from this model fails if any of the
     * nine text values is null. The columns run in the same order as the constructor parameters,
     * with centre before age.
     */
    public static final String CREATE_TABLE = "CREATE TABLE "+TABLE_NAME_VEHICLE_DETAIL+"( "+ COL_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"

            + COL_VEHICLE_NO +" TEXT NOT NULL,"
            + COL_VEHICLE_MODEL +" TEXT NOT NULL,"
            + COL_FLEET_CENTRE+ " TEXT NOT NULL,"
            + COL_AGE_OF_VEHICLE+" TEXT NOT NULL,"
            + COL_TYRES_NO+ " TEXT NOT NULL , "
            + COL_CAPACITY + " TEXT NOT NULL ,"
            + COL_DIMENSIONS +" TEXT NOT NULL,"
            + COL_FLEET_OWNER_NAME +" TEXT NOT NULL, "
            + COL_ROUTE+" TEXT NOT NULL )";


    /**
     * Parameters follow the table's column order, so centre comes before age. Swapping two String
     * arguments still compiles and silently puts the values into the wrong fields.
     */
    public VehicleDetialModel(int id, String vNO,String model, String centre,String age, String tyresno, String cap, String dim,String owner , String route){
        this.ID = id;
        this.VEHICLE_NO = vNO;
        this.VEHICLE_MODEL = model;
        this.AGE_OF_VEHICLE = age;
        this.FLEET_CENTRE = centre;
        this.TYRES_NO = tyresno;
        this.CAPACITY = cap;
        this.DIMENSIONS = dim;
        this.FLEET_OWNER_NAME = owner;
        this.ROUTE = route;

        // Each construction writes the id and each field value except the fleet centre to the log
        // through Logger.e, one line per value.
        Logger.e("U R IN VEHICLEMEODEL  "+id);

        Logger.e("VEHICLE_NO "+vNO);
        Logger.e("VEHICLE_MODEL "+model);
        Logger.e("AGE_OF_VEHICLE "+age);
        Logger.e("TYRES_NO "+tyresno);
        Logger.e("CAPACITY "+cap);
        Logger.e("DIMENSIONS "+dim);
        Logger.e("FLEET_OWNER_NAME "+owner);
        Logger.e("ROUTE "+route);



    }



    public String getVEHICLE_NO() {
        return VEHICLE_NO;
    }

    public void setVEHICLE_NO(String VEHICLE_NO) {
        this.VEHICLE_NO = VEHICLE_NO;
    }

    public String getVEHICLE_MODEL() {
        return VEHICLE_MODEL;
    }

    public void setVEHICLE_MODEL(String VEHICLE_MODEL) {
        this.VEHICLE_MODEL = VEHICLE_MODEL;
    }

    public String getFLEET_CENTRE() {
        return FLEET_CENTRE;
    }

    public void setFLEET_CENTRE(String FLEET_CENTRE) {
        this.FLEET_CENTRE = FLEET_CENTRE;
    }

    public String getAGE_OF_VEHICLE() {
        return AGE_OF_VEHICLE;
    }

    public void setAGE_OF_VEHICLE(String AGE_OF_VEHICLE) {
        this.AGE_OF_VEHICLE = AGE_OF_VEHICLE;
    }

    public String getTYRES_NO() {
        return TYRES_NO;
    }

    public void setTYRES_NO(String TYRES_NO) {
        this.TYRES_NO = TYRES_NO;
    }

    public String getCAPACITY() {
        return CAPACITY;
    }

    public void setCAPACITY(String CAPACITY) {
        this.CAPACITY = CAPACITY;
    }

    public String getDIMENSIONS() {
        return DIMENSIONS;
    }

    public void setDIMENSIONS(String DIMENSIONS) {
        this.DIMENSIONS = DIMENSIONS;
    }

    public String getFLEET_OWNER_NAME() {
        return FLEET_OWNER_NAME;
    }

    public void setFLEET_OWNER_NAME(String FLEET_OWNER_NAME) {
        this.FLEET_OWNER_NAME = FLEET_OWNER_NAME;
    }

    public String getROUTE() {
        return ROUTE;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setROUTE(String ROUTE) {
        this.ROUTE = ROUTE;
    }

    /**
     * Static so callers can get the table name without building an instance.
     */
    public static String getTableNameVehicleDetail() {
        return TABLE_NAME_VEHICLE_DETAIL;
    }
}
