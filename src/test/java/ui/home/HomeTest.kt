/*
 * Opens main against the AppHost server and checks the home grid's paging and span layout, and
 * that a banner and the search bar open their screens.
 */
package ui.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welmerel.cartoon.R
import com.welmerel.cartoon.ui.activity.SearchActivity
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import support.AppHost
import support.JobTest
import support.itemCount
import support.openMain

class HomeTest : JobTest() {

    @Test
    fun theGridShowsTheFirstPageWithItsSectionAcrossTheRowAndLoadMoreAppendsTheNext() {
        openMain()
        // the section item and 20 videos
        assertEquals(21, itemCount())
        // With 3 spans, the section item at position 0 fills a row and each video takes one cell.
        val spans = (AppHost.find<RecyclerView>(R.id.rv).layoutManager as GridLayoutManager).spanSizeLookup
        assertEquals(3, spans.getSpanSize(0))
        assertEquals(1, spans.getSpanSize(1))

        AppHost.find<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        AppHost.settle()
        // Load more appends 6 videos to the 21 items, as the server's next page gives.
        assertEquals(27, itemCount())
    }

    @Test
    fun aBannerOpensItsVideoAndTheSearchBarOpensSearch() {
        openMain()
        AppHost.tap(AppHost.find(R.id.iv_cartoon_cover))
        assertTrue(AppHost.top is VideoDetailActivity)
        assertEquals("v1011", AppHost.top.intent.getStringExtra("PARAM_VIDEO_ID"))

        AppHost.back()
        // view_fill is clicked directly, since AppHost.click, unlike tap, does not look for a
        // clickable parent.
        AppHost.click(AppHost.find(R.id.view_fill))
        assertTrue(AppHost.top is SearchActivity)
    }
}
