/*
 * Runs the view-history DAO against the database from ViewHistoryDatabase.getDatabase. Inserts are
 * suspend calls made inside runBlocking. Reads go through getAll's LiveData, which all() observes
 * until a value arrives. The tests cover replace by uid, newest-first order, deleting by uid,
 * lookup by id, and the insert trigger's 500-row limit.
 */
package com.welmerel.cartoon.db

import support.AppTest
import android.os.Looper
import androidx.lifecycle.Observer
import dao.ViewHistoryDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ViewHistoryDaoTest : AppTest() {
    private lateinit var db: ViewHistoryDatabase
    private lateinit var dao: ViewHistoryDao

    @Before
    fun open() {
        // The factory, so that the database's own callback (the insert trigger) runs
        db = ViewHistoryDatabase.getDatabase(RuntimeEnvironment.getApplication())
        dao = db.viewHistoryDao()
    }

    private fun history(uid: String, timestamp: Long, title: String = uid) =
        ViewHistory(uid = uid, title = title, timestamp = timestamp)

    /** What getAll's LiveData delivers to an observer; Room queries on its own executor. */
    private fun all(): List<ViewHistory> {
        var value: List<ViewHistory>? = null
        val observer = Observer<List<ViewHistory>> { value = it }
        val live = dao.getAll()
        live.observeForever(observer)
        // Waits at most five seconds; if no value arrives, value!! below throws and fails the test
        // instead of hanging.
        val deadline = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Idling the main looper delivers the LiveData update, which is posted from Room's
            // executor, to the observer on the main thread.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Removes the observer so repeated calls don't leave observers attached to the DAO's
        // LiveData.
        live.removeObserver(observer)
        return value!!
    }

    @Test
    fun insertReplacesBySameUidAndGetAllIsNewestFirst() = runBlocking {
        dao.insert(history("a", 2))
        dao.insert(history("b", 3))
        dao.insert(history("c", 1))
        // Same uid a with the newer timestamp 4 replaces the first row, so three rows remain: a
        // (4), then b (3), then c (1).
        dao.insert(history("a", 4, title = "watched again"))

        val rows = all()
        assertEquals(listOf("a", "b", "c"), rows.map { it.uid })
        assertEquals("watched again", rows[0].title)
    }

    @Test
    fun deleteByUidsRemovesThoseRowsAndFindHistoryLooksUpByVideoId() = runBlocking {
        // Timestamps 0 to 3 for a to d; after deleting a and c, newest first gives d (3) and then
        // b (1).
        listOf("a", "b", "c", "d").forEachIndexed { i, uid -> dao.insert(history(uid, i.toLong())) }
        dao.deleteByUids(arrayOf("a", "c"))

        assertEquals(listOf("d", "b"), all().map { it.uid })
        // title defaults to the uid in history(), hence b.
        assertEquals("b", dao.findHistory("b")?.title)
        assertNull(dao.findHistory("a"))
    }

    @Test
    fun theInsertTriggerKeepsOnlyTheNewest500() = runBlocking {
        // 0..500 inserts 501 rows with timestamps 1000 to 1500; the trigger must drop only v0, the
        // oldest, and leave v1 to v500.
        for (i in 0..500) dao.insert(history("v$i", 1000L + i))

        val rows = all()
        assertEquals(500, rows.size)
        assertNull(dao.findHistory("v0"))
        assertEquals("v1", rows.last().uid)
        assertEquals("v500", rows.first().uid)
    }
}
