/*
 * Keeps a local SQLite store of vehicles, vehicle details, job orders, job sheets and their tyre,
 * spare part, driver complaint and driver detail rows, using one SQLiteOpenHelper subclass.
 * onCreate builds ten tables: six from inline SQL and four from create strings on the model
 * classes. onUpgrade drops all ten and rebuilds them. Each table has a group of methods: inserts
 * built from ContentValues, whole-table deletes, existence checks (through sqlite_master or a LIKE
 * on the job order), and readers that turn cursor rows into model objects or hand back raw cursors
 * that the caller must close. The shared db field and mopenCounter are used by openDataBase and
 * close(), and many insert methods call openDataBase before writing.
 */
package com.minovex.fleet.database_package.database_packages_fleet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.minovex.fleet.database_package.modelForJobsheet.DriverComplaintModel;
import com.minovex.fleet.database_package.modelForJobsheet.DriverDetailsModel;
import com.minovex.fleet.database_package.modelForJobsheet.JobsheetModel;
import com.minovex.fleet.database_package.modelForJobsheet.SparePartsModel;
import com.minovex.fleet.database_package.modelForJobsheet.TyreDetailsModel;
import com.minovex.fleet.database_package.modelForVehicleNumber.OnlyJobOrdersModel;
import com.minovex.fleet.database_package.modelForVehicleNumber.VehicleDetialModel;
import com.minovex.fleet.database_package.modelForVehicleNumber.VehicleJobOrderModel;
import com.minovex.logger.Logger;

