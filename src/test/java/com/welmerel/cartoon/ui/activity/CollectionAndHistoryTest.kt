/*
 * Checks the favourites and view-history screens that open from the Mine tab. Data is seeded
 * outside the UI, a favourite through UserApi.collectOrCancel and history rows straight into the
 * DAO. The screen's list is then counted with itemCount, and each change made by a tap is checked
 * on screen and in the backing store.
 */
package com.welmerel.cartoon.ui.activity

import android.view.View
import android.widget.TextView
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.repository.UserApi
import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.db.ViewHistoryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import support.AppHost
import support.JobTest
import support.itemCount
import support.loggedInAs
import support.openMain

class CollectionAndHistoryTest : JobTest() {

    private fun openFromMine(entry: Int) {
        openMain()
        AppHost.click(AppHost.find(R.id.tab_my))
        AppHost.click(AppHost.find(entry))
    }

    @Test
    fun myCollectionListsAFavouriteAndCancellingItLeavesTheEmptyState() {
        loggedInAs("hare@cartoon.test")
        // With 0 as the second argument the call must add v1005, since the list then holds one
        // item.
        runBlocking { UserApi.collectOrCancel("v1005", 0) }
        openFromMine(R.id.cl_collect)
        assertTrue(AppHost.top is MyCollectionActivity)
        assertEquals(1, itemCount())
        assertEquals("森林音乐会", AppHost.find<TextView>(R.id.tv_name).text.toString())

        // Cancelling from the list removes the row, shows the empty hint and leaves the server
        // list empty when page "0" is asked for with size 20.
        AppHost.click(AppHost.find(R.id.tv_cancel_collect))
        assertEquals(0, itemCount())
        assertEquals(View.VISIBLE, AppHost.find<View>(R.id.tv_empty_hint).visibility)
        assertEquals(0, runBlocking { UserApi.loadMyCollection("0", 20) }.data!!.myCollection.size)
    }

    /**
     * A getter, so each use calls getDatabase again instead of keeping a DAO in a field.
     */
    private val dao get() = ViewHistoryDatabase.getDatabase(RuntimeEnvironment.getApplication()).viewHistoryDao()

    @Test
    fun viewHistoryIsNewestFirstAndDeletesTheSelectedRowsOrHintsWhenNoneIs() {
        runBlocking {
            // Timestamps 1000, 1001 and 1002 in that order, so the third title is the newest and
            // is listed first.
            listOf("v1001" to "小熊贝贝历险记", "v1002" to "星光魔法学院", "v1003" to "深海探险队").forEachIndexed { i, (id, name) ->
                dao.insert(ViewHistory(uid = id, title = name, timestamp = 1000L + i))
            }
        }
        openFromMine(R.id.cl_view_history)
        assertEquals(3, itemCount())
        assertEquals("深海探险队", AppHost.find<TextView>(R.id.tv_name).text.toString())

        // tv_action is clicked before tv_delete; with no row tapped, delete only shows the hint.
        AppHost.click(AppHost.find(R.id.tv_action))
        AppHost.click(AppHost.find(R.id.tv_delete))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.vh_un_select_view_history_hint), AppHost.latestToast())

        // tap rather than click selects the first row, the newest entry v1003, which delete then
        // removes from the list and the database.
        AppHost.tap(AppHost.find(R.id.tv_name))
        AppHost.click(AppHost.find(R.id.tv_delete))
        assertEquals(2, itemCount())
        assertEquals(null, runBlocking { dao.findHistory("v1003") })
    }
}
