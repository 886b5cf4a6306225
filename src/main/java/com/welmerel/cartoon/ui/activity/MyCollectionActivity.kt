/*
 * Shows the user's collected videos as a paged list with pull-to-refresh and load-more. Pages come
 * from MyCollectionVM by a cursor string: "0" asks for the first page, which replaces the list,
 * while later requests send the cursor from the last response and append to it. Cancelling an item
 * in the adapter asks the view model to cancel it and removes the row once that succeeds. When the
 * list is empty, the refresh layout is hidden and an empty hint is shown.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import adapter.CollectionAdapter
import app.http.resultObserver
import com.welmerel.cartoon.R
import com.welmerel.cartoon.data.http.collection.Collection
import com.welmerel.cartoon.data.http.collection.CollectionList
import com.welmerel.cartoon.ui.base.BaseViewBindingActivity
import databinding.ActivityMyCollectionBinding
import app.util.ToastUtils
import app.viewmodel.MyCollectionVM
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyCollectionActivity : BaseViewBindingActivity<ActivityMyCollectionBinding>() {

    /**
     * Cursor for the next load-more request, copied from data.next of the last successful page.
     */
    private var nextPage = "0"
    private var hasMore = false
    private val collectionViewModel by viewModels<MyCollectionVM>()

    /**
     * Cancel goes through removeCollection so the row is removed only after the server call
     * succeeds. A click opens the detail screen by videoId.
     */
    private val adapter = CollectionAdapter(object : CollectionAdapter.Listener {
        override fun onCancelCollect(item: Collection) {
            removeCollection(item)
        }

        override fun onItemClick(item: Collection) {
            VideoDetailActivity.start(this@MyCollectionActivity, item.videoId)
        }
    })

    override fun initView(savedInstanceState: Bundle?) {
        initViews()
        loadPage("0")
    }

    private fun initViews() {
        setupToolbar()
        bindRefreshListeners()
    }

    private fun setupToolbar() {
        binding.titleBar.ivBack.setOnClickListener { onBackClicked(it) }
        binding.titleBar.tvTitle.text = resources.getString(R.string.my_collect)
    }

    private fun bindRefreshListeners() {
        binding.refresh.setOnRefreshListener { onRefreshFirstPage(it) }
        binding.refresh.setOnLoadMoreListener { onLoadMorePage(it) }
        binding.recyclerView.adapter = adapter
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onRefreshFirstPage(refreshLayout: RefreshLayout) {
        loadPage("0")
    }

    private fun onLoadMorePage(refreshLayout: RefreshLayout) {
        loadPage(nextPage)
    }

    private fun loadPage(page: String) {
        // Code-started first-page loads, such as the initial one, start the refresh header. A user
        // pull is already refreshing, so it is not started twice.
        if (page == "0" && !binding.refresh.isRefreshing) {
            binding.refresh.autoRefresh()
        }

        // Each call observes a fresh LiveData and asks for 20 items per page.
        val liveData = collectionViewModel.loadMyCollection(page, 20)
        liveData.observe(this, resultObserver<CollectionList> {
            doOnSuccess { code, msg, data ->
                binding.refresh.finishRefresh(true)
                // Both refresh and load-more are finished whichever one started the load. With no
                // more data, load-more stays in the no-more-data state.
                if (data!!.hasMore()) binding.refresh.finishLoadMore(true) else binding.refresh.finishLoadMoreWithNoMoreData()
                handlePageResult(page, data)
            }
            doOnError { code, msg -> binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                ToastUtils.show(msg)
            }
            doOnException { msg -> binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                ToastUtils.show(msg)
            }
        })
    }

    /**
     * A page of "0" replaces the adapter data and checks for an empty list. Any other cursor
     * appends its items.
     */
    private fun handlePageResult(page: String, data: CollectionList) {
        nextPage = data.next
        hasMore = data.hasMore()
        if(page == "0") {
            adapter.setData(data.myCollection)
            updateEmptyState()
        } else {
            adapter.addData(data.myCollection)
        }
    }

    /**
     * Only hides the list here and never shows it again, so the hint stays until the screen is
     * reopened.
     */
    private fun updateEmptyState() {
        if(adapter.getDataList().isEmpty()) {
            binding.refresh.setVisibility(View.GONE)
            binding.tvEmptyHint.setVisibility(View.VISIBLE)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityMyCollectionBinding {
        return ActivityMyCollectionBinding.inflate(inflater)
    }

    private fun removeCollection(item: Collection) {
        showLoading()
        // On success the item is removed locally and the empty state is checked again. Errors only
        // show a toast and leave the list as it is.
        collectionViewModel.collectOrCancel(item.videoId, 1).observe(this, resultObserver<Unit> {
            doOnLoading { dismissLoading() }
            doOnSuccess { code, msg, data ->
                adapter.removeItem(item)
                updateEmptyState()
            }
            doOnError { code, msg -> ToastUtils.show(msg) }
            doOnException { msg -> ToastUtils.show(msg) }
        })
    }

    companion object {
        /**
         * Starts the screen with no extras, since it loads its data itself.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyCollectionActivity::class.java)
            context.startActivity(intent)
        }
    }
}
