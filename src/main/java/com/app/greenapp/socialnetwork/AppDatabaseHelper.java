/*
 * Stores per-app usage in a SQLite database: the apps table keeps each name's open count and
 * last-open time, and apps_control keeps a per-name disable flag. Writers insert or update rows
 * keyed by name, and the finders return an AppRecord or null. The adapters call hasApp before
 * findApp because the finder returns null for an unknown name. hasApp and the insert methods close
 * the connection after use, and the next call reopens it through the helper.
 */
package com.app.greenapp.socialnetwork;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AppDatabaseHelper extends SQLiteOpenHelper {

    public AppDatabaseHelper(Context context) {
        // Opens the database file notes_db at schema version 1; raising this version makes
        // onUpgrade run, which discards every stored row.
        super(context, "notes_db", null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Counts and times are stored as TEXT, so opened holds a decimal string such as "3" that
        // callers parse before adding one; name has no UNIQUE constraint.
        String CREATE_APPS_TABLE = "CREATE TABLE apps("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT," + "name TEXT,"
                + "opened TEXT," + "timestamp"
                + " TEXT" + ")";

        // disable is free text, and nothing here limits which values it may hold.
        String CREATE_APPS_CONTROL = "CREATE TABLE apps_control("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT," + "name TEXT,"
                + "disable TEXT" + ")";


        db.execSQL(CREATE_APPS_TABLE);
        db.execSQL(CREATE_APPS_CONTROL);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // An upgrade drops both tables and rebuilds them empty instead of migrating their data.
        db.execSQL("DROP TABLE IF EXISTS apps");
        db.execSQL("DROP TABLE IF EXISTS apps_control");

        onCreate(db);

    }

    public long insertApp(AppRecord appRecord) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", appRecord.getName());
        values.put("opened", appRecord.getOpened());
        values.put("timestamp", appRecord.getTimestamp());

        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
        long id = db.insert("apps", null, values);
        db.close();

        return id;
    }


    /**
     * Adds a control row for the record's name; nothing here stops a second row with the same
     * name.
     */
    public long insertControl(AppRecord appRecord) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", appRecord.getName());
        values.put("disable", appRecord.getDisable());

        long id = db.insert("apps_control", null, values);
        db.close();

        return id;
    }


    /**
     * Reads only the first matching row, or returns null when none has this name. The getString
     * indices 0 to 2 follow the column order in the projection.
     */
    public AppRecord findControl(String name) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("apps_control", new String[]{"id",
                        "name", "disable"}, "name=?",
                new String[]{name}, null, null, null, null);
        // moveToFirst returning false means no row matched, so the cursor is closed before null is
        // returned.
        if (cursor != null && !cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        // The id column is read as text and parsed to int; this three-argument constructor leaves
        // opened and timestamp null.
        AppRecord appRecord = new AppRecord(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2));
        cursor.close();

        return appRecord;
    }

    /**
     * Reads only the first row named name, or returns null when there is none. Indices 0 to 3
     * follow the projection order id, name, opened, timestamp.
     */
    public AppRecord findApp(String name) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("apps", new String[]{"id",
                        "name", "opened", "timestamp"}, "name=?",
                new String[]{name}, null, null, null, null);
        if (cursor != null && !cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        // This four-argument constructor fills the apps fields and leaves disable null.
        AppRecord appRecord = new AppRecord(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2), cursor.getString(3));
        cursor.close();

        return appRecord;
    }

    /**
     * Rewrites every apps row whose name matches and returns how many changed; zero means no row
     * had that name, which is why callers insert in that case.
     */
    public int updateApp(AppRecord appRecord) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", appRecord.getName());
        values.put("opened", appRecord.getOpened());
        values.put("timestamp", appRecord.getTimestamp());

        return db.update("apps", values, "name = ?",
                new String[]{appRecord.getName()});
    }

    /**
     * Returns true when at least one apps row has this name; the loop only walks the remaining
     * rows to feed the debug log.
     */
    public boolean hasApp(String name) {
        boolean hasRecord = false;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM apps WHERE name =?", new String[]{name});

        if (cursor.moveToFirst()) {
            int i = 0;
            while (cursor.moveToNext()) {
                i++;
            }
            hasRecord = true;
            Log.d("", String.format("%d records found", i));
        }
        cursor.close();           // Don't forget to close your cursor
        db.close();               //AND your Database!
        return hasRecord;
    }

    /**
     * Runs the same check as hasApp against apps_control.
     */
    public boolean hasControl(String name) {
        boolean hasRecord = false;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM apps_control WHERE name =?", new String[]{name});

        if (cursor.moveToFirst()) {
            int i = 0;
            while (cursor.moveToNext()) {
                i++;
            }
            hasRecord = true;
            Log.d("", String.format("%d records found", i));
        }
        cursor.close();           // Don't forget to close your cursor
        db.close();               //AND your Database!
        return hasRecord;
    }


}
