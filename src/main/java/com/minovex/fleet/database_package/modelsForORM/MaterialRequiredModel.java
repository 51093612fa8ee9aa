/*
 * Describes one line of required material (serial, fleet hub, store, spare group, item code,
 * model, unit, quantity and remarks) and builds the SQL for the table named MATERAIL_REQUIRED. The
 * instance fields have package access, so classes in this package can read them directly as well
 * as through the getters. The table name and column constants are non-final statics, and
 * create_table is assembled from them once, when the class is initialized.
 */
package com.minovex.fleet.database_package.modelsForORM;

/**
Model for Material.
 */

public class MaterialRequiredModel {

    /**
     * These fields have no access modifier, so they are visible across the modelsForORM package,
     * and direct writes from there bypass the setters.
     */
    int id;
    String serial;
    String fleet_hub;
    String store;
    String spare_group;
    String item_code;
    String model;
    String unit;
    String quantity;
    String remarks;

    /**
     * The table name is spelled MATERAIL_REQUIRED, so queries must use this exact string or this
     * constant.
     */
    public static String  TABLE_MATERIAL_REQUIRED = "MATERAIL_REQUIRED";
    public static String COL_SERIAL = "SERIAL";
    public static String COL_FLEET_HUB = "FLEET_HUB";
    public static String COL_STORE="STORE";
    public static String COL_ID= "ID";
    public static String COL_SPARE_GROUP = "SPARE_GROUP";
    public static String COL_ITEM_CODE = "ITEM_CODE";
    public static String COL_MODEL = "MODEL";
    public static String COL_UNIT = "UNIT";
    public static String COL_QUANTITY = "QUANTITY";
    public static String COL_REMARKS = "REMARKS";

    /**
     * All nine columns after ID are NOT NULL TEXT, QUANTITY included, so numeric sorting or sums
     * on QUANTITY need a cast in SQL.
     */
    public static String create_table = "CREATE TABLE "+ TABLE_MATERIAL_REQUIRED + "( "
            + COL_ID +" INTEGER PRIMARY KEY AUTOINCREMENT , "
            + COL_SERIAL+" TEXT NOT NULL , "
            + COL_FLEET_HUB + " TEXT  NOT NULL, "
            + COL_STORE +" TEXT NOT NULL, "
            + COL_SPARE_GROUP +" TEXT NOT NULL, "
            + COL_ITEM_CODE +" TEXT NOT NULL, "
            + COL_MODEL +" TEXT NOT NULL, "
            + COL_UNIT + " TEXT  NOT NULL, "
            + COL_QUANTITY+ " TEXT NOT NULL, "
            + COL_REMARKS +" TEXT NOT NULL )";


    /**
     * Parameters follow the column order after ID, so each argument lines up with the column in
     * the same position.
     */
    public MaterialRequiredModel(int ID , String serial,String fleet_hub , String store, String spare_group ,
                                 String item_code, String model, String unit , String quantity , String remarks){
        this.id = ID;
        this.serial = serial;
        this.fleet_hub  = fleet_hub;
        this.store = store;
        this.spare_group = spare_group;
        this.item_code = item_code;
        this.model =  model;
        this.unit = unit;
        this.quantity = quantity;
        this.remarks = remarks;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static String getTableMaterialRequired() {
        return TABLE_MATERIAL_REQUIRED;
    }

    /**
     * Changing the table name here does not alter create_table, which keeps the name it was built
     * with.
     */
    public static void setTableMaterialRequired(String tableMaterialRequired) {
        TABLE_MATERIAL_REQUIRED = tableMaterialRequired;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getFleet_hub() {
        return fleet_hub;
    }

    public void setFleet_hub(String fleet_hub) {
        this.fleet_hub = fleet_hub;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getSpare_group() {
        return spare_group;
    }

    public void setSpare_group(String spare_group) {
        this.spare_group = spare_group;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
