/*
 * Receives download-progress callbacks from the ad SDK for a download-type splash ad and only
 * writes debug logs. It keeps a single flag and passes nothing back to the SDK or the activity.
 */
package com.welmerel.cartoon.ui.activity

import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import app.util2.Logger

/**
 * Same tag as the splash screen, so these log lines appear alongside its messages.
 */
private const val TAG = "SplashActivity"

class AdDownloadListener() : TTAppDownloadListener {

    /**
     * Set on the first progress callback so that "downloading" is logged once per listener
     * instance. It is never reset.
     */
    var downloadStarted = false
    override fun onIdle() {

    }

   override fun onDownloadActive(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        if (!downloadStarted) {
            Logger.logDebug(TAG, "下载中...")
            downloadStarted = true

        }
    }

    override fun onDownloadFailed(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        Logger.logDebug(TAG, "下载失败...")
    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        Logger.logDebug(TAG, "下载完成...")
    }

    override fun onDownloadPaused(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        Logger.logDebug(TAG, "下载暂停...")
    }

    override fun onInstalled(fileName: String?, appName: String?) {
        Logger.logDebug(TAG, "安装完成...")
    }
}
