/*
 * A factory with only static members: open sets up MMKV, wraps the named store and runs the
 * migration before handing the database out.
 */
package com.snappydb;

import android.content.Context;

import com.snappydb.impl.MMKVDatabase;
import com.snappydb.impl.SnappyMigration;
import com.tencent.mmkv.MMKV;

/**
 * Opens a named {@link DB}. The data lives in MMKV under the database's name; the first open
 * moves what an older install kept in SnappyDB (LevelDB) or SharedPreferences under that name
 * into it.
 */
public final class DBFactory {

    private DBFactory() {
    }

    public static DB open(Context context, String dbName) throws SnappydbException {
        // MMKV must be initialised before mmkvWithID; this runs again on every open.
        MMKV.initialize(context.getApplicationContext());
        MMKVDatabase db = new MMKVDatabase(MMKV.mmkvWithID(dbName));
        SnappyMigration.migrateIfNeeded(context, dbName, db);
        return db;
    }
}
