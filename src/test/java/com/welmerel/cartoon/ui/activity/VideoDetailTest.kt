/*
 * Opens a video's detail from the home grid and checks what plays, the episode list, the
 * view-history rows Room stores, the favourite button against the server, and the invalid-video
 * dialog. Each test runs with a disk executor that holds the main thread 300 ms after handing Room
 * its work, so races between Room and the screen show up. @After removes that executor, and one
 * test swaps in a single-thread executor to fix when a history lookup ends.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.recyclerview.widget.RecyclerView
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.repository.UserApi
import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.db.ViewHistoryDatabase
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import support.AppHost
import support.JobTest
import support.loggedInAs
import support.openMain

class VideoDetailTest : JobTest() {

    /**
     * Taps the first cover on main; the tap goes to the nearest clickable parent, and the detail
     * is then the top activity.
     */
    private fun openFirstVideo(): VideoDetailActivity {
        openMain()
        AppHost.tap(AppHost.find(R.id.iv_cover))
        return AppHost.top as VideoDetailActivity
    }

    /**
     * Blocks the test thread on the DAO lookup and returns the stored row for this video, or null
     * if none was stored.
     */
    private fun history(videoId: String): ViewHistory? = runBlocking {
        ViewHistoryDatabase.getDatabase(RuntimeEnvironment.getApplication()).viewHistoryDao().findHistory(videoId)
    }

    /** The episode cells by their number, and which one is marked. */
    private fun selectedEpisode(): String =
        AppHost.find<RecyclerView>(R.id.rv_play_list).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.isSelected }.text.toString()
        }

    /**
     * A slow main thread, as a device can have: it goes on a moment after handing Room its work, so
     * an insert binds its row before the caller has filled the row in.
     */
    @Before
    fun slowMainThread() = ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
        // Hands the task on as usual, then holds the main thread 300 ms so the task can run first;
        // calls from other threads return at once.
        override fun executeOnDiskIO(runnable: Runnable) {
            super.executeOnDiskIO(runnable)
            if (isMainThread) Thread.sleep(300)
        }
    })

    @After
    fun mainThreadAsUsual() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun aVideoPlaysItsFirstEpisodeAndRecordsTheHistoryAsItPlays() {
        val detail = openFirstVideo()
        assertEquals("小熊贝贝历险记", AppHost.find<TextView>(R.id.tv_cartoon_name).text.toString())
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, detail.binding.contentPlayer.playerState)
        assertEquals(0, detail.binding.contentPlayer.playingIndex)
        assertEquals("1", selectedEpisode())
        // Lists the uid of every row, so a second row or a row stored under another id fails the
        // check below, not only a missing row.
        val uids = ViewHistoryDatabase.getDatabase(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
            .query("SELECT uid FROM ViewHistory").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        assertEquals("the first visit records only the watched video", listOf("v1001"), uids)
        val row = history("v1001")!!
        assertEquals("小熊贝贝历险记", row.title)
        assertEquals(1, row.anthology)
        assertTrue(row.progress > 0)
    }

    @Test
    fun theNextVisitResumesTheLastEpisodeWatched() {
        openFirstVideo()
        val episodes = AppHost.find<RecyclerView>(R.id.rv_play_list)
        // Child 2 is the third cell, episode 3; the click writes anthology 3 to the history at
        // once, as checked next.
        AppHost.click(episodes.getChildAt(2))
        assertEquals("3", selectedEpisode())
        assertEquals(3, history("v1001")!!.anthology)
        AppHost.back()

        AppHost.tap(AppHost.find(R.id.iv_cover))
        val again = AppHost.top as VideoDetailActivity
        // The stored anthology 3 comes back as index 2.
        assertEquals(2, again.binding.contentPlayer.playingIndex)
        assertEquals("3", selectedEpisode())
    }

    @Test
    fun aHistoryLookupThatEndsAfterTheDetailKeepsTheEpisodeThatPlays() {
        openFirstVideo()
        AppHost.click(AppHost.find<RecyclerView>(R.id.rv_play_list).getChildAt(2))
        AppHost.back()

        // The database works on one thread that waits until the detail is applied, so the lookup
        // ends after episode 1 has started and reads the last visit's row (episode 3).
        val detailApplied = CountDownLatch(1)
        // The first task queued blocks the only thread until the latch opens, so every Room task
        // the app hands over afterwards waits behind it.
        val disk = Executors.newSingleThreadExecutor().apply { execute { detailApplied.await() } }
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = disk.execute(runnable)
        })
        AppHost.tap(AppHost.find(R.id.iv_cover))
        // Before the lookup ends, the detail already plays episode 1 (index 0).
        assertEquals(0, (AppHost.top as VideoDetailActivity).binding.contentPlayer.playingIndex)
        detailApplied.countDown()
        // Lets the held lookup and the work queued behind it run, and lets their results reach the
        // screen.
        AppHost.settle()
        // The late lookup must not bring back episode 3: both the row and the marked cell stay on
        // episode 1.
        assertEquals(1, history("v1001")!!.anthology)
        assertEquals("1", selectedEpisode())
    }

    @Test
    fun theFavouriteButtonAddsAndCancelsThroughTheServer() {
        loggedInAs("deer@cartoon.test")
        openFirstVideo()
        val favourite = AppHost.find<TextView>(R.id.tv_favorite)
        AppHost.click(favourite)
        assertEquals("已收藏", favourite.text.toString())
        // Reads the first page of 20 from the server itself, so the check covers the request and
        // not only the label.
        assertEquals(listOf("v1001"), runBlocking { UserApi.loadMyCollection("0", 20) }.data!!.myCollection.map { it.videoId })

        AppHost.click(favourite)
        assertEquals("收藏", favourite.text.toString())
        assertEquals(emptyList<String>(), runBlocking { UserApi.loadMyCollection("0", 20) }.data!!.myCollection.map { it.videoId })
    }

    @Test
    fun anUnknownVideoShowsTheInvalidDialogAndClosesOnConfirm() {
        openMain()
        val app = RuntimeEnvironment.getApplication()
        // Starts the detail directly on top of main, with an id the server does not know.
        AppHost.start(Intent(app, VideoDetailActivity::class.java).putExtra("PARAM_VIDEO_ID", "v0000"))
        AppHost.settle()
        val detail = AppHost.top
        assertEquals(app.getString(R.string.vd_video_invalid_hint), AppHost.find<TextView>(R.id.tv_content).text.toString())
        AppHost.click(AppHost.find(R.id.tv_confirm))
        assertTrue(detail.isDestroyed)
    }
}
