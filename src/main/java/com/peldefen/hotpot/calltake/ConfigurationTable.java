/*
 * Defines the SQLite Configurations table as column-name constants plus a CREATE TABLE statement,
 * with static onCreate and onUpgrade that run against a database the caller passes in. onUpgrade
 * uses the version numbers only in its log line: it drops the table and recreates it empty.
 */
package com.peldefen.hotpot.calltake;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class ConfigurationTable {
    // Database table
    public static final String TABLE_CONFIGURATION = "Configurations";
    public static final String COLUMN__ID = "_id";
    public static final String COLUMN_NAME = "Name";
    public static final String COLUMN_VALUE = "Value";
    public static final String COLUMN_DESCRIPTION = "Description";
    /**
     * SQLite has no date type, so the record time is stored as text in whatever form its writers
     * use.
     */
    public static final String COLUMN_RECORDDATETIME = "RecordDateTime";
    public static final String COLUMN_LASTOPERATOR = "LastOperator";

    // Database creation sql statement
    private static final String TABLE_CREATE_CMD_TEXT =
            "CREATE TABLE " + TABLE_CONFIGURATION +
                    " (" + COLUMN__ID + " integer primary key autoincrement" +
                    ", " + COLUMN_NAME + " TEXT" +
                    ", " + COLUMN_VALUE + " TEXT" +
                    ", " + COLUMN_DESCRIPTION + " TEXT" +
                    ", " + COLUMN_RECORDDATETIME + " TEXT" +
                    ", " + COLUMN_LASTOPERATOR + " TEXT" +
                    ")"
            ;

    public static void onCreate(SQLiteDatabase database) {
        // There is no IF NOT EXISTS, so running this when the table already exists makes execSQL
        // throw.
        database.execSQL(TABLE_CREATE_CMD_TEXT);
    }

    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Log.w(ConfigurationTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion + ", which will destroy all old data");
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_CONFIGURATION);
        onCreate(database);
    }

}
