/*
 * Uses DeviceTable and ConfigurationTable through one SQLiteOpenHelper on Robolectric's SQLite. At
 * version 1 both tables are created, and one row is written to each and read back by column name.
 * Reopening the same file at version 2 runs each table's onUpgrade. Afterwards both tables are
 * empty but accept the same rows again. The tables share one file, so the helper must call both
 * tables' onCreate and onUpgrade.
 */
package com.peldefen.hotpot.calltake;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    /** Calls the table helpers the way the README's example does. */
    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context, int version) {
            // Both versions use the same file name, so version 2 opens the database written at
            // version 1 and triggers onUpgrade. A null factory gives the default cursors.
            super(context, "calltake.db", null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            DeviceTable.onCreate(db);
            ConfigurationTable.onCreate(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Called with 1 and 2 when the second helper opens the database.
            DeviceTable.onUpgrade(db, oldVersion, newVersion);
            ConfigurationTable.onUpgrade(db, oldVersion, newVersion);
        }
    }

    /**
     * Inserts one full row per table. insertOrThrow throws on a failed insert instead of returning
     * -1, so an unknown column or a constraint error fails the test right away.
     */
    private static void writeRows(SQLiteDatabase db) {
        ContentValues device = new ContentValues();
        device.put(DeviceTable.COLUMN_DEVICEID, "D-1");
        device.put(DeviceTable.COLUMN_ROOMNO, "101");
        device.put(DeviceTable.COLUMN_ROLETYPE, "Client");
        device.put(DeviceTable.COLUMN_IP, "127.0.0.1");
        // The flag goes in as the string "1", and the read below expects getInt to return 1.
        device.put(DeviceTable.COLUMN_ENABLED, "1");
        device.put(DeviceTable.COLUMN_UPDATEDATETIME, "2026-12-16 10:00:00");
        device.put(DeviceTable.COLUMN_MEMO, "front desk");
        db.insertOrThrow(DeviceTable.TABLE_DEVICE, null, device);

        ContentValues configuration = new ContentValues();
        configuration.put(ConfigurationTable.COLUMN_NAME, "WEB_SERVER_IP");
        configuration.put(ConfigurationTable.COLUMN_VALUE, "127.0.0.1");
        configuration.put(ConfigurationTable.COLUMN_DESCRIPTION, "server");
        configuration.put(ConfigurationTable.COLUMN_RECORDDATETIME, "2026-12-16 10:00:00");
        configuration.put(ConfigurationTable.COLUMN_LASTOPERATOR, "admin");
        db.insertOrThrow(ConfigurationTable.TABLE_CONFIGURATION, null, configuration);
    }

    @Test
    public void tablesAreCreatedWrittenAndReadWithTheirColumnsThenEmptiedByAnUpgrade() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new Helper(context, 1).getWritableDatabase();
        writeRows(db);

        // try-with-resources closes each cursor before the database is closed.
        try (Cursor device = db.query(DeviceTable.TABLE_DEVICE, null, DeviceTable.COLUMN_ROOMNO + " = ?",
                new String[]{"101"}, null, null, null)) {
            device.moveToFirst();
            assertEquals("D-1", device.getString(device.getColumnIndexOrThrow(DeviceTable.COLUMN_DEVICEID)));
            assertEquals("127.0.0.1", device.getString(device.getColumnIndexOrThrow(DeviceTable.COLUMN_IP)));
            assertEquals(1, device.getInt(device.getColumnIndexOrThrow(DeviceTable.COLUMN_ENABLED)));
            assertEquals("front desk", device.getString(device.getColumnIndexOrThrow(DeviceTable.COLUMN_MEMO)));
        }
        try (Cursor configuration = db.query(ConfigurationTable.TABLE_CONFIGURATION, null,
                ConfigurationTable.COLUMN_NAME + " = ?", new String[]{"WEB_SERVER_IP"}, null, null, null)) {
            configuration.moveToFirst();
            assertEquals("127.0.0.1", configuration.getString(
                    configuration.getColumnIndexOrThrow(ConfigurationTable.COLUMN_VALUE)));
            assertEquals("admin", configuration.getString(
                    configuration.getColumnIndexOrThrow(ConfigurationTable.COLUMN_LASTOPERATOR)));
        }
        // Closing lets the next helper open the file afresh and compare its stored version with 2.
        db.close();

        db = new Helper(context, 2).getWritableDatabase();
        // Both counts being 0 shows that onUpgrade discarded the old rows. Writing them again then
        // checks that both tables still exist with every column.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, DeviceTable.TABLE_DEVICE));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, ConfigurationTable.TABLE_CONFIGURATION));
        writeRows(db);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, DeviceTable.TABLE_DEVICE));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, ConfigurationTable.TABLE_CONFIGURATION));
        db.close();
    }
}
