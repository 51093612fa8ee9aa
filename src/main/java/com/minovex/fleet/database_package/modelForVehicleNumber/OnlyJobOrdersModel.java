/*
 * Holds one row of the JOB_ORDERS table, which has an auto-incremented ID and two required text
 * values, and supplies the SQL that creates that table. The string constants name the table and
 * its columns so other code can share them.
 */
package com.minovex.fleet.database_package.modelForVehicleNumber;

public class OnlyJobOrdersModel {

    private int id;
    private String job_orders;
    private String job_order_update_dates;

    public static final String TABLE_ONLY_JOB_ORDERS = "JOB_ORDERS";
    public static final String COL_JO = "JO";
    public static final String COL_ID = "ID";
    public static final String COL_UD = "UD";


    /**
     * The UD column is written here as a literal rather than through COL_UD, so changing COL_UD
     * alone would leave the created table out of step with it.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE "+TABLE_ONLY_JOB_ORDERS+"( "+COL_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+ COL_JO +" TEXT NOT NULL, UD TEXT NOT NULL)";


    public OnlyJobOrdersModel(int id, String job_orders , String dates) {
        this.id = id;
        this.job_orders = job_orders;
        this.job_order_update_dates = dates;
    }
    public String getJob_order_update_dates() {
        return job_order_update_dates;
    }

    public void setJob_order_update_dates(String job_order_update_dates) {
        this.job_order_update_dates = job_order_update_dates;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJob_orders() {
        return job_orders;
    }

    public void setJob_orders(String job_orders) {
        this.job_orders = job_orders;
    }

    public static String getTableOnlyJobOrders() {
        return TABLE_ONLY_JOB_ORDERS;
    }
}
