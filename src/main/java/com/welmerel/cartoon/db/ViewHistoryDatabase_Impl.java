package com.welmerel.cartoon.db;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r0.m0_2;
import r0.o0_2;
import r0.o_2;

import dao.ViewHistoryDao;
import dao.ViewHistoryDaoImpl;

import t0.g_2;

import v0.j_2;
import v0.k_2;

/**
 * Room-generated database for the single ViewHistory table; the schema text, identity hash and
 * validation below must change together.
 */
public final class ViewHistoryDatabase_Impl extends ViewHistoryDatabase {
    public volatile ViewHistoryDao viewHistoryDao;

    @Override
    public ViewHistoryDao getViewHistoryDao() {
        ViewHistoryDao viewHistoryDao;
        // Double-checked lazy init: the volatile field lets the fast path skip locking, and the
        // re-check under the lock keeps two threads from each building a DAO.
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
    public androidx.room.InvalidationTracker g() {
        // No shadow tables and no view mappings, so only the ViewHistory table itself is observed
        // for changes.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new androidx.room.InvalidationTracker(this, hashMap, hashMap2, "ViewHistory");
    }

    @Override
    public k_2 h(o_2 configuration) {
        // The 1 passed here is the schema version; raising it without a migration sends an
        // existing install through the destructive path that drops the table.
        o0_2 openHelperCallback = new o0_2(configuration, new o0_2.a_2(1) {
            @Override
            public void a(j_2 db) {
                // Column types and NOT NULL flags must match the expected columns in the
                // validation callback, or opening the database fails validation.
                db.i("CREATE TABLE IF NOT EXISTS `ViewHistory` (`uid` TEXT NOT NULL, `cover` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `extra` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `progress` INTEGER NOT NULL, `total` INTEGER NOT NULL, `anthology` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the identity hash passed to the helper callback; a
                // mismatch makes the open fail.
                db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e257300c98c3f0484d72e450265e65ec')");
            }

            @Override
            public void b(j_2 db) {
                // Dropping the table discards all history rows; registered callbacks are then told
                // the tables were destroyed.
                db.i("DROP TABLE IF EXISTS `ViewHistory`");
                if (ViewHistoryDatabase_Impl.this.h_4 != null) {
                    int size = ViewHistoryDatabase_Impl.this.h_4.size();
                    for (int i = 0; i < size; i++) {
                        ((m0_2.b_2) ViewHistoryDatabase_Impl.this.h_4.get(i)).b(db);
                    }
                }
            }

            @Override
            public void c(j_2 db) {
                if (ViewHistoryDatabase_Impl.this.h_4 != null) {
                    int size = ViewHistoryDatabase_Impl.this.h_4.size();
                    for (int i = 0; i < size; i++) {
                        ((m0_2.b_2) ViewHistoryDatabase_Impl.this.h_4.get(i)).a(db);
                    }
                }
            }

            @Override
            public void d(j_2 db) {
                // The open database is stored before the registered callbacks run, so a callback
                // can already use it.
                ViewHistoryDatabase_Impl.this.a = db;
                ViewHistoryDatabase_Impl.this.w(db);
                if (ViewHistoryDatabase_Impl.this.h_4 != null) {
                    int size = ViewHistoryDatabase_Impl.this.h_4.size();
                    for (int i = 0; i < size; i++) {
                        ((m0_2.b_2) ViewHistoryDatabase_Impl.this.h_4.get(i)).c(db);
                    }
                }
            }

            @Override
            public void e(j_2 db) {
            }

            @Override
            public void f(j_2 db) {
                // Runs in the pre-migration step, before validation.
                t0.c_2.b(db);
            }

            // Compares the expected ViewHistory schema with the one found in the database
            @Override
            public o0_2.b_2 g(j_2 db) {
                // Each column is NOT NULL; uid alone has primary-key position 1, and every other
                // column has 0 (not part of the key).
                HashMap columns = new HashMap(10);
                columns.put("uid", new g_2.a_2("uid", "TEXT", true, 1, null, 1));
                columns.put("cover", new g_2.a_2("cover", "TEXT", true, 0, null, 1));
                columns.put("title", new g_2.a_2("title", "TEXT", true, 0, null, 1));
                columns.put("content", new g_2.a_2("content", "TEXT", true, 0, null, 1));
                columns.put("timestamp", new g_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
                columns.put("extra", new g_2.a_2("extra", "TEXT", true, 0, null, 1));
                columns.put("subTitle", new g_2.a_2("subTitle", "TEXT", true, 0, null, 1));
                columns.put("progress", new g_2.a_2("progress", "INTEGER", true, 0, null, 1));
                columns.put("total", new g_2.a_2("total", "INTEGER", true, 0, null, 1));
                columns.put("anthology", new g_2.a_2("anthology", "INTEGER", true, 0, null, 1));
                // No foreign keys and no indices are expected, so adding either to the table makes
                // validation fail.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                g_2 expected = new g_2("ViewHistory", columns, hashSet, hashSet2);
                g_2 found = g_2.a(db, "ViewHistory");
                // On mismatch the message carries both schemas so the difference can be read from
                // the failure.
                if (!expected.equals(found)) {
                    return new o0_2.b_2(false, "ViewHistory(com.welmerel.cartoon.db.ViewHistory).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new o0_2.b_2(true, null);
            }
        }, "e257300c98c3f0484d72e450265e65ec", "9843f501e07463c81dbfd2213e1d3cb8");
        // Builds the helper from the context and name in the configuration, wrapping the callback
        // above.
        k_2.b_2 helperConfiguration = k_2.b_2.a(configuration.b).c(configuration.c).b(openHelperCallback).a();
        return configuration.a.a(helperConfiguration);
    }

    @Override
    public List<s0.b_2> j(Map<Class<? extends s0.a_2>, s0.a_2> map) {
        // No auto migrations are declared.
        return Arrays.asList(new s0.b_2[0]);
    }

    @Override
    public Set<Class<? extends s0.a_2>> p() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> q() {
        HashMap map = new HashMap();
        // ViewHistoryDao lists whatever type converters its implementation needs.
        map.put(ViewHistoryDao.class, ViewHistoryDaoImpl.getRequiredConverters());
        return map;
    }
}
