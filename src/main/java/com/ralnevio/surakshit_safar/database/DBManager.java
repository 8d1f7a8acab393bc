/*
 * Deletes stored notifications by row id. open() must be called first, because it creates the
 * writable database that delete() uses.
 */
package com.ralnevio.surakshit_safar.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the notification database through DatabaseHelper and deletes stored notifications.
 */
public class DBManager {

    private final Context context;
    private SQLiteDatabase database;

    public DBManager(Context context) {
        this.context = context;
    }

    public DBManager open() {
        database = new DatabaseHelper(context).getWritableDatabase();
        return this;
    }

    /**
     * The id is passed as a bound argument; an id with no matching row deletes nothing.
     */
    public void delete(long _id) {
        database.delete(DatabaseHelper.TABLE_NAME, DatabaseHelper._ID + " = ?", new String[]{String.valueOf(_id)});
    }
}
