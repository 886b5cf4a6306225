/*
 * Main screen: a two-tab ViewPager2 that only the bottom navigation moves, plus start-up work done
 * in initView. It subscribes to the common config, which is saved to ConfigStore on success, and
 * to a version check whose result goes to AppUpdateDialog. At most once per DateUtil-formatted
 * day, it asks UpdatePermissionHelper for the update permission.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import adapter.MainPagerAdapter
import com.welmerel.cartoon.R
import com.welmerel.cartoon.ui.base.BaseViewBindingActivity
import com.welmerel.cartoon.ui.dialog.AppUpdateDialog
import config.ConfigStore
import databinding.ActivityMainBinding
import device.DeviceIdentity
import app.http.resultObserver
import permission.UpdatePermissionHelper
import util.DateUtil
import app.util2.Logger
import app.viewmodel.MainViewModel

class MainActivity : BaseViewBindingActivity<ActivityMainBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * The view model is created lazily on first access and scoped to this activity, so it survives
     * configuration changes.
     */
    private val viewModel by viewModels<MainViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        setupViewPager()
        observeConfig()
        observeVersionUpdate()
        checkAppUpdatePermission()
    }

    private fun setupViewPager() {
        binding.apply {
            // 设置适配器
            viewPager.adapter = MainPagerAdapter(this@MainActivity)
            // 禁止手动滑动
            viewPager.isUserInputEnabled = false

            // 绑定底部导航与ViewPager2
            bottomNavigation.setOnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    // Each known tab returns true so the bottom bar marks it selected. An unknown
                    // id returns false and the selection is left unchanged.
                    R.id.tab_home -> {
                        // 切换到首页
                        viewPager.setCurrentItem(0, true)
                        true
                    }
                    R.id.tab_my -> {
                        // 切换到我的
                        viewPager.setCurrentItem(1, true)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun observeConfig() {
        viewModel.fetchCommonConfig().observe(this, resultObserver {
            doOnSuccess { _, _, data ->
                ConfigStore.save(data)
            }
        })
    }

    private fun observeVersionUpdate() {
        // The data!! on success throws if a successful result carries a null payload.
        viewModel.checkVersion().observe(this, resultObserver {
            doOnSuccess { _, _, data ->
                AppUpdateDialog.showIfNeeded(supportFragmentManager, data!!)
            }
        })
    }

    private fun checkAppUpdatePermission() {
        val lastRequestDate = DeviceIdentity.getLastRequestDate()
        val currentDate = DateUtil.format(System.currentTimeMillis())
        Logger.logDebug("MainActivity", "lastRequestDate: $lastRequestDate, currentDate: $currentDate")
        // 每天只在打开app主界面的时候请求一次更新权限
        val requestUpdatePermission = lastRequestDate != currentDate
        if (requestUpdatePermission) {
            // The date is saved before the request, so a dismissed or failed request is not
            // retried until the formatted date changes.
            DeviceIdentity.setLastRequestDate(currentDate)
            UpdatePermissionHelper.getInstance().requestPermissionIfNecessary(this)
        }
    }
}
