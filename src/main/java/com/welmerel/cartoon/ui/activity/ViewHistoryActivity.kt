/*
 * Shows the viewing history in a list and lets the user pick entries for deletion. The view
 * model's history LiveData drives the screen: each emission refreshes the adapter, shows or hides
 * the toolbar action and the empty hint, and drops back out of edit mode. The toolbar action label
 * doubles as the mode flag, switching between manage and complete. Edit mode reveals a select-all
 * toggle and a bottom bar whose tvTitle sends the adapter's selected items to the view model for
 * deletion.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.layout.ListSectionBinding
import app.viewmodel.ViewHistoryVM
import com.welmerel.cartoon.db.ViewHistory
import adapters.ViewHistoryAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingActivity
import app.util.ToastUtils

class ViewHistoryActivity : BaseViewBindingActivity<ListSectionBinding>() {

    companion object ViewHistoryLauncher {

        /**
         * 启动界面
         */
        fun launch(context: Context) {
            val intent = Intent(context, ViewHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel: ViewHistoryVM by viewModels()
    private val adapter = ViewHistoryAdapter()

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ListSectionBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar()
        bindListeners()
        observeData()
    }

    private fun setupToolbar() = with(binding.toolbar) {
        ivBack.setOnClickListener { onBackPressed() }
        tvTitle.text = resources.getString(com.welmerel.cartoon.R.string.vh_view_history)
        tvAction.text = resources.getString(com.welmerel.cartoon.R.string.vh_manage)
        tvAction.visibility = View.VISIBLE
        // The adapter is attached here, inside the toolbar block, before observeData starts
        // feeding it rows.
        binding.recyclerView.adapter = adapter
    }

    /**
     * 当点击Toolbar中的操作（编辑）按钮时
     */
    private fun onToolbarActionClick() {
        // Edit state is read back from the label text: if it still reads manage, the screen is in
        // normal mode, so the label must stay in step with enterEditMode and exitEditMode.
        if (binding.toolbar.tvAction.text.toString() == resources.getString(com.welmerel.cartoon.R.string.vh_manage)) {
            enterEditMode()
        } else {
            exitEditMode()
        }
    }

    /**
     * 进入编辑模式（显示选择框和底部删除栏）
     */
    private fun enterEditMode() {
        adapter.setEditMode(true)
        binding.toolbar.tvAction.text = resources.getString(com.welmerel.cartoon.R.string.complete)
        // Select-all starts cleared on every entry and exit, so the toggle never carries over
        // between edit sessions.
        binding.linearLayout.isSelected = false
        binding.clRoot.visibility = View.VISIBLE
    }

    /**
     * 退出编辑模式（隐藏选择框和底部删除栏）
     */
    private fun exitEditMode() {
        adapter.setEditMode(false)
        binding.toolbar.tvAction.text = resources.getString(com.welmerel.cartoon.R.string.vh_manage)
        binding.linearLayout.isSelected = false
        binding.clRoot.visibility = View.GONE
    }

    /**
     * 删除已选择的项目
     */
    private fun deleteSelected() {
        val list = adapter.selectedItems()
        // With nothing ticked, only a hint toast is shown and no delete request is made.
        if (list.isEmpty()) {
            ToastUtils.show(resources.getString(com.welmerel.cartoon.R.string.vh_un_select_view_history_hint))
        } else {
            viewModel.deleteHistories(list)
        }
    }

    /**
     * 观察历史记录数据的变化
     */
    private fun observeData() {
        viewModel.getHistories().observe(this) { data -> showHistory(data) }
    }

    /**
     * 显示历史记录
     */
    private fun showHistory(data: List<ViewHistory>) {
        // An empty list hides the manage action and shows txtMore instead; for example, deleting
        // the last entry leaves only txtMore visible.
        binding.toolbar.tvAction.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        binding.txtMore.visibility = if (data.isNotEmpty()) View.GONE else View.VISIBLE
        adapter.setData(data)
        // Every refresh, including one after a deletion, ends edit mode; this only resets the
        // label, the toggle and the bar, so the action visibility set above is kept.
        exitEditMode()
    }

    /**
     * 绑定UI元素的监听器
     */
    private fun bindListeners() = with(binding) {
        toolbar.tvAction.setOnClickListener { onToolbarActionClick() }
        linearLayout.setOnClickListener {
            // The layout's selected state is the select-all flag: each tap flips it and passes the
            // new value to adapter.selectAll.
            val selected = !linearLayout.isSelected
            linearLayout.isSelected = selected
            adapter.selectAll(selected)
        }
        tvTitle.setOnClickListener { deleteSelected() }
    }
}
