package com.minovex.fleet.database_package.modelsForORM;

/**
 * The ORM_VEHICLES table of HelperClassForORM: the last vehicle chosen for an ORM.
 */
public class ORMSelectedVehicleModel {

    public static String TABLE_VEHICLE_ORM = "ORM_VEHICLES";
    public static String COL_ID = "ID";
    public static String COL_SELECTED_VEHICLE = "SELECTED_VEHICLE";

    /**
     * SELECTED_VEHICLE is NOT NULL, so inserting a row without a vehicle fails.
     */
    public static String create_table = "CREATE TABLE " + TABLE_VEHICLE_ORM + "( "
            + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT , "
            + COL_SELECTED_VEHICLE + " TEXT NOT NULL )";
}
