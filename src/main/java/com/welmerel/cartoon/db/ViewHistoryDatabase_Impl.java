/*
 * Room database implementation with one table, ViewHistory, at schema version 1. The DAO is
 * created lazily on first request and then shared. The open helper's delegate creates the table
 * and Room's master table, checks an opened database against the expected column layout, and
 * passes create, open and destructive-migration events on to registered callbacks. clearAllTables
 * empties the table and then reclaims file space.
 */
package com.welmerel.cartoon.db;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import dao.ViewHistoryDao;
import dao.ViewHistoryDaoImpl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ViewHistoryDatabase_Impl extends ViewHistoryDatabase {
    /**
     * Volatile so the double-checked lazy creation below never publishes a partly built DAO.
     */
    public volatile ViewHistoryDao viewHistoryDao;

    @Override
    public ViewHistoryDao viewHistoryDao() {
        ViewHistoryDao viewHistoryDao;
        // Fast path without locking once the DAO exists; the synchronized block re-checks so only
        // one DAO is ever created.
        if (this.viewHistoryDao != null) {
            return this.viewHistoryDao;
        }
        synchronized (this) {
            if (this.viewHistoryDao == null) {
                this.viewHistoryDao = new ViewHistoryDaoImpl(this);
            }
            viewHistoryDao = this.viewHistoryDao;
        }
        return viewHistoryDao;
    }

    @Override
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        // No shadow or view tables, so the tracker only watches the ViewHistory table.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new androidx.room.InvalidationTracker(this, shadowTablesMap, viewTables, "ViewHistory");
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless the database allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `ViewHistory`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whether it succeeded or failed; the checkpoint
            // result cursor is closed straight away because only its side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while one is still open on
            // this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's argument 1 is the schema version; the two strings passed after it are the
        // identity hashes RoomOpenHelper compares with the value stored in room_master_table.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // uid is the text primary key and every column is NOT NULL, so inserts must supply
                // all ten values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ViewHistory` (`uid` TEXT NOT NULL, `cover` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `extra` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `progress` INTEGER NOT NULL, `total` INTEGER NOT NULL, `anthology` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room keeps its single bookkeeping row at id 42; INSERT OR REPLACE overwrites it
                // on each create.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e257300c98c3f0484d72e450265e65ec')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ViewHistory`");
                // Callbacks learn of the drop so they can react to the lost data after a
                // destructive migration.
                if (ViewHistoryDatabase_Impl.this.mCallbacks != null) {
                    int size = ViewHistoryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ViewHistoryDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (ViewHistoryDatabase_Impl.this.mCallbacks != null) {
                    int size = ViewHistoryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ViewHistoryDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised, and both happen
                // before user onOpen callbacks, so those callbacks see a ready database.
                ViewHistoryDatabase_Impl.this.mDatabase = db;
                ViewHistoryDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (ViewHistoryDatabase_Impl.this.mCallbacks != null) {
                    int size = ViewHistoryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ViewHistoryDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room removes full-text-search sync triggers before migrating so they can be
                // rebuilt afterwards.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected ViewHistory schema with the one found in the database
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap columns = new HashMap(10);
                // Arguments are name, declared type, not-null flag, primary-key position (1 only
                // for uid, 0 for the rest), default value, and where the column came from.
                columns.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                columns.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
                columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                columns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                columns.put("extra", new TableInfo.Column("extra", "TEXT", true, 0, null, 1));
                columns.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, 1));
                columns.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
                columns.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
                columns.put("anthology", new TableInfo.Column("anthology", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("ViewHistory", columns, foreignKeys, indices);
                TableInfo found = TableInfo.read(db, "ViewHistory");
                // A mismatch returns a failure carrying both layouts, and Room then refuses to
                // open the database with that message.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "ViewHistory(com.welmerel.cartoon.db.ViewHistory).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e257300c98c3f0484d72e450265e65ec", "9843f501e07463c81dbfd2213e1d3cb8");
        // The file name comes from the builder configuration, and the factory it supplies builds
        // the actual SQLite helper.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelperCallback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared, so version changes rely on manual migrations or
        // destructive fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The type converters the DAO needs are reported so Room can check that they were supplied
        // when the database is built.
        map.put(ViewHistoryDao.class, ViewHistoryDaoImpl.getRequiredConverters());
        return map;
    }
}
