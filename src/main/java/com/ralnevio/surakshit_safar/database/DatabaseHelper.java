/*
 * Creates and versions an on-device SQLite database with one table of notification rows, each row
 * holding an auto-numbered id and four text columns. SQLiteOpenHelper calls onCreate on the first
 * open and onUpgrade when DB_VERSION rises, so any schema change needs a version bump here.
 */
package com.ralnevio.surakshit_safar.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    static final String DB_NAME="MY_CATLOG.DB";

    static final int DB_VERSION=1;



    // Table name
    public static final String TABLE_NAME = "NOTIFICATION_LIST";

    // Table columns
    public static final String _ID = "_id";
    public static final String NOTIFI_NAME = "notifi_name";
    public static final String NOTIFI_DEC = "notifi_description";
    public static final String NOTIFI_IMAGE = "notifi_image";

    public static final String NOTIFI_DATE = "date";


    /**
     * With AUTOINCREMENT, SQLite does not reuse the _id values of deleted rows for new rows.
     */
    private static final String CREATE_TABLE = "create table " + TABLE_NAME
            + "(" + _ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            NOTIFI_NAME + " TEXT," + NOTIFI_DEC +" TEXT,"+NOTIFI_IMAGE+" TEXT,"+NOTIFI_DATE+" TEXT);";


    public DatabaseHelper(Context context){

        super(context, DB_NAME, null, DB_VERSION);

    }


    @Override

    public void onCreate(SQLiteDatabase db) {

        db.execSQL(CREATE_TABLE);

    }


    @Override

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        try {

            // An upgrade drops the table and rebuilds it empty, so stored notification rows are
            // lost on any version change.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

            onCreate(db);

        } catch (Exception e) {

        }

    }

}
