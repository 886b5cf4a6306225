/*
 * Runs a keyword search for comics with paged results and a dropdown of saved keywords. start()
 * opens the screen with a prefilled keyword, and the dropdown is shown once the search bar has
 * been laid out. The search button, the keyboard search action and picking a saved keyword all go
 * through startSearch, which stores the keyword, adds it to the history and requests page "0".
 * Load-more requests nextPage with the stored keyword. updateResults replaces the list for page
 * "0" and appends for any other page, sharing the keyword, nextPage and popup state with the
 * callbacks.
 */
package com.welmerel.cartoon.ui.activity

import ui.adapter.HomeVideoAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.search.SearchList
import com.welmerel.cartoon.ui.base.BaseViewBindingActivity
import app.layout.RefreshListBinding
import app.ui.dialog.KeywordPopup
import search.KeywordSource
import app.http.resultObserver
import app.util.ToastUtils
import app.viewmodel.HomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SearchActivity : BaseViewBindingActivity<RefreshListBinding>() {

    private val viewModel: HomeViewModel by viewModels()
    private val adapter = HomeVideoAdapter()

    /**
     * Non-null only while the dropdown is open; its dismiss action resets it to null so that
     * typing can open a new one.
     */
    private var popup: KeywordPopup? = null
    /**
     * The last keyword that was submitted. Load-more reuses it, so text edited but not submitted
     * never changes what later pages query.
     */
    private var keyword = ""
    /**
     * Page token taken from the latest response's next value. "0" marks a first page, which
     * requestSearch and updateResults treat specially.
     */
    private var nextPage = "0"
    private var hasMore = false

    override fun initView(savedInstanceState: Bundle?) {
        initViews()
        initListeners()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = RefreshListBinding.inflate(layoutInflater)

    private fun initViews() {
        val searchKey = intent.getStringExtra(PARAM_SEARCH_KEY)
        binding.includedStatus.ivBack.visibility = View.VISIBLE
        // This prefill runs before initListeners adds the TextWatcher, so it does not open or
        // filter the dropdown.
        binding.includedStatus.etSearch.setText(searchKey)
        binding.includedStatus.tvSearch.setOnClickListener(::onSearchClick)
        // Posting delays the dropdown until the view is attached, because showAsDropDown anchors
        // to binding.line and needs the window.
        binding.includedStatus.searchBar.post(::onViewPosted)
        binding.refreshLayout.setOnLoadMoreListener(::onLoadMore)
        binding.recyclerView.adapter = adapter
    }

    private fun initListeners() {
        binding.includedStatus.ivBack.setOnClickListener(::onBackClick)

        val editText = binding.includedStatus.etSearch
        editText.setOnEditorActionListener(::onSearchAction)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Typing reopens a dropdown that was dismissed and then narrows it to the current
            // text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (popup == null) {
                    showHistoryPopup()
                }
                popup?.filterKeywords(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        editText.requestFocus()
    }

    private fun onViewPosted() {
        showHistoryPopup()
    }

    private fun onSearchClick(view: View) {
        startSearch()
    }

    /** 上拉加载下一页 */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        requestSearch(nextPage)
    }

    private fun startSearch() {
        val newKeyword = binding.includedStatus.etSearch.text.toString()
        // An empty field only shows the hint. The previous keyword and results stay as they were.
        if (TextUtils.isEmpty(newKeyword)) {
            val message = resources.getString(R.string.home_input_search_hint)
            ToastUtils.show(message)
            return
        }
        keyword = newKeyword
        KeywordSource.addKeyword(newKeyword)
        requestSearch("0")
    }

    private fun requestSearch(page: String) {
        // Only a first-page request shows the full loading dialog; later pages rely on the refresh
        // footer.
        if (page == "0") {
            showLoading()
        }
        viewModel.searchComics(keyword, page, 20).observe(this@SearchActivity, resultObserver {
            doOnSuccess { _: Int, _: String, list: SearchList? ->
                dismissLoading()
                // A success without a list body counts as an empty last page.
                val results = list ?: SearchList(0, page, mutableListOf())
                // Decides whether the footer keeps accepting pulls or shows that there is no more
                // data.
                if (results.hasMore()) {
                    binding.refreshLayout.finishLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                updateResults(page, results)
            }
            // On failure nextPage stays unchanged, so the next pull retries the same page.
            doOnError { _: Int, errorMsg: String ->
                dismissLoading()
                binding.refreshLayout.finishLoadMore(false)
                ToastUtils.show(errorMsg)
            }
            doOnException { error: String ->
                dismissLoading()
                binding.refreshLayout.finishLoadMore(false)
                ToastUtils.show(error)
            }
        })
    }

    private fun showHistoryPopup() {
        // Each call builds a new popup and replaces the reference. Picking a keyword writes it
        // into the field, moves the cursor to the end and submits it at once.
        popup = KeywordPopup(this).apply {
            setOnKeywordSelectedListener { text ->
                binding.includedStatus.etSearch.apply {
                    setText(text)
                    setSelection(getText().length)
                }
                startSearch()
            }
            setOnDismissAction {
                popup = null
            }
            showAsDropDown(binding.line)
        }
    }

    /**
     * For example, page "0" returning next "1" replaces the list and sets nextPage to "1". The
     * next load-more then requests "1" and appends its videos. An empty combined list hides the
     * RecyclerView and shows txtEmpty.
     */
    private fun updateResults(page: String, list: SearchList) {
        nextPage = list.next
        hasMore = list.hasMore()
        if (page == "0") {
            adapter.setData(list.videoList)
        } else {
            adapter.addVideos(list.videoList)
        }
        binding.recyclerView.visibility = if (adapter.videos.isEmpty()) View.GONE else View.VISIBLE
        binding.txtEmpty.visibility = if (adapter.videos.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Only the IME search action is consumed. Returning false for other actions leaves them to the
     * default handling.
     */
    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startSearch()
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any open dropdown so its window does not outlive the activity.
        popup?.dismiss()
    }

    companion object {
        private const val PARAM_SEARCH_KEY = "searchKey"

        fun start(context: Context, searchKey: String) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(PARAM_SEARCH_KEY, searchKey)
            context.startActivity(intent)
        }
    }
}
