package com.zaltano.smartscool.k12_teacher.util.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the pen dots and correction results kept per exam. DotReaderManager creates
 * and drops one table per exam itself, so the database starts empty.
 */
public class DotReaderDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "dot_reader.db";
    private static final int DATABASE_VERSION = 1;

    public DotReaderDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Tables are created on demand by DotReaderManager.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }
}
