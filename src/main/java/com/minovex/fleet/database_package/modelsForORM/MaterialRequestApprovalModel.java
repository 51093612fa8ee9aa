/*
 * Holds one material request approval, linking a job order number and date to an mrn_no, an
 * mrn_date, a store and a status, and builds the SQL for the MATERIAL_APPROVAL table. The table
 * and column constants are non-final statics. create_table is assembled once, at class
 * initialization, from the values those statics hold at that moment.
 */
package com.minovex.fleet.database_package.modelsForORM;

/**
Model for Material.
 */

public class MaterialRequestApprovalModel {

    private int id;
    private String job_order_no;
    private String job_order_date;
    private String mrn_no;
    private String mrn_date;
    private String store;
    /**
     * Status is free text; the schema places no limit on its values.
     */
    private String status;


    //table name
    public static String  TABLE_APRROVAL_MATERIAL = "MATERIAL_APPROVAL";

    public static String COL_ID = "ID";
    public static String COL_VEHICLE = "VEHICLE";
    public static String COL_JOB_ORDER_NO = "JOB_ORDER_NO";
    public static String COL_JOB_ORDER_DATE= "JOB_ORDER_DATE";
    public static String COL_MRN_NO = "MRN_NO";
    public static String COL_MRN_DATE = "MRN_DATE";
    public static String COL_STORE= "STORE";
    public static String COL_STATUS = "STATUS";


    /**
     * The table has a NOT NULL VEHICLE column between ID and JOB_ORDER_NO. This model keeps no
     * vehicle value, so an insert must get that value from outside this object.
     */
    public static String create_table = "CREATE TABLE "+ TABLE_APRROVAL_MATERIAL + " ( "
            + COL_ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COL_VEHICLE + " TEXT NOT NULL,"
            + COL_JOB_ORDER_NO + " TEXT NOT NULL, "
            + COL_JOB_ORDER_DATE + " TEXT NOT NULL, "
            + COL_MRN_NO + " TEXT NOT NULL, "
            + COL_MRN_DATE +" TEXT NOT NULL, "
            + COL_STORE+ " TEXT NOT NULL , "
            + COL_STATUS+ " TEXT NOT NULL )";



    /**
     * Arguments match the table's columns after ID, skipping VEHICLE: job order number and date,
     * mrn_no, mrn_date, store, then status.
     */
    public MaterialRequestApprovalModel(int id, String job_order_no, String job_order_date, String mrn_no,
                                        String mrn_date, String store , String status){

        this.id = id;
        this.job_order_no = job_order_no;
        this.job_order_date = job_order_date;
        this.mrn_no = mrn_no;
        this.mrn_date = mrn_date;
        this.store = store;
        this.status = status;

    }

    public static String getTableAprrovalMaterial() {
        return TABLE_APRROVAL_MATERIAL;
    }

    /**
     * Reassigning the table name leaves create_table unchanged, because that string was
     * concatenated when the class was initialized.
     */
    public static void setTableAprrovalMaterial(String tableAprrovalMaterial) {
        TABLE_APRROVAL_MATERIAL = tableAprrovalMaterial;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJob_order_no() {
        return job_order_no;
    }

    public void setJob_order_no(String job_order_no) {
        this.job_order_no = job_order_no;
    }

    public String getJob_order_date() {
        return job_order_date;
    }

    public void setJob_order_date(String job_order_date) {
        this.job_order_date = job_order_date;
    }

    public String getMrn_no() {
        return mrn_no;
    }

    public void setMrn_no(String mrn_no) {
        this.mrn_no = mrn_no;
    }

    public String getMrn_date() {
        return mrn_date;
    }

    public void setMrn_date(String mrn_date) {
        this.mrn_date = mrn_date;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
