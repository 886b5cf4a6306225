/*
 * Hosts the login and register pages in a ViewPager2 that only code can move: page 0 is login and
 * page 1 is register. The show methods are public so other code can switch pages or open the user
 * agreement. The back key first returns from register to login and only leaves the screen when
 * login is showing.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import adapter.LoginPagerAdapter
import com.welmerel.cartoon.R
import com.welmerel.cartoon.ui.base.BaseViewBindingActivity
import databinding.ActivityLoginRegisterBinding

class LoginRegisterActivity : BaseViewBindingActivity<ActivityLoginRegisterBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginRegisterActivity::class.java))
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityLoginRegisterBinding {
        return ActivityLoginRegisterBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViewPager()
    }

    private fun setupViewPager() {
        binding.apply {
            // 设置适配器
            viewPager.adapter = LoginPagerAdapter(this@LoginRegisterActivity)
            // 禁止手动滑动
            viewPager.isUserInputEnabled = false
        }
    }

    // 返回键处理
    override fun onBackPressed() {
        // 从注册页返回登录页
        if (isRegisterPage()) {
            // Switching to page 0 consumes the back press, so the activity stays open.
            showLoginPage()
        } else {
            super.onBackPressed()
        }
    }

    // 判断是否在注册页
    private fun isRegisterPage(): Boolean = binding.viewPager.currentItem == 1

    // 切换到登录页
    fun showLoginPage() {
        binding.viewPager.setCurrentItem(0, true)
    }

    // 切换到注册页
    fun showRegisterPage() {
        binding.viewPager.setCurrentItem(1, true)
    }

    // 打开用户协议
    fun showAgreement() {
        // The URL and title are read from string resources each time the method is called.
        SimpleWebActivity.start(this, getString(R.string.user_agreement_url), true, getString(R.string.am_user_protocol))
    }
}
