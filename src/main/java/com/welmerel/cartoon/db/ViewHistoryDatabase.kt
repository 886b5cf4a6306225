/*
 * Room database for the ViewHistory table, given out as one shared instance that is built on first
 * request under a class lock. When the database file is first created, a callback installs a
 * trigger that trims the table after inserts.
 */
package com.welmerel.cartoon.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.ViewHistoryDao

@Database(entities = [ViewHistory::class], version = 3, autoMigrations = [])
abstract class ViewHistoryDatabase : RoomDatabase() {
    abstract fun viewHistoryDao(): ViewHistoryDao

    companion object {
        private var sInstance: ViewHistoryDatabase? = null

        fun getDatabase(context: Context): ViewHistoryDatabase {
            // The outer check skips locking once the instance is built. The inner check stops two
            // threads that both saw null from building two databases.
            return sInstance ?: synchronized(ViewHistoryDatabase::class.java) {
                sInstance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ViewHistoryDatabase::class.java, "view_history"
                )
                    .addCallback(trimTriggerCallback).build().also {
                        sInstance = it
                    }
            }
        }

        // Keeps only the newest 500 entries after each insert
        private val trimTriggerCallback = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // Example: with 501 rows the count test passes, and the one row outside the 500
                // newest timestamps is deleted. At 500 or fewer rows nothing is removed.
                db.execSQL(
                    """CREATE TRIGGER insert_trigger AFTER INSERT
ON ViewHistory
BEGIN
DELETE FROM ViewHistory WHERE (SELECT COUNT(UID) FROM ViewHistory) > 500 AND UID NOT IN (SELECT UID FROM ViewHistory ORDER BY TIMESTAMP DESC LIMIT 500);
END"""
                )
            }
        }
    }
}