import java.util.ArrayList;
import java.util.List;

    public class DatabaseHelperClass extends SQLiteOpenHelper {
        /**
         * Shared handle, assigned by the constructor, openDataBase, getLastVehicle and
         * isPresentJobsheetDetails. close() closes whatever this field holds once the open count
         * returns to zero. Most other methods work through a local handle from getWritableDatabase
         * or getReadableDatabase instead.
         */
        SQLiteDatabase db;
        public static final String DATABASE_NAME = "VehicleNo.db";
        /**
         * Static, so every helper that is constructed overwrites it. The constructor sets it to
         * the app's databases directory, ending with a slash.
         */
        private static String DATABASE_PATH = "";
        /**
         * SQLiteOpenHelper compares this value with the version stored in the file. A higher value
         * here makes it run onUpgrade, which drops and rebuilds every table, so existing rows are
         * lost.
         */
        private static final int DATABASE_VERSION = 16;
        public static final String TAG = "Data_base_helper";
        int result = 0;
        /**
         * Number of openDataBase calls not yet matched by close(). It is read and changed only
         * inside those two synchronized methods, so the lock orders those two calls but not the
         * other methods of this class.
         */
        private Integer mopenCounter = 0;
        static int count;

        public DatabaseHelperClass(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            // Opening the database inside the constructor means onCreate or onUpgrade runs on the
            // constructing thread, and db is set before any other method runs.
            db = this.getWritableDatabase();

            // From API level 17 the directory comes from ApplicationInfo.dataDir. Older levels
            // build it from the package name under /data/data. Both forms end in "/databases/".
            if (Build.VERSION.SDK_INT >= 17) {
                DATABASE_PATH = context.getApplicationInfo().dataDir + "/databases/";
            } else {
                DATABASE_PATH = "/data/data/" + context.getPackageName() + "/databases/";
            }
        }

        /**
         * Runs when the file does not exist yet, and again from onUpgrade. Apart from the
         * autoincrement ID, every inline column is TEXT NOT NULL, so an insert that puts null into
         * any of them is rejected and SQLiteDatabase.insert returns -1.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table Vehicle_no( ID INTEGER PRIMARY KEY AUTOINCREMENT ,VEHICLE TEXT NOT NULL,BRANCH TEXT NOT NULL)");
            db.execSQL("CREATE TABLE Vehicle_detail( ID INTEGER PRIMARY KEY AUTOINCREMENT,VEHICLE_NO TEXT NOT NULL,VEHICLE_MODEL TEXT NOT NULL,FLEET_CENTRE TEXT NOT NULL,AGE TEXT NOT NULL,TYRES_NO TEXT NOT NULL , CAPACITY TEXT NOT NULL ,DIMENSIONS TEXT NOT NULL,FLEET_OWNER_NAME TEXT NOT NULL, ROUTE TEXT NOT NULL )");
            db.execSQL("CREATE TABLE Vehicle_job_order( ID INTEGER PRIMARY KEY AUTOINCREMENT, JOB_ORDER_TYPE TEXT NOT NULL,VEHICLE_NO TEXT NOT NULL,JOB_ORDER_UPDATE_DATE TEXT NOT NULL,JOB_ORDER_ENTRY_DATE TEXT NOT NULL, JOB_ORDER_CURRENT_STATUS TEXT NOT NULL,JOB_ORDER_NUMBER TEXT NOT NULL)");
            db.execSQL("CREATE TABLE Jobsheet_Details( ID INTEGER PRIMARY KEY AUTOINCREMENT, Joborder_Number TEXT NOT NULL,Jobsheet_Type TEXT NOT NULL,Vehicle_number TEXT NOT NULL,Vehicle_in_date TEXT NOT NULL, Kilometer_Run TEXT NOT NULL,Mechanic_Name TEXT NOT NULL, Battery_Number TEXT NOT NULL, Battery_Expiry_Date TEXT NOT NULL)");
            // Holds JO/UD string pairs. insertOnlyJobOrders writes them and getJobOrder reads back
            // a single row.
            db.execSQL("CREATE TABLE JOB_ORDERS( ID INTEGER PRIMARY KEY AUTOINCREMENT, JO TEXT NOT NULL, UD TEXT NOT NULL)");

            // These four schemas come from constants on the model classes. Changing one of them
            // reaches existing installs only when DATABASE_VERSION is raised, because onCreate
            // does not run again on an existing file.
            db.execSQL(TyreDetailsModel.create_table);
            db.execSQL(SparePartsModel.CREATE_TABLE);
            db.execSQL(DriverComplaintModel.create_table);
            db.execSQL(DriverDetailsModel.create_table);
            // Same columns as Vehicle_no. New rows are added by insertSelectedVehicle, and
            // getLastVehicle reads only the row with the highest ID.
            db.execSQL("create table SELECTED_VEHICLE( ID INTEGER PRIMARY KEY AUTOINCREMENT , VEHICLE TEXT NOT NULL, BRANCH TEXT NOT NULL )");
        }

        /**
         * Runs for any version change: each table is dropped and onCreate rebuilds it, so all
         * stored rows are discarded. The drop list must cover every table that onCreate creates; a
         * table left out would make its CREATE TABLE fail because the table already exists.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL(" DROP TABLE IF EXISTS Vehicle_no;");
            db.execSQL(" DROP TABLE IF EXISTS Vehicle_detail;");
            db.execSQL(" DROP TABLE IF EXISTS Vehicle_job_order;");
            db.execSQL(" DROP TABLE IF EXISTS Jobsheet_Details;");
            db.execSQL(" DROP TABLE IF EXISTS JOB_ORDERS;");
            db.execSQL(" DROP TABLE IF EXISTS " + TyreDetailsModel.TABLE_TYRES + ";");
            db.execSQL(" DROP TABLE IF EXISTS " + SparePartsModel.TABLE_SPARE_PARTS + ";");
            db.execSQL(" DROP TABLE IF EXISTS " + DriverComplaintModel.TABLE_DRIVER_COMPLAINT + ";");
            db.execSQL(" DROP TABLE IF EXISTS " + DriverDetailsModel.TABLE_DRIVER_DETAILS + ";");
            db.execSQL(" DROP TABLE IF EXISTS SELECTED_VEHICLE;");
            // onCreate receives the same handle that is running the upgrade, so no second
            // connection is opened.
            onCreate(db);
        }

        // counts openers so the shared database is only opened by the first one
        public synchronized SQLiteDatabase openDataBase() throws SQLException {
            // Example: on a new helper the first call raises the count from 0 to 1 and fetches the
            // handle. A second call raises it to 2 and returns the cached db unchanged.
            mopenCounter++;
            if (mopenCounter == 1) {
                db = this.getWritableDatabase();
            }
            return db;
        }

        // closes the shared database once the last opener has released it
        @Override
        public synchronized void close() {
            // Example: after two openDataBase calls, the first close leaves the count at 1 and the
            // database open, and the second reaches 0 and closes db. A call with no matching
            // openDataBase takes the count to -1, and db stays open until later calls bring the
            // count back to 0.
            mopenCounter--;
            if (mopenCounter == 0)
                db.close();
        }

        ///FOR VEHICLE NO

    public String insertData(String vehicle_number,String branch)
    {
        // Adds one Vehicle_no row from the two strings. The insert uses the local handle;
        // openDataBase only raises mopenCounter and may refresh the shared field. The result is
        // returned as the text "true" or "false" rather than a boolean.
        SQLiteDatabase db = this.getWritableDatabase();
        openDataBase();
        ContentValues contentValues =new ContentValues();
        contentValues.put("VEHICLE",vehicle_number);
        contentValues.put("BRANCH",branch);
         long result =db.insert("Vehicle_no",null,contentValues);

        // SQLiteDatabase.insert returns -1 when it cannot write the row, for example when either
        // argument is null against the NOT NULL columns, and that case gives "false".
        if(result==-1)
            return "false";
        else
            return "true";
    }
    // keeps the last selected vehicle
    public String insertSelectedVehicle(String vehicle_number,String branch)
    {
        // Each call adds a new row and earlier selections stay in the table. getLastVehicle picks
        // the newest one by ID.
        SQLiteDatabase db = this.getWritableDatabase();
        openDataBase();
        ContentValues contentValues =new ContentValues();
        contentValues.put("VEHICLE",vehicle_number);
        contentValues.put("BRANCH",branch);
        long result =db.insert("SELECTED_VEHICLE",null,contentValues);
        Logger.e("u r in selected vehicle number");

        if(result==0)
            return "false";
        else
            return "true";
    }

    /**
     * Returns the VEHICLE value of the SELECTED_VEHICLE row with the highest ID, or "" when the
     * table is empty. Example: after selecting "A" and then "B", which get IDs 1 and 2, it returns
     * "B". It assigns the shared db field rather than a local handle.
     */
    public String getLastVehicle(){
         db = this.getReadableDatabase();
         String vehicle="" ;

        String []columns ={ "ID","VEHICLE","BRANCH"};
        // ORDER BY ID DESC LIMIT 1 yields at most one row, so moveToFirst returns false only for
        // an empty table, and vehicle then stays "".
        Cursor cursor =db.rawQuery("SELECT * FROM SELECTED_VEHICLE ORDER BY ID DESC LIMIT 1", null);
        Logger.e("count ="+ cursor.getCount());
        if (cursor.moveToFirst())
        {
             vehicle = cursor.getString(cursor.getColumnIndex("VEHICLE"));
        }

         Logger.e("string vehicle ="+ vehicle);
    return vehicle;
}
    /**
     * Finds Vehicle_detail rows whose VEHICLE_NO contains the argument and returns the VEHICLE_NO
     * of the last row the cursor visits, or "" when nothing matches. Both handles come from this
     * helper, and only db1 runs the query.
     */
    public String isPresent( String vehicle)
    {
       String res="";
        SQLiteDatabase db = this.getWritableDatabase();
        SQLiteDatabase db1 = this.getReadableDatabase();
       String[] project_columns ={ "ID","VEHICLE_NO","VEHICLE_MODEL","FLEET_CENTRE","AGE","TYRES_NO","CAPACITY","DIMENSIONS","FLEET_OWNER_NAME","ROUTE"};
       // The argument is wrapped in % so it can match anywhere: "12" finds both "MH12AB" and
       // "KA120". A % or _ inside the argument also acts as a LIKE wildcard, and SQLite's LIKE
       // ignores ASCII case by default.
       Cursor cursor = db1.query("Vehicle_detail",project_columns,"VEHICLE_NO LIKE ?",new String[]{"%"+vehicle+"%"},null,null,null);
           if (cursor != null & cursor.getCount()>0)
            {
                cursor.moveToFirst();
                int index = 0;
                // Each pass overwrites res, so with several matches only the value from the final
                // row is kept. An exception on one row is logged, and the loop still moves to the
                // next row.
                do {
                    try {
                        Logger.e("index in databse "+ index);
                        index = cursor.getColumnIndex("VEHICLE_NO");
                        Logger.e("index in databse "+ index);
                        res = cursor.getString(index);
                        Logger.e("word id"+res);
                    }
                    catch (Exception e)
                    {
                        Logger.e("Exception "+e.toString());
                    }
                } while (cursor.moveToNext());
                cursor.close();
            }
        // res becomes null only when the last row read holds SQL NULL. With no match it stays ""
        // and never turns into "false".
        if( res==null) {
            res="false";
        }
        return res;
    }

    /**
     * Returns an open cursor over every Vehicle_no row with ID, VEHICLE and BRANCH, positioned
     * before the first row. The caller iterates it and must close it. It also raises mopenCounter
     * through openDataBase.
     */
    public Cursor getAllData()
    {
             SQLiteDatabase db2 = this.getWritableDatabase();
             SQLiteDatabase db1= this.getReadableDatabase();
             openDataBase();
             Cursor res = db1.rawQuery("select * from Vehicle_no",null);
        return res;
    }
    /**
     * Rewrites VEHICLE and BRANCH of the row whose ID equals id, and puts ID back with the same
     * value. A missing row is not reported: update's row count is ignored and true is returned
     * either way.
     */
    public boolean updateData( String id, String vehicle,String branch)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        openDataBase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ID", id);
        contentValues.put("VEHICLE", vehicle);
        contentValues.put("BRANCH", branch);
        db.update("Vehicle_no",contentValues," ID=? ",new String[] {id});
        // Closes the handle from getWritableDatabase without lowering mopenCounter. The helper
        // opens a new connection on its next getWritableDatabase or getReadableDatabase call.
        db.close();

        return true;
    }
    /**
     * Empties Vehicle_no with a single DELETE. Returns the constant 1 whether or not any rows
     * existed.
     */
    public Integer deleteData()
    {
        SQLiteDatabase db =this.getWritableDatabase();
        openDataBase();
        db.execSQL("delete from Vehicle_no");
         db.close();

    return 1;

    }
    /// FOR VEHICLE NUMBER DETAILS
    public String insertDetails( String vehicle_number,
                                 String vehicle_model,
                                 String fleet_centre,
                                 String age,
                                 String tyres_no,
                                 String capacity,
                                 String dimensions,
                                 String fleet_ownwer_name,
                                 String route)
    {
        // Adds one Vehicle_detail row. It does not check for an existing VEHICLE_NO, so repeated
        // calls create duplicate rows that getAllDetails and isPresent then choose between.
        SQLiteDatabase db = this.getWritableDatabase();
        openDataBase();
        ContentValues contentValues =new ContentValues();
        contentValues.put("VEHICLE_NO",vehicle_number);
        contentValues.put("VEHICLE_MODEL",vehicle_model);
        contentValues.put("FLEET_CENTRE",fleet_centre);
        contentValues.put("AGE",age);
        contentValues.put("TYRES_NO",tyres_no);
        contentValues.put("CAPACITY",capacity);
        contentValues.put("DIMENSIONS",dimensions);
        contentValues.put("FLEET_OWNER_NAME",fleet_ownwer_name);
        contentValues.put("ROUTE",route);
        long result =db.insert("Vehicle_detail",null,contentValues);
        if(result==0)
            return "false";
        else
            return "true";
    }
    /**
     * Returns a cursor over the nine data columns of every Vehicle_detail row. ID is not included,
     * so column 0 is VEHICLE_NO. The caller owns the cursor and must close it.
     */
    public Cursor getallValues()
    {
        SQLiteDatabase db =this.getWritableDatabase();
        openDataBase();
        Cursor cursor= db.query("Vehicle_detail",new String[] { "VEHICLE_NO","VEHICLE_MODEL","FLEET_CENTRE","AGE","TYRES_NO","CAPACITY","DIMENSIONS","FLEET_OWNER_NAME","ROUTE" },
                null,null,null,null,null);
        if (cursor.moveToFirst()) {
            Logger.e("vehicle number "+cursor.getString(0));
        }
        // Logging the first row moved the cursor. Setting it back to -1 places it before the first
        // row again, so a caller's while (cursor.moveToNext()) loop still sees row 0 instead of
        // starting at row 1.
        cursor.moveToPosition(-1);
        return cursor;
    }
    /**
     * Matches VEHICLE_NO exactly, unlike the substring match in isPresent. If duplicates exist,
     * the model is built from the first row the cursor returns. Returns null when nothing matches.
     */
    public VehicleDetialModel getAllDetails(String vehicle_number)
    {
        SQLiteDatabase db =this.getWritableDatabase();
        Cursor cursor =db.query("Vehicle_detail",new String[] { "ID",
                        "VEHICLE_NO",
                        "VEHICLE_MODEL",
                        "FLEET_CENTRE",
                        "AGE",
                        "TYRES_NO",
                        "CAPACITY",
                        "DIMENSIONS",
                        "FLEET_OWNER_NAME",
                        "ROUTE" },
                "VEHICLE_NO=?",new String[]{vehicle_number},
                null,null,null,null);
        // getCount runs the query and reports how many rows matched. Zero rows lead to the null
        // return below.
        int count= cursor.getCount();
        // When no row exists null is returned. Otherwise the cursor is positioned on the first row
        // and the model is built from that position.
        if ((cursor == null) || (count == 0)) {
            return null;
        }
        cursor.moveToFirst();
        // Each value is looked up by column name through getColumnIndex, so the projection order
        // above does not matter. The argument order must still match VehicleDetialModel's
        // constructor.
        VehicleDetialModel cntct= new VehicleDetialModel(cursor.getInt(cursor.getColumnIndex("ID"))
                ,cursor.getString(cursor.getColumnIndex("VEHICLE_NO")),
                cursor.getString(cursor.getColumnIndex("VEHICLE_MODEL")),
                cursor.getString(cursor.getColumnIndex("FLEET_CENTRE")),
                cursor.getString(cursor.getColumnIndex("AGE")),
                cursor.getString(cursor.getColumnIndex("TYRES_NO")),
                cursor.getString(cursor.getColumnIndex("CAPACITY")),
                cursor.getString(cursor.getColumnIndex("DIMENSIONS")),
                cursor.getString(cursor.getColumnIndex("FLEET_OWNER_NAME")),
                cursor.getString(cursor.getColumnIndex("ROUTE")));
        Logger.e("vehicle model m hain aap "+ cursor.getString(cursor.getColumnIndex("VEHICLE_MODEL")));

        return cntct;
    }
    /**
     * Rewrites every data column of the Vehicle_detail row with the given ID and returns true
     * whether or not a row matched. Like updateData, it closes the handle afterwards without
     * touching mopenCounter.
     */
    public boolean updateDetails( String id, String vehicle_number,String vehicle_model, String fleet_center,String age,
                                  String tyres_no,String capacity,String dimensions, String fleet_owner_name,String route)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        openDataBase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ID", id);
        contentValues.put("VEHICLE_NO", vehicle_number);
        contentValues.put("VEHICLE_MODEL", vehicle_model);
        contentValues.put("FLEET_CENTRE", fleet_center);
        contentValues.put("AGE", age);
        contentValues.put("TYRES_NO", tyres_no);
        contentValues.put("CAPACITY", capacity);
        contentValues.put("DIMENSIONS", dimensions);
        contentValues.put("FLEET_OWNER_NAME", fleet_owner_name);
        contentValues.put("ROUTE", route);
        db.update("Vehicle_detail",contentValues,"ID=?",new String[] {id});
        db.close();

        return true;
    }
    /**
     * Deletes every Vehicle_detail row and returns the constant 1, with no count of removed rows.
     */
    public Integer deleteDetails()
    {
        SQLiteDatabase db =this.getWritableDatabase();
        openDataBase();
        db.execSQL("delete from Vehicle_detail");
        db.close();

        return 1;

    }
    //// For job order
    public Cursor isPresentJobOrder( )
    {
        // Checks whether the Vehicle_job_order table exists by reading sqlite_master. The cursor
        // has one row if the table exists and none otherwise. The caller decides from getCount and
        // must close the cursor.
        SQLiteDatabase db1 = this.getReadableDatabase();
        Cursor c = db1.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name= 'Vehicle_job_order'", null);
        return c;
    }
    /**
     * Stores one job order for a vehicle. The parameter order differs from the column order, and
     * each value is mapped by column name, so call sites must pass vehicle, number, update date,
     * entry date, type and status in that order.
     */
    public String insertJobOrders(  String vehicle_number, String job_order_number, String update_date, String entry_date, String job_order_type,
                                    String current_status)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        openDataBase();
        ContentValues contentValues =new ContentValues();
        contentValues.put("JOB_ORDER_TYPE",job_order_type);
        contentValues.put("VEHICLE_NO",vehicle_number);
        contentValues.put("JOB_ORDER_UPDATE_DATE",update_date);
        contentValues.put("JOB_ORDER_ENTRY_DATE",entry_date);
        contentValues.put("JOB_ORDER_CURRENT_STATUS",current_status);
        contentValues.put("JOB_ORDER_NUMBER",job_order_number);
        Logger.e("Job order number  "+job_order_number);
        // The table name comes from VehicleJobOrderModel.getTableName(), while getJobOrderList and
        // deleteJobOrderWithSameJobOrder use the literal "Vehicle_job_order". Both must name the
        // same table for the readers to see these rows.
        long result =db.insert(VehicleJobOrderModel.getTableName(),null,contentValues);
        if(result==0)
            return "false";
        else
            return "true";
    }
    /**
     * Returns every job order for an exact vehicle number, oldest first by ID. An unknown vehicle
     * gives an empty list, never null.
     */
    public List<VehicleJobOrderModel> getJobOrderList( String vehicleNo)
    {
        SQLiteDatabase db =this.getWritableDatabase();
        List<VehicleJobOrderModel> contactsList=new ArrayList<VehicleJobOrderModel>();
        Cursor cursor=db.query("Vehicle_job_order",new String[] { "ID",
                        "JOB_ORDER_TYPE",
                        "VEHICLE_NO",
                        "JOB_ORDER_UPDATE_DATE",
                        "JOB_ORDER_ENTRY_DATE",
                        "JOB_ORDER_CURRENT_STATUS",
                        "JOB_ORDER_NUMBER"},
                "VEHICLE_NO=?",new String[]{vehicleNo},null,null,"ID DESC ");

        try{

                if (cursor.moveToFirst()) {
                    do {
                        // Rows arrive highest ID first, and each one is inserted at index 0, which
                        // reverses them: cursor IDs 9, 7, 3 produce the list [3, 7, 9]. If an
                        // exception occurs mid-loop, it is logged and the rows read so far are
                        // returned.
                        contactsList.add(0,new VehicleJobOrderModel(cursor.getInt(cursor.getColumnIndex("ID")),
                                cursor.getString(cursor.getColumnIndex("JOB_ORDER_TYPE")),
                                cursor.getString(cursor.getColumnIndex("VEHICLE_NO")),
                                cursor.getString(cursor.getColumnIndex("JOB_ORDER_UPDATE_DATE")),
                                cursor.getString(cursor.getColumnIndex("JOB_ORDER_ENTRY_DATE")),
                                cursor.getString(cursor.getColumnIndex("JOB_ORDER_CURRENT_STATUS")),
                                cursor.getString(cursor.getColumnIndex("JOB_ORDER_NUMBER"))));

                    } while (cursor.moveToNext());
                }
            } catch (Exception e)
            {Logger.e("exception "+e.toString());}

        return contactsList;
    }
    /**
     * Example: rows (1, JO-A), (2, JO-A) and (3, JO-B) keep IDs 1 and 3. ID 2 goes because MIN(ID)
     * for JO-A is 1. The method returns 1 however many rows were removed.
     */
    public Integer deleteJobOrderWithSameJobOrder()
    {
        SQLiteDatabase db =this.getWritableDatabase();
        // Rows whose ID is not the smallest ID among the rows sharing their job order number are
        // deleted, so one row per job order number remains.
        db.execSQL("delete from Vehicle_job_order  WHERE ID not in ( SELECT MIN(ID) FROM Vehicle_job_order GROUP BY JOB_ORDER_NUMBER)");
        return 1;

    }
    /**
     * Empties the job order table through SQLiteDatabase.delete with a null where clause, and
     * returns 1 regardless of how many rows existed.
     */
    public Integer deleteJobOrder()
    {
        SQLiteDatabase db =this.getWritableDatabase();
        db.delete( VehicleJobOrderModel.getTableName() ,null,null);
        return 1;

    }
    //job order
    public long insertOnlyJobOrders( String jobOrder, String updateDate)
    {
        // Unlike the other inserts, this returns the raw row id: a positive id on success, or -1
        // when SQLiteDatabase.insert fails, for example on a null jobOrder or updateDate against
        // the NOT NULL columns.
        Logger.e("job order in insertOnlyJobOrder ");
        openDataBase();
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues =new ContentValues();
        contentValues.put("JO",jobOrder);
        contentValues.put("UD",updateDate);
        long id =db.insert("JOB_ORDERS",null,contentValues);
        Logger.e("value of id ="+id);

        return id;
    }
    /**
     * Queries JOB_ORDERS with no ORDER BY and builds the model from the row that moveToLast
     * reaches. Returns null when the table has no rows.
     */
    public OnlyJobOrdersModel getJobOrder()
    {
        SQLiteDatabase db =this.getWritableDatabase();
        Cursor cursor= db.query("JOB_ORDERS",new String[] { "ID",
                        "JO",
                        "UD"},
                null,null,null,null,null);
        if ((cursor == null) || (cursor.getCount() == 0)) {
            return null;
        }
        cursor.moveToLast();

        OnlyJobOrdersModel jobOrders =new OnlyJobOrdersModel(cursor.getInt(cursor.getColumnIndex("ID")),
                cursor.getString(cursor.getColumnIndex("JO")),
                cursor.getString(cursor.getColumnIndex("UD")));
        return jobOrders;
    }
    ////JOBSHEET
    public int delJobsheetDetails(){
        SQLiteDatabase db =this.getWritableDatabase();
        int isDeleted = db.delete("Jobsheet_Details",null,null);
        Logger.e("isdeleted " + isDeleted);
        if (isDeleted==0) {
            return 0;
        }else {
            return 1;
        }
    }
    /**
     * Substring search on Joborder_Number. Returns the job order of the last matching row, or ""
     * when nothing matches or when the outer catch swallows an exception. Example: "JO-1" matches
     * both "JO-1" and "JO-15", and whichever comes last wins. It assigns the shared db field.
     */
    public String isPresentJobsheetDetails( String jobOrder )
    {
        String job_order="";
        try {
            db = this.getReadableDatabase();
            String[] project_columns = {"ID",
                    "Joborder_Number",
                    "Jobsheet_Type",
                    "Vehicle_number",
                    "Vehicle_in_date",
                    "Kilometer_Run",
                    "Mechanic_Name",
                    "Battery_Number",
                    "Battery_Expiry_Date"};
            Logger.e("columns ="+project_columns);
            // The parameter is reassigned with % on both sides, so the match can fall anywhere in
            // Joborder_Number.
            jobOrder="%"+jobOrder+"%";
            Logger.e("job_order ="+jobOrder);
            // try-with-resources closes this cursor when the block exits, including when an
            // exception is thrown inside it.
            try (Cursor cursor = db.query("Jobsheet_Details", project_columns, "Joborder_Number LIKE ?  ", new String[]{jobOrder}, null, null, null)) {
                Logger.e(" count= " + cursor.getCount());
                if (cursor != null & cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    int index = 0;
                    do {
                        try {
                            Logger.e("index in databse " + index);
                            index = cursor.getColumnIndex("Joborder_Number");
                            Logger.e("index in databse " + index);
                            job_order = cursor.getString(index);
                            Logger.e("word id" + job_order);
                        } catch (Exception e) {
                            Logger.e("Exception " + e.toString());
                        }
                    } while (cursor.moveToNext());
                }

            }
        }
        catch (Exception e)
        {
            Logger.e("Exception "+e.toString());
        }
        // Only SQL NULL in the last row read gives "false". No match keeps "".
        if( job_order==null) {
            job_order="false";
        }
        return job_order;
    }

    /**
     * Adds one job sheet row per call. Nothing prevents a second row for the same job order;
     * getJobsheetDetails then reads the first one the cursor returns.
     */
    public String InsertJobsheetDetails(String job_order, String jobsheet_type, String vehicle_number,
                                        String vehicle_in_date, String km_run, String mechanic_name,
                                        String battery_number, String battery_expiry_date)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        openDataBase();
        ContentValues contentValues =new ContentValues();
        contentValues.put("Joborder_Number",job_order);
        contentValues.put("Jobsheet_Type",jobsheet_type);
        contentValues.put("Vehicle_number",vehicle_number);
        contentValues.put("Vehicle_in_date",vehicle_in_date);
        contentValues.put("Kilometer_Run",km_run);
        contentValues.put("Mechanic_Name",mechanic_name);
        contentValues.put("Battery_Number",battery_number);
        contentValues.put("Battery_Expiry_Date",battery_expiry_date);
        long result =db.insert("Jobsheet_Details",null,contentValues);
        if(result==0)
            return "false";
        else
            return "true";
    }
    /**
     * Exact match on Joborder_Number. The model is built from the first row in cursor order, or
     * null is returned when no row matches.
     */
    public JobsheetModel getJobsheetDetails( String job_order)
    {
        SQLiteDatabase db =this.getReadableDatabase();

        String[] project_columns ={ "ID","Joborder_Number","Jobsheet_Type","Vehicle_number","Vehicle_in_date","Kilometer_Run","Mechanic_Name","Battery_Number","Battery_Expiry_Date"};

        Cursor cursor = db.query("Jobsheet_Details",project_columns,"Joborder_Number=?",new String[]{job_order},null,null,null,null);
        Logger.e("cursor count "+ cursor.getCount());
        if ((cursor == null) || (cursor.getCount() == 0)) {
            return null;
        }
        cursor.moveToFirst();
        JobsheetModel jobsheetModel = new JobsheetModel(cursor.getInt(cursor.getColumnIndex("ID")),
                cursor.getString(cursor.getColumnIndex("Joborder_Number")),
                cursor.getString(cursor.getColumnIndex("Jobsheet_Type")),
                cursor.getString(cursor.getColumnIndex("Vehicle_number")),
                cursor.getString(cursor.getColumnIndex("Vehicle_in_date")),
                cursor.getString(cursor.getColumnIndex("Kilometer_Run")),
                cursor.getString(cursor.getColumnIndex("Mechanic_Name")),
                cursor.getString(cursor.getColumnIndex("Battery_Number")),
                cursor.getString(cursor.getColumnIndex("Battery_Expiry_Date")));
        Logger.e("Jobsheet type ="+jobsheetModel.getJobsheet_type());
        Logger.e("Job Order number ="+jobsheetModel.getJob_oder());
        return jobsheetModel;
    }

    //----------------------------------------TYRE--------------------------------------------------
    public Cursor isPresentTyre( )
    {
        // The same sqlite_master existence check as isPresentJobOrder, for the table named by
        // TyreDetailsModel.TABLE_TYRES. The name is placed between quotes in the SQL text.
        SQLiteDatabase db1 = this.getReadableDatabase();
        Cursor c = db1.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name= '" + TyreDetailsModel.TABLE_TYRES + "'", null);
        return c;
    }
    /**
     * Substring match on the tyre job order column. Returns the job order of the last matching
     * row, "" when none match, or "false" only if that row holds NULL. Unlike the job sheet
     * version, an exception from the query itself is not caught here.
     */
    public String isPresentTyreDetails( String jobOrder )
    {
        String job_order="";


            SQLiteDatabase db1 = this.getReadableDatabase();
            String[] project_columns = {TyreDetailsModel.COL_ID,
                    TyreDetailsModel.COL_VEHICLE_NUMBER,
                    TyreDetailsModel.COL_JOB_ORDER,
                    TyreDetailsModel.COL_SERIAL,
                    TyreDetailsModel.COL_TYRE_NUMBER,
                    TyreDetailsModel.COL_TYRE_OEM,
                    TyreDetailsModel.COL_TYRE_RATE,
                    TyreDetailsModel.COL_TYRE_LOCATION,
                    TyreDetailsModel.COL_TYRE_ISSUE_DATE,
                    TyreDetailsModel.COL_PRODUCTION_MONTH,
                    TyreDetailsModel.COL_TYRE_WEIGHT,
                    TyreDetailsModel.COL_OUTER_DIMENSION,
                    TyreDetailsModel.COL_TREAD_DEPTH,
                    TyreDetailsModel.COL_TOTAL_KM_RUN,
                    TyreDetailsModel.COL_TYRE_CATEGORY,
                    TyreDetailsModel.COL_DISTANCE_COVERED,
                    TyreDetailsModel.COL_COST_PER_KM};
            jobOrder="%"+jobOrder+"%";
            Cursor cursor = db1.query(TyreDetailsModel.TABLE_TYRES, project_columns, TyreDetailsModel.COL_JOB_ORDER + " LIKE ?", new String[]{jobOrder}, null, null, null, null);
            Logger.e(" count= " + cursor.getCount());
            if (cursor != null & cursor.getCount() > 0) {
                cursor.moveToFirst();
                int index = 0;
                // Every matching row overwrites job_order, so the value from the last row the
                // cursor visits is returned.
                do {
                    try {
                        Logger.e("index in databse " + index);
                        index = cursor.getColumnIndex(TyreDetailsModel.COL_JOB_ORDER);
                        Logger.e("index in databse " + index);
                        job_order = cursor.getString(index);
                        Logger.e("word id" + job_order);
                    } catch (Exception e) {
                        Logger.e("Exception " + e.toString());
                    }
                } while (cursor.moveToNext());
            }
            if( job_order==null) {
                job_order="false";
            }
            return job_order;
    }
    /**
     * Deletes every tyre row and reduces the removed count to a flag: 0 for an already empty
     * table, otherwise 1.
     */
    public int delTyreDetails(){
        SQLiteDatabase db =this.getWritableDatabase();
        int isDeleted = db.delete(TyreDetailsModel.TABLE_TYRES,null,null);
        Logger.e("isdeleted " + isDeleted);
        if (isDeleted==0) {
            return 0;
        }else {
            return 1;
        }
    }
    /**
     * Writes the sixteen supplied values, each as a string. COL_ID is not put, so the table's own
     * ID rule assigns it. The parameter order must follow the signature, because each value goes
     * to a fixed column.
     */
    public String insertTyreDetails(String vehicle_number, String job_order,String serial,String tyre_number,
                                    String tyre_oem,String tyre_rate,String tyre_location,
                                    String tyre_issue_date,String production_month,String tyre_weight,
                                    String outer_dimension,String tread_depth,String total_km_run,
                                    String tyre_category,String distance_covered,String cost_per_km)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        openDataBase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(TyreDetailsModel.COL_VEHICLE_NUMBER, vehicle_number);
        contentValues.put(TyreDetailsModel.COL_JOB_ORDER, job_order);
        contentValues.put(TyreDetailsModel.COL_SERIAL, serial);
        contentValues.put(TyreDetailsModel.COL_TYRE_NUMBER, tyre_number);
        contentValues.put(TyreDetailsModel.COL_TYRE_OEM, tyre_oem);
        contentValues.put(TyreDetailsModel.COL_TYRE_RATE, tyre_rate);
        contentValues.put(TyreDetailsModel.COL_TYRE_LOCATION, tyre_location);
        contentValues.put(TyreDetailsModel.COL_TYRE_ISSUE_DATE, tyre_issue_date);
        contentValues.put(TyreDetailsModel.COL_PRODUCTION_MONTH, production_month);
        contentValues.put(TyreDetailsModel.COL_TYRE_WEIGHT, tyre_weight);
        contentValues.put(TyreDetailsModel.COL_OUTER_DIMENSION, outer_dimension);
        contentValues.put(TyreDetailsModel.COL_TREAD_DEPTH, tread_depth);
        contentValues.put(TyreDetailsModel.COL_TOTAL_KM_RUN, total_km_run);
        contentValues.put(TyreDetailsModel.COL_TYRE_CATEGORY, tyre_category);
        contentValues.put(TyreDetailsModel.COL_DISTANCE_COVERED, distance_covered);
        contentValues.put(TyreDetailsModel.COL_COST_PER_KM, cost_per_km);

        long result = db.insert(TyreDetailsModel.TABLE_TYRES, null, contentValues);

        if (result != 0)
            return "true";
        else
            return "false";
    }

    /**
     * Returns the tyres for one exact job order in ascending ID order. It uses the same ID DESC
     * query plus insert-at-index-0 reversal as getJobOrderList: IDs 12 and 5 from the cursor come
     * back as [5, 12].
     */
    public List<TyreDetailsModel> getTyreList(String jobOrderNo)
    {
        List<TyreDetailsModel> contactsList=new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        String[] project_columns = {TyreDetailsModel.COL_ID,
                TyreDetailsModel.COL_VEHICLE_NUMBER,
                TyreDetailsModel.COL_JOB_ORDER,
                TyreDetailsModel.COL_SERIAL,
                TyreDetailsModel.COL_TYRE_NUMBER,
                TyreDetailsModel.COL_TYRE_OEM,
                TyreDetailsModel.COL_TYRE_RATE,
                TyreDetailsModel.COL_TYRE_LOCATION,
                TyreDetailsModel.COL_TYRE_ISSUE_DATE,
                TyreDetailsModel.COL_PRODUCTION_MONTH,
                TyreDetailsModel.COL_TYRE_WEIGHT,
                TyreDetailsModel.COL_OUTER_DIMENSION,
                TyreDetailsModel.COL_TREAD_DEPTH,
                TyreDetailsModel.COL_TOTAL_KM_RUN,
                TyreDetailsModel.COL_TYRE_CATEGORY,
                TyreDetailsModel.COL_DISTANCE_COVERED,
                TyreDetailsModel.COL_COST_PER_KM};

        Cursor cursor = db.query(TyreDetailsModel.TABLE_TYRES,project_columns,
                TyreDetailsModel.COL_JOB_ORDER + "=?",new String[]{jobOrderNo},
                null,null,TyreDetailsModel.COL_ID + " DESC ");

        try {
            if (cursor.moveToFirst()) {

                do {

                    // Values are read by column name, so projection order does not matter. The
                    // sequence here must match TyreDetailsModel's constructor parameters. If an
                    // exception occurs mid-loop, the list built so far is returned.
                    contactsList.add(0,new TyreDetailsModel(
                            cursor.getInt(cursor.getColumnIndex(TyreDetailsModel.COL_ID)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_VEHICLE_NUMBER)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_JOB_ORDER)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_SERIAL)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_TYRE_NUMBER)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_TYRE_OEM)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_TYRE_RATE)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_TYRE_LOCATION)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_TYRE_ISSUE_DATE)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_PRODUCTION_MONTH)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_TYRE_WEIGHT)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_OUTER_DIMENSION)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_TREAD_DEPTH)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_TOTAL_KM_RUN)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_TYRE_CATEGORY)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_DISTANCE_COVERED)),
                            cursor.getString(cursor.getColumnIndex(TyreDetailsModel.COL_COST_PER_KM))));

                } while (cursor.moveToNext());
            }
        }
        catch (Exception e)
        {
            Logger.e("exception " + e.toString());
        }
            return contactsList;
    }


    /**
     * Spare part
     * */
    public Cursor isPresentSparePart( )
    {
        // Checks sqlite_master for the spare parts table. A one-row cursor means the table exists.
        // The caller reads getCount and closes the cursor.
        SQLiteDatabase db1 = this.getReadableDatabase();
        Cursor c = db1.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name= '" + SparePartsModel.TABLE_SPARE_PARTS + "'", null);
        return c;
    }
    /**
     * Same pattern as isPresentTyreDetails, on the spare part job order column: the last matching
     * row's job order, "" when none match, and "false" only for a NULL value.
     */
    public String isPresentSparePartDetails( String jobOrder )
    {
        String job_order="";


            SQLiteDatabase db1 = this.getReadableDatabase();
            String[] project_columns = {SparePartsModel.COL_ID,
                    SparePartsModel.COL_VEHICLE_NUMBER,
                    SparePartsModel.COL_JOB_ORDER_NUMBER,
                    SparePartsModel.COL_MRN_NO,
                    SparePartsModel.COL_SPARE_ITEM_NAME,
                    SparePartsModel.COL_SPARE_ITEM_QUANTITY,
                    };
            jobOrder="%"+jobOrder+"%";
            Cursor cursor = db1.query(SparePartsModel.TABLE_SPARE_PARTS, project_columns, SparePartsModel.COL_JOB_ORDER_NUMBER + " LIKE ?", new String[]{jobOrder}, null, null, null, null);
            Logger.e(" count= " + cursor.getCount());
            if (cursor != null & cursor.getCount() > 0) {
                cursor.moveToFirst();
                int index = 0;
                do {
                    try {
                        Logger.e("index in databse " + index);
                        index = cursor.getColumnIndex(SparePartsModel.COL_JOB_ORDER_NUMBER);
                        Logger.e("index in databse " + index);
                        job_order = cursor.getString(index);
                        Logger.e("word id" + job_order);
                    } catch (Exception e) {
                        Logger.e("Exception " + e.toString());
                    }
                } while (cursor.moveToNext());
            }
            if( job_order==null) {
            job_order="false";
        }
        return job_order;
    }
    /**
     * Deletes every spare part row. Returns 0 when nothing was removed and 1 for any positive
     * count.
     */
    public int delSparePartDetails(){
        SQLiteDatabase db =this.getWritableDatabase();
        int isDeleted = db.delete(SparePartsModel.TABLE_SPARE_PARTS,null,null);
        Logger.e("isdeleted " + isDeleted);
        if (isDeleted==0) {
            return 0;
        }else {
            return 1;
        }
    }
    /**
     * Adds one spare part row. The quantity is stored as the string given, and no ID is put, so
     * the table assigns it.
     */
    public String insertSparePartDetails(String vehicle_number, String job_order,String mrn_no,String spare_item_name,String spare_item_quantity)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        openDataBase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(SparePartsModel.COL_VEHICLE_NUMBER, vehicle_number);
        contentValues.put(SparePartsModel.COL_JOB_ORDER_NUMBER, job_order);
        contentValues.put(SparePartsModel.COL_MRN_NO, mrn_no);
        contentValues.put(SparePartsModel.COL_SPARE_ITEM_NAME, spare_item_name);
        contentValues.put(SparePartsModel.COL_SPARE_ITEM_QUANTITY, spare_item_quantity);

        long result = db.insert(SparePartsModel.TABLE_SPARE_PARTS, null, contentValues);

        if (result != 0)
            return "true";
        else
            return "false";
    }

    /**
     * Spare parts for one exact job order, oldest first by ID. The list is reversed from the DESC
     * query by inserting each row at index 0.
     */
    public List<SparePartsModel> getSparePartList(String jobOrderNo)
    {
        List<SparePartsModel> contactsList=new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        String[] project_columns = {SparePartsModel.COL_ID,
                SparePartsModel.COL_VEHICLE_NUMBER,
                SparePartsModel.COL_JOB_ORDER_NUMBER,
                SparePartsModel.COL_MRN_NO,
                SparePartsModel.COL_SPARE_ITEM_NAME,
                SparePartsModel.COL_SPARE_ITEM_QUANTITY};

        Cursor cursor = db.query(SparePartsModel.TABLE_SPARE_PARTS,project_columns,
                SparePartsModel.COL_JOB_ORDER_NUMBER + "=?",new String[]{jobOrderNo},
                null,null,SparePartsModel.COL_ID + " DESC ");

        try {
            if (cursor.moveToFirst()) {

                do {

                    // An exception while reading a row is logged, and the entries added so far are
                    // returned.
                    contactsList.add(0,new SparePartsModel(
                            cursor.getInt(cursor.getColumnIndex(SparePartsModel.COL_ID)),
                            cursor.getString(cursor.getColumnIndex(SparePartsModel.COL_VEHICLE_NUMBER)),
                            cursor.getString(cursor.getColumnIndex(SparePartsModel.COL_JOB_ORDER_NUMBER)),
                            cursor.getString(cursor.getColumnIndex(SparePartsModel.COL_MRN_NO)),
                            cursor.getString(cursor.getColumnIndex(SparePartsModel.COL_SPARE_ITEM_NAME)),
                            cursor.getString(cursor.getColumnIndex(SparePartsModel.COL_SPARE_ITEM_QUANTITY))
                            ));

                } while (cursor.moveToNext());
            }
        }
        catch (Exception e)
        {
            Logger.e("exception " + e.toString());
        }
        return contactsList;
    }

    /**
     * of driver complaint
     * */
    public Cursor isPresentDriverTable( )
    {
        SQLiteDatabase db1 = this.getReadableDatabase();
        // Checks sqlite_master for the driver complaint table. The cursor has one row when the
        // table exists and none otherwise.
        Cursor c = db1.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name= '" + DriverComplaintModel.TABLE_DRIVER_COMPLAINT + "'", null);
        return c;
    }

    /**
     * Substring match on the complaint job order column. Returns the job order from the last
     * matching row, or "" when none match.
     */
    public String isPresentDriverComplaints( String jobOrder )
    {
        String job_order="";


            SQLiteDatabase db1 = this.getReadableDatabase();
            String[] project_columns = {DriverComplaintModel.COL_ID,
                    DriverComplaintModel.COL_VEHICLE_NUMBER,
                    DriverComplaintModel.COL_JOB_ORDER_NUMBER,
                    DriverComplaintModel.COL_COMPLAINT
                    };
            jobOrder="%"+jobOrder+"%";
            Cursor cursor = db1.query(DriverComplaintModel.TABLE_DRIVER_COMPLAINT, project_columns, DriverComplaintModel.COL_JOB_ORDER_NUMBER + " LIKE ?", new String[]{jobOrder}, null, null, null, null);
            Logger.e(" count= " + cursor.getCount());
            if (cursor != null & cursor.getCount() > 0) {
                cursor.moveToFirst();
                int index = 0;
                do {
                    try {
                        Logger.e("index in databse " + index);
                        index = cursor.getColumnIndex(DriverComplaintModel.COL_JOB_ORDER_NUMBER);
                        Logger.e("index in databse " + index);
                        job_order = cursor.getString(index);
                        Logger.e("word id" + job_order);
                    } catch (Exception e) {
                        Logger.e("Exception " + e.toString());
                    }
                } while (cursor.moveToNext());
            }
            if( job_order==null) {
            job_order="false";
        }
        return job_order;
    }
    /**
     * Deletes every driver complaint and returns 1 when any row was removed, 0 when the table was
     * already empty.
     */
    public int delDriverComplaints(){
        SQLiteDatabase db =this.getWritableDatabase();
        int isDeleted = db.delete(DriverComplaintModel.TABLE_DRIVER_COMPLAINT,null,null);
        Logger.e("isdeleted " + isDeleted);
        if (isDeleted==0) {
            return 0;
        }else {
            return 1;
        }
    }
    /**
     * Adds one complaint. A job order can collect several; getDriverComplaint returns the one with
     * the highest ID and getDriverComplaintList returns them all.
     */
    public String insertDriverComplaints(String vehicle_number, String job_order, String complaint )
    {
        SQLiteDatabase db = this.getWritableDatabase();
        openDataBase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(DriverComplaintModel.COL_VEHICLE_NUMBER, vehicle_number);
        contentValues.put(DriverComplaintModel.COL_JOB_ORDER_NUMBER, job_order);
        contentValues.put(DriverComplaintModel.COL_COMPLAINT, complaint);

        long result = db.insert(DriverComplaintModel.TABLE_DRIVER_COMPLAINT, null, contentValues);

        if (result != 0)
            return "true";
        else
            return "false";
    }

    /**
     * Ordered by ID DESC, so the first row is the complaint with the highest ID. For IDs 4 and 9
     * on the same job order, it returns 9.
     */
    public DriverComplaintModel getDriverComplaint(String jobOrderNo)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        String[] project_columns = {DriverComplaintModel.COL_ID,
                DriverComplaintModel.COL_VEHICLE_NUMBER,
                DriverComplaintModel.COL_JOB_ORDER_NUMBER,
                DriverComplaintModel.COL_COMPLAINT};

        Cursor cursor = db.query(DriverComplaintModel.TABLE_DRIVER_COMPLAINT,project_columns,
                DriverComplaintModel.COL_JOB_ORDER_NUMBER + "=?",new String[]{jobOrderNo},
                null,null,DriverComplaintModel.COL_ID + " DESC ");

        // getCount runs before the null test, so the null test does not protect that call. With no
        // rows null is returned; otherwise the cursor is positioned on the first row.
        if (cursor.getCount() == 0 || cursor == null) {
            return null;
        }
        cursor.moveToFirst();
        DriverComplaintModel jobsheetModel = new DriverComplaintModel(cursor.getInt(cursor.getColumnIndex(DriverComplaintModel.COL_ID)),
                cursor.getString(cursor.getColumnIndex(DriverComplaintModel.COL_VEHICLE_NUMBER)),
                cursor.getString(cursor.getColumnIndex(DriverComplaintModel.COL_JOB_ORDER_NUMBER)),
                cursor.getString(cursor.getColumnIndex(DriverComplaintModel.COL_COMPLAINT)));


        return jobsheetModel;

    }
    /**
     * Returns the full list of complaints for the job order, oldest first.
     */
    public List<DriverComplaintModel> getDriverComplaintList(String jobOrderNo)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        List<DriverComplaintModel> complaints=new ArrayList<>();

        String[] project_columns = {DriverComplaintModel.COL_ID,
                DriverComplaintModel.COL_VEHICLE_NUMBER,
                DriverComplaintModel.COL_JOB_ORDER_NUMBER,
                DriverComplaintModel.COL_COMPLAINT};

        Cursor cursor = db.query(DriverComplaintModel.TABLE_DRIVER_COMPLAINT,project_columns,
                DriverComplaintModel.COL_JOB_ORDER_NUMBER + "=?",new String[]{jobOrderNo},
                null,null,DriverComplaintModel.COL_ID + " DESC ");

        // When rows exist, each one is inserted at index 0: IDs 9 and 4 from the cursor become [4,
        // 9]. With no rows, the empty list is returned, never null. Unlike the tyre and spare part
        // readers, this loop has no catch.
        if (cursor.getCount() > 0 && cursor != null) {
            cursor.moveToFirst();

            do {
                complaints.add(0,new DriverComplaintModel(cursor.getInt(cursor.getColumnIndex(DriverComplaintModel.COL_ID)),
                        cursor.getString(cursor.getColumnIndex(DriverComplaintModel.COL_VEHICLE_NUMBER)),
                        cursor.getString(cursor.getColumnIndex(DriverComplaintModel.COL_JOB_ORDER_NUMBER)),
                        cursor.getString(cursor.getColumnIndex(DriverComplaintModel.COL_COMPLAINT))));

            } while (cursor.moveToNext());
        }

        return complaints;
    }

    /**
     * END
     * of driver complaint
     * */
    /*-------------------------------
    Driver Table Details
    ---------------------------------*/
    /**
     * of driver details
     * */
    public Cursor isPresentDriverDetailsTable( )
    {
        SQLiteDatabase db1 = this.getReadableDatabase();
        // Checks sqlite_master for the driver details table. A one-row cursor means the table
        // exists. The caller must close the cursor.
        Cursor c = db1.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name= '" + DriverDetailsModel.TABLE_DRIVER_DETAILS + "'", null);
        return c;
    }

    /**
     * Substring match on the driver details job order column. Returns the last matching row's job
     * order, "" when none match, or "false" only for a NULL value.
     */
    public String isPresentDriverDetails( String jobOrder )
    {
        String job_order="";


        SQLiteDatabase db1 = this.getReadableDatabase();
        String[] project_columns = {DriverDetailsModel.COL_ID,
                DriverDetailsModel.COL_VEHICLE_NO,
                DriverDetailsModel.COL_JOB_ORDER_NUMBER,
                DriverDetailsModel.COL_DRIVER_NAME,
                DriverDetailsModel.COL_DRIVER_CODE
        };
        jobOrder="%"+jobOrder+"%";
        Cursor cursor = db1.query(DriverDetailsModel.TABLE_DRIVER_DETAILS, project_columns, DriverDetailsModel.COL_JOB_ORDER_NUMBER + " LIKE ?", new String[]{jobOrder}, null, null, null, null);
        Logger.e(" count= " + cursor.getCount());
        if (cursor != null & cursor.getCount() > 0) {
            cursor.moveToFirst();
            int index = 0;
            do {
                try {
                    Logger.e("index in databse " + index);
                    index = cursor.getColumnIndex(DriverDetailsModel.COL_JOB_ORDER_NUMBER);
                    Logger.e("index in databse " + index);
                    job_order = cursor.getString(index);
                    Logger.e("word id" + job_order);
                } catch (Exception e) {
                    Logger.e("Exception " + e.toString());
                }
            } while (cursor.moveToNext());
        }
        if( job_order==null) {
            job_order="false";
        }
        return job_order;
    }

    /**
     * Deletes every driver detail row. The count is reduced to 0 for none and 1 for any, and
     * unlike the other delete methods nothing is logged.
     */
    public int delDriverDetails(){
        SQLiteDatabase db =this.getWritableDatabase();
        int isDeleted = db.delete(DriverDetailsModel.TABLE_DRIVER_DETAILS,null,null);
        if (isDeleted==0) {
            return 0;
        }else {
            return 1;
        }
    }
    /**
     * Adds one driver row holding name and code for a job order. No ID is supplied, so the table
     * assigns one, and repeated calls add further rows.
     */
    public String insertDriverDetails(String vehicle_no, String job_order, String driverName,String driverCode )
    {
        SQLiteDatabase db = this.getWritableDatabase();
        openDataBase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(DriverDetailsModel.COL_VEHICLE_NO, vehicle_no);
        contentValues.put(DriverDetailsModel.COL_JOB_ORDER_NUMBER, job_order);
        contentValues.put(DriverDetailsModel.COL_DRIVER_NAME, driverName);
        contentValues.put(DriverDetailsModel.COL_DRIVER_CODE, driverCode);

        long result = db.insert(DriverDetailsModel.TABLE_DRIVER_DETAILS, null, contentValues);

        if (result != 0)
            return "true";
        else
            return "false";
    }

    /**
     * Returns a list, not a single driver: every row for the exact job order, ordered by ascending
     * ID through the DESC query and insert-at-index-0 reversal.
     */
    public List<DriverDetailsModel> getDriverDetails(String jobOrderNo)
    {
        List<DriverDetailsModel> contactsList=new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        String[] project_columns = {DriverDetailsModel.COL_ID,
                DriverDetailsModel.COL_VEHICLE_NO,
                DriverDetailsModel.COL_JOB_ORDER_NUMBER,
                DriverDetailsModel.COL_DRIVER_NAME,
                DriverDetailsModel.COL_DRIVER_CODE};

        Cursor cursor = db.query(DriverDetailsModel.TABLE_DRIVER_DETAILS,project_columns,
                DriverDetailsModel.COL_JOB_ORDER_NUMBER + "=?",new String[]{jobOrderNo},
                null,null,DriverDetailsModel.COL_ID + " DESC ");

        try {
            if (cursor.moveToFirst()) {

                do {

                    // Values are fetched by column name. The argument order must match
                    // DriverDetailsModel's constructor. An exception mid-loop leaves the rows
                    // already added in the returned list.
                    contactsList.add(0,new DriverDetailsModel(
                            cursor.getInt(cursor.getColumnIndex(DriverDetailsModel.COL_ID)),
                            cursor.getString(cursor.getColumnIndex(DriverDetailsModel.COL_VEHICLE_NO)),
                            cursor.getString(cursor.getColumnIndex(DriverDetailsModel.COL_JOB_ORDER_NUMBER)),
                            cursor.getString(cursor.getColumnIndex(DriverDetailsModel.COL_DRIVER_NAME)),
                            cursor.getString(cursor.getColumnIndex(DriverDetailsModel.COL_DRIVER_CODE))
                            ));

                } while (cursor.moveToNext());
            }
        }
        catch (Exception e)
        {
            Logger.e("exception " + e.toString());
        }

        return contactsList;
    }


}
