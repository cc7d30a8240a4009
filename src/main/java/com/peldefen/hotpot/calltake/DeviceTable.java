/*
 * Describes the SQLite Devices table through column-name constants and a CREATE TABLE statement,
 * and offers static onCreate and onUpgrade that run against a database the caller passes in.
 * onUpgrade drops the table and recreates it empty on any version change.
 */
package com.peldefen.hotpot.calltake;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DeviceTable {
    // Database table
    public static final String TABLE_DEVICE = "Devices";
    public static final String COLUMN__ID = "_id";
    /**
     * The create statement spells DeviceID as a literal instead of using this constant, so
     * renaming the constant alone does not rename the column.
     */
    public static final String COLUMN_DEVICEID = "DeviceID";
    public static final String COLUMN_ROOMNO = "RoomNo";
    public static final String COLUMN_ROLETYPE = "RoleType";
    public static final String COLUMN_IP = "IP";
    /**
     * SQLite has no boolean type. With NUMERIC affinity, flags are stored as numbers such as 1 and
     * 0.
     */
    public static final String COLUMN_ENABLED = "Enabled";
    public static final String COLUMN_UPDATEDATETIME = "UpdateDateTime";
    public static final String COLUMN_MEMO = "Memo";



    // Database creation sql statement
    private static final String TABLE_CREATE_CMD_TEXT =
            "CREATE TABLE " + TABLE_DEVICE +
                    " (" + COLUMN__ID + " integer primary key autoincrement" +
                    ", DeviceID" + " TEXT" +
                    ", " + COLUMN_ROOMNO + " TEXT" +
                    ", " + COLUMN_ROLETYPE + " TEXT" +
                    ", " + COLUMN_IP + " TEXT" +
                    ", " + COLUMN_ENABLED + " NUMERIC" +
                    ", " + COLUMN_UPDATEDATETIME + " TEXT" +
                    ", " + COLUMN_MEMO + " TEXT" +
                    ")"
            ;

    public static void onCreate(SQLiteDatabase database) {
        // Without IF NOT EXISTS, this throws when the Devices table is already present.
        database.execSQL(TABLE_CREATE_CMD_TEXT);
    }

    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Log.w(DeviceTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion + ", which will destroy all old data");
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_DEVICE);
        onCreate(database);
    }
}
