/*
 * Opens SearchActivity from the main screen and drives its keyword field and search button. A
 * non-empty keyword fills the list with HomeVideoAdapter items that match it and is stored through
 * KeywordSource, while an empty one only shows a hint. The history popup lists KeywordSource
 * entries, filters them as text is typed and deletes an entry on its close button.
 */
package com.welmerel.cartoon.ui.activity

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import search.KeywordSource
import support.AppHost
import support.JobTest
import support.itemCount
import support.openMain
import ui.adapter.HomeVideoAdapter

class SearchTest : JobTest() {

    private fun openSearch(): SearchActivity {
        openMain()
        AppHost.click(AppHost.find(R.id.view_fill))
        return AppHost.top as SearchActivity
    }

    private fun search(keyword: String) {
        AppHost.find<EditText>(R.id.et_search).setText(keyword)
        AppHost.click(AppHost.find(R.id.tv_search))
    }

    @Test
    fun aKeywordShowsTheVideosMatchingItAndIsRemembered() {
        openSearch()
        search("小熊")
        // Reads the adapter's videos directly, so every item's name or introduction can be checked
        // for the keyword.
        val videos = (AppHost.find<RecyclerView>(R.id.rv).adapter as HomeVideoAdapter).videos
        assertEquals(4, videos.size)
        assertTrue(videos.all { "小熊" in it.name || "小熊" in it.introduction })
        // Exactly the searched keyword is stored.
        assertEquals(listOf("小熊"), KeywordSource.getKeywords())
    }

    @Test
    fun anEmptyKeywordShowsTheHintAndSearchesNothing() {
        openSearch()
        search("")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.home_input_search_hint), AppHost.latestToast())
        assertEquals(0, itemCount())
        // An empty keyword is not stored.
        assertEquals(emptyList<String>(), KeywordSource.getKeywords())
    }

    @Test
    fun theHistoryPopupFiltersAsYouTypeAndDeletesAnEntry() {
        // Seeded before the screen opens, so the popup lists both entries from the start.
        KeywordSource.addKeyword("恐龙")
        KeywordSource.addKeyword("小熊")
        openSearch()
        assertEquals(2, itemCount(R.id.rv_search_histories))
        AppHost.find<EditText>(R.id.et_search).setText("恐")
        // settle lets the filtering triggered by the typed text finish before the count.
        AppHost.settle()
        // Only the entry containing the typed character remains.
        assertEquals(1, itemCount(R.id.rv_search_histories))

        // The close button of the remaining row removes it from the popup and from KeywordSource.
        AppHost.click(AppHost.find(R.id.iv_close))
        assertEquals(0, itemCount(R.id.rv_search_histories))
        assertEquals(listOf("小熊"), KeywordSource.getKeywords())
    }
}
