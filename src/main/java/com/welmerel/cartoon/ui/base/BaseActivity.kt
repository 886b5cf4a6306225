/*
 * Base for the app's activities: it registers each instance with ActivityStack for its lifetime
 * and offers a single tracked loading dialog plus a toast-then-finish helper.
 */
package com.welmerel.cartoon.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.LoadingDialog
import app.util.ToastUtils
import app.util2.ActivityStack

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Holds the most recent dialog from showLoading, or null before the first call, in which case
     * dismissLoading does nothing.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * 显示提示信息，并关闭当前页面
     */
    fun finishWithMessage(msg: String) {
        ToastUtils.show(msg)
        finish()
    }

    /**
     * 取消加载框
     */
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * 按照指定的提示信息，创建加载框
     */
    fun showLoading(
        text: String = getString(com.welmerel.cartoon.R.string.waiting),
        closable: Boolean = true
    ) {
        // The previous dialog is dismissed first, so at most one stays open under the tracked
        // reference; closable is passed straight to LoadingDialog.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.newInstance(text, closable)
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every activity registers with ActivityStack on create and is removed on destroy, keeping
        // its list to live activities.
        ActivityStack.pushActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)
    }
}
