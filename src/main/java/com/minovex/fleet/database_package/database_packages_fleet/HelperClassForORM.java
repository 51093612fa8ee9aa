/*
 * Stores three tables in a local SQLite database: picked vehicles, per-vehicle detail records, and
 * required-material rows. It offers insert and lookup helpers over them. The schema comes from
 * create-statement constants in the three model classes, and any version change drops and rebuilds
 * all three tables, discarding stored rows. Insert helpers report "true" or "false" from SQLite's
 * returned row id, and lookups return the newest or first matching row, or null or an empty
 * string. openDataBase and close share a reference counter so that the cached handle is closed
 * only when the count returns to zero.
 */
package com.minovex.fleet.database_package.database_packages_fleet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.minovex.fleet.database_package.modelsForORM.MaterialRequiredModel;
import com.minovex.fleet.database_package.modelsForORM.ORMDetailModel;
import com.minovex.fleet.database_package.modelsForORM.ORMSelectedVehicleModel;
import com.minovex.logger.Logger;

public class HelperClassForORM extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "ORM.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which deletes
     * every existing row in all three tables.
     */
    private static final int DATABASE_VERSION = 8;
    /**
     * Field initializers run after the superclass constructor, so the database is opened, and
     * created or upgraded if needed, as soon as an instance is built.
     */
    SQLiteDatabase db = this.getWritableDatabase();
    static int counter;
    int result = 0;
    /**
     * Number of openDataBase calls not yet matched by close; both methods are synchronized so
     * updates to it do not interleave.
     */
    private Integer mOpenCounter=0;
    /**
     * Static, so every instance shares it and the most recently constructed helper sets its value.
     */
    private static String DATABASE_PATH = "";
    public HelperClassForORM(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // From API 17 the data directory is read from ApplicationInfo; older builds assemble the
        // conventional path from the package name.
        if (android.os.Build.VERSION.SDK_INT >= 17){
            DATABASE_PATH = context.getApplicationInfo().dataDir + "/databases/";
        }else{
            DATABASE_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the database file has no tables yet, or from onUpgrade after the drops.
        sqLiteDatabase.execSQL(ORMSelectedVehicleModel.create_table);
        sqLiteDatabase.execSQL(ORMDetailModel.CREATE_TABLE);
        sqLiteDatabase.execSQL(MaterialRequiredModel.create_table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Old and new versions are ignored: every upgrade drops all three tables rather than
        // migrating, then recreates them through onCreate.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + ORMSelectedVehicleModel.TABLE_VEHICLE_ORM);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+ ORMDetailModel.TABLE_DETAILS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+MaterialRequiredModel.TABLE_MATERIAL_REQUIRED);
        onCreate(sqLiteDatabase);
    }
    /**
     * Only the call that moves the count from 0 to 1 fetches a fresh writable handle; later
     * callers receive the same cached instance.
     */
    public synchronized SQLiteDatabase openDataBase() throws SQLException {
        mOpenCounter+=1;
        if(mOpenCounter==1) {
            // Opening new database
            db = this.getWritableDatabase();
        }
        return db;
    }

    /**
     * Overrides SQLiteOpenHelper.close so that only the call bringing the count to exactly zero
     * closes the handle. For example, after two openDataBase calls, the first close leaves the
     * count at 1 and the handle stays open.
     */
    @Override
    public synchronized void close() {
        mOpenCounter-=1;
        if(mOpenCounter == 0) {
            // Closing database
            db.close();

        }
    }
    /**
     * Appends a new row each time instead of replacing one, so the table keeps a history and
     * getLastVehicle reads the highest id. It also raises the open counter through openDataBase.
     */
    public String insertLastVehcile(String str_selected_vehcile){
        SQLiteDatabase db = this.getWritableDatabase();
        openDataBase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ORMSelectedVehicleModel.COL_SELECTED_VEHICLE,str_selected_vehcile);
        long l = db.insert(ORMSelectedVehicleModel.TABLE_VEHICLE_ORM, null, contentValues);
        // SQLiteDatabase.insert returns -1 when the row could not be written, otherwise the new
        // row id.
        if (l == -1) {
            return "false";
        } else {
            return "true";
        }
    }
    public String getLastVehicle(){
        SQLiteDatabase sql = this.getReadableDatabase();

        String str=ORMSelectedVehicleModel.COL_ID;
        String str_selected_vehcile=ORMSelectedVehicleModel.COL_SELECTED_VEHICLE;

        // The table and column names are written literally here rather than taken from
        // ORMSelectedVehicleModel, so renaming them there also requires editing this string.
        Cursor cursor=sql.rawQuery("SELECT * FROM ORM_VEHICLES ORDER BY ID DESC LIMIT 1",null);
        // With LIMIT 1 the cursor holds at most one row, so moveToLast lands on the newest entry;
        // an empty table yields an empty string.
        if(cursor.moveToLast()){

            str_selected_vehcile=cursor.getString(cursor.getColumnIndex(ORMSelectedVehicleModel.COL_SELECTED_VEHICLE));
        }else{
            str_selected_vehcile="";
        }
        Logger.e("String str for selected vehicle in orm ="+str_selected_vehcile);
        cursor.close();
        return str_selected_vehcile;
    }

    /**
     * Writes one detail row from nineteen string values, each mapped to its own column. Unlike the
     * other insert helpers, it does not go through openDataBase, so the open counter is unchanged.
     */
    public String insertORMDetails(String str_vehicle,String str_fleet_branch,String str_fleet_hub,String str_driver_name,String str_driver_number,String str_tripsheet,String str_orm_number,String str_orm_type,String str_orm_place,String str_orm_date,String str_orm_nature,String str_remarks,String str_verification_remarks,String str_verification_date,String str_verified_by,String str_orm_status,String str_supervisor,String str_on_road_date,String str_aprroximate_amount){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ORMDetailModel.COL_VEHICLE,str_vehicle);
        contentValues.put(ORMDetailModel.COL_FLEET_BRANCH,str_fleet_branch);
        contentValues.put(ORMDetailModel.COL_FLEET_HUB_LOCATION,str_fleet_hub);
        contentValues.put(ORMDetailModel.COL_DRIVER_NAME,str_driver_name);
        contentValues.put(ORMDetailModel.COL_DRIVER_NUMBER,str_driver_number);
        contentValues.put(ORMDetailModel.COL_TRIPSHEET,str_tripsheet);
        contentValues.put(ORMDetailModel.COL_ORM_NUMBER,str_orm_number);
        contentValues.put(ORMDetailModel.COL_ORM_TYPE,str_orm_type);
        contentValues.put(ORMDetailModel.COL_ORM_PLACE,str_orm_place);
        contentValues.put(ORMDetailModel.COL_ORM_DATE,str_orm_date);
        contentValues.put(ORMDetailModel.COL_ORM_NATURE,str_orm_nature);
        contentValues.put(ORMDetailModel.COL_REMARKS,str_remarks);
        contentValues.put(ORMDetailModel.COL_VERIFICATION_REMARKS,str_verification_remarks);
        contentValues.put(ORMDetailModel.COL_VERIFICATION_DATE,str_verification_date);
        contentValues.put(ORMDetailModel.COL_VERIFIED_BY,str_verified_by);
        contentValues.put(ORMDetailModel.COL_ORM_STATUS,str_orm_status);
        contentValues.put(ORMDetailModel.COL_SUPERVISOR,str_supervisor);
        contentValues.put(ORMDetailModel.COL_ON_ROAD_DATE,str_on_road_date);
        contentValues.put(ORMDetailModel.COL_APPROXIMATE_AMOUNT,str_aprroximate_amount);
        long l = db.insert(ORMDetailModel.TABLE_DETAILS, null, contentValues);
        Logger.e("id ="+l);
        if (l == -1) {
            return "false";
        }else{
            return "true";
        }

    }
    /**
     * Returns the newest detail row for a vehicle, or null when none matches. The argument is used
     * as a LIKE pattern, so % and _ in it act as wildcards, and SQLite's LIKE ignores ASCII case
     * by default. Ordering by id descending with limit "1" keeps only the most recent match.
     */
    public ORMDetailModel getORMDetails(String str_vehicle){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.query(ORMDetailModel.TABLE_DETAILS,
                new String[] { ORMDetailModel.COL_ID,ORMDetailModel.COL_VEHICLE,
                        ORMDetailModel.COL_FLEET_BRANCH,ORMDetailModel.COL_FLEET_HUB_LOCATION,ORMDetailModel.COL_DRIVER_NAME,ORMDetailModel.COL_DRIVER_NUMBER,ORMDetailModel.COL_TRIPSHEET,
                        ORMDetailModel.COL_ORM_NUMBER,ORMDetailModel.COL_ORM_TYPE,ORMDetailModel.COL_ORM_PLACE,
                        ORMDetailModel.COL_ORM_DATE,ORMDetailModel.COL_ORM_NATURE,ORMDetailModel.COL_REMARKS,ORMDetailModel.COL_VERIFICATION_REMARKS,ORMDetailModel.COL_VERIFICATION_DATE,ORMDetailModel.COL_VERIFIED_BY,
                        ORMDetailModel.COL_ORM_STATUS,ORMDetailModel.COL_SUPERVISOR,ORMDetailModel.COL_ON_ROAD_DATE,ORMDetailModel.COL_APPROXIMATE_AMOUNT},
                ORMDetailModel.COL_VEHICLE+" LIKE ?", new String[]{str_vehicle}, null, null,
                ORMDetailModel.COL_ID+" DESC ", "1");

        // The cursor is closed on the empty path too, before returning null.
        if(res!= null && res.getCount()>0) {
            res.moveToFirst();
        } else {
            if (res != null) res.close();
            return null;
        }

        // Columns are read by name, so the projection order above does not matter, but the
        // argument order here must follow the ORMDetailModel constructor's parameter order.
        ORMDetailModel ormDetailModel = new ORMDetailModel(res.getInt(res.getColumnIndex(ORMDetailModel.COL_ID)),
                res.getString(res.getColumnIndex(ORMDetailModel.COL_VEHICLE)),res.getString(res.getColumnIndex(ORMDetailModel.COL_FLEET_BRANCH)),
                res.getString(res.getColumnIndex(ORMDetailModel.COL_FLEET_HUB_LOCATION)),
                res.getString(res.getColumnIndex(ORMDetailModel.COL_DRIVER_NAME)),res.getString(res.getColumnIndex(ORMDetailModel.COL_DRIVER_NUMBER)),res.getString(res.getColumnIndex(ORMDetailModel.COL_TRIPSHEET)),
                res.getString(res.getColumnIndex(ORMDetailModel.COL_ORM_NUMBER)),res.getString(res.getColumnIndex(ORMDetailModel.COL_ORM_TYPE)),res.getString(res.getColumnIndex(ORMDetailModel.COL_ORM_PLACE)),res.getString(res.getColumnIndex(ORMDetailModel.COL_ORM_DATE)),
                res.getString(res.getColumnIndex(ORMDetailModel.COL_ORM_NATURE)),res.getString(res.getColumnIndex(ORMDetailModel.COL_REMARKS)),res.getString(res.getColumnIndex(ORMDetailModel.COL_VERIFICATION_REMARKS)),res.getString(res.getColumnIndex(ORMDetailModel.COL_VERIFICATION_DATE)),res.getString(res.getColumnIndex(ORMDetailModel.COL_VERIFIED_BY))
                ,res.getString(res.getColumnIndex(ORMDetailModel.COL_ORM_STATUS)),res.getString(res.getColumnIndex(ORMDetailModel.COL_SUPERVISOR)),res.getString(res.getColumnIndex(ORMDetailModel.COL_ON_ROAD_DATE)),res.getString(res.getColumnIndex(ORMDetailModel.COL_APPROXIMATE_AMOUNT)));

        // Logs most fields of the loaded record; remarks and verification remarks are not logged.
        Logger.e("values of respective orm details="+ormDetailModel.getVehicle());
        Logger.e(" fleet branch ="+ormDetailModel.getFleet_branch());
        Logger.e("fleet_hub location ="+ormDetailModel.getFleet_hub_location());
        Logger.e("driver name ="+ormDetailModel.getDriver_name());
        Logger.e("driver number ="+ormDetailModel.getDriver_number());
        Logger.e("tripsheet ="+ormDetailModel.getTripsheet());
        Logger.e("orm number ="+ormDetailModel.getORM_NUMBER());
        Logger.e("orm type ="+ormDetailModel.getORM_TYPE());
        Logger.e("orm place ="+ormDetailModel.getORM_PLACE());
        Logger.e("orm date ="+ormDetailModel.getORM_DATE());
        Logger.e("orm nature ="+ormDetailModel.getORM_NATURE());

        Logger.e("verification date ="+ormDetailModel.getVERIFICATION_DATE());
        Logger.e("verified by ="+ormDetailModel.getVERIFIED_BY());
        Logger.e("orm status ="+ormDetailModel.getORM_STATUS());
        Logger.e("supervisor ="+ormDetailModel.getSUPERVISOR());
        Logger.e("on road date ="+ormDetailModel.getON_ROAD_DATE());
        Logger.e("approximate amount ="+ormDetailModel.getAPRROXIMATE_AMOUNT());
        res.close();
        return ormDetailModel;
    }

    /**
     * A delete with a null where clause removes every row and returns the count removed. "false"
     * therefore means the table was already empty, not that the call failed.
     */
    public String delMaterials(){
        SQLiteDatabase db = this.getReadableDatabase();
        int mint= db.delete(MaterialRequiredModel.TABLE_MATERIAL_REQUIRED,null,null);
        if(mint==0) {
            return "false";
        }else{
            return "true";
        }

    }
    /**
     * Every field, including quantity, is stored as a string. Like insertLastVehcile, this raises
     * the open counter through openDataBase.
     */
    public String insertMaterialRequired(String str_serial,String str_fleet_hub,String str_store,String str_spare_group,String str_item_code,String str_model,String str_unit,String str_quantity,String str_remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        openDataBase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MaterialRequiredModel.COL_SERIAL,str_serial);
        contentValues.put(MaterialRequiredModel.COL_FLEET_HUB,str_fleet_hub);
        contentValues.put(MaterialRequiredModel.COL_STORE,str_store);
        contentValues.put(MaterialRequiredModel.COL_SPARE_GROUP,str_spare_group);
        contentValues.put(MaterialRequiredModel.COL_ITEM_CODE,str_item_code);
        contentValues.put(MaterialRequiredModel.COL_MODEL,str_model);
        contentValues.put(MaterialRequiredModel.COL_UNIT,str_unit);
        contentValues.put(MaterialRequiredModel.COL_QUANTITY,str_quantity);
        contentValues.put(MaterialRequiredModel.COL_REMARKS,str_remarks);
        long l = db.insert(MaterialRequiredModel.TABLE_MATERIAL_REQUIRED, null, contentValues);
        if (l == -1) {
            return "false";
        } else {
            return "true";
        }
    }
    /**
     * Looks up a material row by serial using LIKE, so wildcard and case rules match
     * getORMDetails. There is no ORDER BY or limit, so when several rows match, whichever row the
     * cursor yields first is returned.
     */
    public MaterialRequiredModel getMaterialRequired(String str_serial){
        SQLiteDatabase sql = this.getReadableDatabase();
        Cursor res = sql.query(MaterialRequiredModel.TABLE_MATERIAL_REQUIRED,
                new String[] {MaterialRequiredModel.COL_ID,MaterialRequiredModel.COL_SERIAL,MaterialRequiredModel.COL_FLEET_HUB,MaterialRequiredModel.COL_STORE,MaterialRequiredModel.COL_SPARE_GROUP,MaterialRequiredModel.COL_ITEM_CODE,MaterialRequiredModel.COL_MODEL,MaterialRequiredModel.COL_UNIT,MaterialRequiredModel.COL_QUANTITY,MaterialRequiredModel.COL_REMARKS},
                MaterialRequiredModel.COL_SERIAL+" LIKE ? ", new String[]{str_serial}, null, null, null);

        Logger.e("res.get_count()"+res.getCount());
        // An empty result closes the cursor and returns null to the caller.
        if(res!= null && res.getCount()>0){
            res.moveToFirst();
        } else {
            if (res != null) res.close();
            return null;
        }
            // Values are copied out by column name into a new model, in the order the
            // MaterialRequiredModel constructor expects.
            MaterialRequiredModel materialRequiredModel = new MaterialRequiredModel(res.getInt(res.getColumnIndex(MaterialRequiredModel.COL_ID)), res.getString(res.getColumnIndex(MaterialRequiredModel.COL_SERIAL)),
                    res.getString(res.getColumnIndex(MaterialRequiredModel.COL_FLEET_HUB)), res.getString(res.getColumnIndex(MaterialRequiredModel.COL_STORE)),
                    res.getString(res.getColumnIndex(MaterialRequiredModel.COL_SPARE_GROUP)), res.getString(res.getColumnIndex(MaterialRequiredModel.COL_ITEM_CODE)),
                    res.getString(res.getColumnIndex(MaterialRequiredModel.COL_MODEL)), res.getString(res.getColumnIndex(MaterialRequiredModel.COL_UNIT)),
                    res.getString(res.getColumnIndex(MaterialRequiredModel.COL_QUANTITY)), res.getString(res.getColumnIndex(MaterialRequiredModel.COL_REMARKS)));

            Logger.e("serail =" + materialRequiredModel.getSerial());
            Logger.e("fleet_hub =" + materialRequiredModel.getFleet_hub());
            Logger.e("store ="+materialRequiredModel.getStore());
            Logger.e("sparegroup ="+materialRequiredModel.getSpare_group());
            Logger.e("itemcode ="+materialRequiredModel.getItem_code());
            Logger.e("model ="+materialRequiredModel.getModel());
            Logger.e("unit ="+materialRequiredModel.getUnit());
            Logger.e("quantity ="+materialRequiredModel.getQuantity());
            Logger.e("remarks ="+materialRequiredModel.getRemarks());
        // The cursor is closed only after all values have been copied into the model.
        res.close();
        return materialRequiredModel;
    }

    }
