/*
 * Offers an app update in a non-cancelable dialog and downloads the new APK with AppUpdater.
 * showIfNeeded compares the installed version with a VersionUpdate and picks a mode. newInstance
 * packs the text, URL and mode into arguments, which setupViews reads back before binding the
 * views. In mandatory mode the dialog stays open and subtitleText shows download progress. In
 * notify mode footerText lets the user dismiss, and tapping subtitleText starts the download and
 * closes the dialog.
 */
package com.welmerel.cartoon.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.device.AppInfo
import app.layout.ScrollTextPairBinding
import com.king.app.updater.AppUpdater
import com.king.app.updater.callback.UpdateCallback
import com.king.app.updater.http.OkHttpManager
import com.welmerel.cartoon.data.http.common.VersionUpdate
import base.BaseBindingDialog
import com.welmerel.cartoon.R
import java.io.File

class AppUpdateDialog : BaseBindingDialog<ScrollTextPairBinding>(R.layout.dialog_app_update) {

    companion object AppUpdateDialogFactory {

        fun newInstance(info: String?, url: String?, mode: UpdateMode?): AppUpdateDialog {
            val appUpdateDialog = AppUpdateDialog()
            val bundle = Bundle()
            bundle.putString("appUpdateInfo", info)
            bundle.putString("appUpdateUrl", url)
            bundle.putSerializable("appUpdateMode", mode)
            appUpdateDialog.arguments = bundle
            return appUpdateDialog
        }

        /**
         * 根据info判断是否需要更新，如果需要则显示对话框
         */
        fun showIfNeeded(manager: FragmentManager, info: VersionUpdate) {
            // Nothing is shown unless the remote versionCode is strictly newer than the installed
            // one.
            if (AppInfo.versionCode >= info.versionCode) {
                return
            }
            // Notify mode needs both a non-mandatory flag and an installed version above
            // mustVersionCode; for example, with installed 5 and remote 8, a mustVersionCode of 4
            // gives notify and 5 gives mandatory.
            val mode = if (!info.isMandatoryMode() &&
                AppInfo.versionCode > info.mustVersionCode) {
                UpdateMode.MODE_NOTIFY  // 非强制更新，提供选择
            } else {
                UpdateMode.MODE_MANDATORY  // 强制更新
            }
            newInstance(info.updateContent,
                info.downloadUrl, mode)
                .show(manager, "appUpdateDialog")
        }
    }

    enum class UpdateMode {
        MODE_MANDATORY,  // 只能更新
        MODE_NOTIFY;
    }

    private lateinit var appUpdateUrl: String
    private lateinit var appUpdateInfo: String
    private lateinit var appUpdateMode: UpdateMode
    private var appUpdater: AppUpdater? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate because a DialogFragment's style must be in place before its
        // dialog window is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_NoTitleBar)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Back presses and outside touches cannot close the dialog, so footerText in notify mode
        // is its only dismiss path.
        isCancelable = false
        readArguments()
        bindViews()
    }

    override fun createBinding(view: View) = ScrollTextPairBinding.bind(view)

    private fun readArguments() {
        // Info and url must be non-null by this point, since newInstance accepts nulls but these
        // reads assert them.
        appUpdateInfo = requireArguments().getString("appUpdateInfo")!!
        appUpdateUrl = requireArguments().getString("appUpdateUrl")!!
        @Suppress("DEPRECATION")
        appUpdateMode = requireArguments().getSerializable("appUpdateMode") as UpdateMode
    }

    private fun startUpdate() {
        val updater = AppUpdater.Builder()
            .setUrl(appUpdateUrl)
            .setFilename("${resources.getString(R.string.app_name)}.apk")
            .build(requireContext())
            .setHttpManager(OkHttpManager.getInstance())
        // Progress text is wired only in mandatory mode, because in notify mode the dialog closes
        // right after the download starts.
        if (appUpdateMode == UpdateMode.MODE_MANDATORY) {
            updater.setUpdateCallback(object : UpdateCallback {
                override fun onStart(url: String?) {
                    binding.subtitleText.text = "下载准备中"
                }
                override fun onProgress(progress: Long, total: Long, isChange: Boolean) {
                    // Percentage of bytes received; for example, 30 of 120 gives 25.
                    val current = (progress.toDouble() / total * 100).toInt()
                    @SuppressLint("SetTextI18n")
                    binding.subtitleText.text = "下载进度：$current%"
                }
                override fun onFinish(file: File) {
                    binding.subtitleText.text = "下载完成"
                }
                override fun onError(e: Exception?) {
                    binding.subtitleText.text = "下载失败"
                    // The next tap starts the download again.
                    appUpdater = null
                }
                override fun onCancel() {}
                override fun onDownloading(isDownloading: Boolean) {}
            })
        }
        updater.start()
        appUpdater = updater
    }

    private fun bindViews() = with(binding) {
        contentText.text = appUpdateInfo
        footerText.visibility = if (appUpdateMode == UpdateMode.MODE_NOTIFY)
            View.VISIBLE else View.GONE
        footerText.setOnClickListener { dismissAllowingStateLoss() }
        subtitleText.setOnClickListener {
            // The updater stays non-null from start until an error, so repeated taps during or
            // after a download do not start a second one.
            if (null == appUpdater) {
                startUpdate()
            }
            if (appUpdateMode == UpdateMode.MODE_NOTIFY) {
                dismissAllowingStateLoss()
            }
        }
    }
}
