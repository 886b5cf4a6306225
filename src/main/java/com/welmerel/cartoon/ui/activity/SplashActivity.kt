/*
 * Runs the launch screen. It checks stored privacy consent or asks for it in a dialog, reports the
 * app open, fetches the shared config, and then either shows a splash ad or opens MainActivity.
 * Every path ends in navigateToMain, which starts the main screen and finishes this activity. A
 * config failure, an ad load or render failure, and an ad switch that is off all lead there. The
 * checkShowAdIfNeed flag separates consent read from storage, where an ad may be shown, from
 * consent just given in the dialog, where the app goes straight to the main screen.
 */
package com.welmerel.cartoon.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import app.api.CommonApi
import ad.AdManagerHolder
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.welmerel.cartoon.data.http.common.CommonConfig
import com.welmerel.cartoon.ui.base.BaseViewBindingActivity
import config.AppConfig
import core.AccountSdk
import config.ConfigStore
import app.layout.ImageTextBinding
import device.DeviceIdentity
import app.ui.dialog.PrivacyDialog
import app.http.resultObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import report.ChannelReporter
import app.util2.getScreenHeight
import app.util2.getScreenWidth
import app.util2.pxToDp
import app.util2.Logger
import app.viewmodel.LoginRegisterViewModel

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseViewBindingActivity<ImageTextBinding>() {

    /**
     * Supplies the LiveData for the config request observed in observeConfig.
     */
    private val viewModel by viewModels<LoginRegisterViewModel>()

    /**
     * 显示隐私弹窗
     */
    private fun showPrivacyDialog() {
        val privacyDialog = PrivacyDialog.create()
        // Runs only after the user agrees. Consent is saved first so that later launches take the
        // accepted branch. The config is then fetched with ads off for this launch, and the
        // account SDK is not initialised on this path.
        privacyDialog.setOnAgreeListener {
            DeviceIdentity.setPrivacyAccepted(true)
            ChannelReporter.report(AppConfig.getChannel())
            openAppReport()
            observeConfig(false)
        }
        privacyDialog.show(supportFragmentManager, "showPrivacyAcceptedHint")
    }

    companion object {
        private const val TAG = "SplashActivity"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the launch intent brought an existing task to the front, this splash finishes at
        // once without repeating consent, reports or config.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT > 0) {
            finish()
            return
        }
        launchSplashFlow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 欢迎页全屏显示
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // requestWindowFeature must run before any content view is set, so both window changes
        // come before super.onCreate.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    /**
     * 启动欢迎页流程
     */
    private fun launchSplashFlow() {
        // Consent decides whether the dialog is needed. Only the stored-consent path may show a
        // splash ad.
        val privacyAccepted = DeviceIdentity.isPrivacyAccepted()
        if (privacyAccepted) {
            // 已经同意，跳过授权
            initAccountSdk()
            openAppReport()
            observeConfig(true)
        } else {
            // 未同意，显示隐私弹窗
            showPrivacyDialog()
        }
    }

    /**
     * 已登录时初始化 sdk
     */
    private fun initAccountSdk() {
        // 没有 token 则跳过
        if (TextUtils.isEmpty(DeviceIdentity.getToken())) {
            return
        }
        // 已登录，初始化 sdk
        AccountSdk.init()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ImageTextBinding {
        return ImageTextBinding.inflate(layoutInflater)
    }

    private fun handleConfig(commonConfig: CommonConfig) {
        // When the config's ad switch is off, no ad request is made at all.
        if (commonConfig.adSwitch.isSplashAdOpen()) {
            // 加载欢迎页广告
            loadSplashAd()
        } else {
            navigateToMain()
        }
    }

    private fun loadSplashAd() {
        val adNative = AdManagerHolder.get().createAdNative(this)
        // The image size is given in pixels and the express view size in dp, and both match the
        // full screen.
        val adSlot = AdSlot
            .Builder()
            .setCodeId("888053395")
            .setImageAcceptedSize(
                getScreenWidth(),
                getScreenHeight()
            )
            .setExpressViewAcceptedSize(
                getScreenWidth().toFloat().pxToDp(),
                getScreenHeight().toFloat().pxToDp()
            )
            .build()
        // A load failure, a render failure, or a null ad on render success each ends in
        // navigateToMain, so the user is not left on the splash. Load success only logs, because
        // the ad is shown from the render callback.
        adNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess() {
                Logger.logDebug(TAG, "广告物料、素材加载成功")
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                Logger.logDebug(TAG, "广告物料或素材加载失败或超时 code:${error?.code},msg:${error?.msg}")
                navigateToMain()
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                Logger.logDebug(TAG, "广告渲染成功")
                if (csjSplashAd == null) {
                    navigateToMain()
                } else {
                    showSplashAd(csjSplashAd)
                }
            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, error: CSJAdError?) {
                Logger.logDebug(TAG, "广告渲染失败或超时 code:${error?.code},msg:${error?.msg}")
                navigateToMain()
            }

        }, 5000)

    }

    private fun showSplashAd(csjSplashAd: CSJSplashAd) {
        csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd) {
                Logger.logDebug(TAG, "开屏广告展示")
            }

            override fun onSplashAdClose(ad: CSJSplashAd, type: Int) {

               // The close type only changes the log line, and unlisted types are not logged.
               // Every close proceeds to the main screen.
               when (type) {
                   1 -> Logger.logDebug(TAG, "开屏广告点击跳过 ")
                   2 -> Logger.logDebug(TAG, "开屏广告点击倒计时结束")
                   3 -> Logger.logDebug(TAG, "点击跳转")
               }
                navigateToMain()
            }

            override fun onSplashAdClick(ad: CSJSplashAd) {
                Logger.logDebug(TAG, "开屏广告点击")
            }

        })

        // 下载类广告
        if (csjSplashAd.interactionType == 4) {
            // The listener only logs download progress and does not affect navigation.
            csjSplashAd.setDownloadListener(AdDownloadListener())
        }
        // 清除旧内容, 移除之前加载的内容，为添加新View做准备
        binding.fl.removeAllViews()
        // 将新加载的开屏View添加到FrameLayout布局中
        csjSplashAd.showSplashView(binding.fl)
        // Hides the text layout once the ad view has been added to fl.
        binding.clText.visibility = View.GONE
    }

    private fun navigateToMain() {
        // 跳转到首页
        MainActivity.start(this)
        // 清除旧内容, 移除之前加载的内容，为添加新View做准备
        binding.fl.removeAllViews()
        // Finishing removes the splash from the back stack, so pressing back on the main screen
        // does not return here.
        finish()
    }

    /**
     * 应用上报
     */
    private fun openAppReport() {
        // GlobalScope is not tied to this activity, so the report keeps running after finish. Any
        // exception is printed and swallowed and cannot change navigation.
        GlobalScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    CommonApi.reportAppOpen()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取全局配置
     */
    private fun observeConfig(checkShowAdIfNeed: Boolean) {
        viewModel.fetchCommonConfig().observe(this, resultObserver<CommonConfig> {
            doOnSuccess { _, _, bean ->
                ConfigStore.save(bean!!)
                if (checkShowAdIfNeed) {
                    handleConfig(bean)
                } else {
                    navigateToMain()
                }
            }
            // Error and exception outcomes skip the ad and proceed, so a failed config request
            // never holds the app on the splash screen.
            doOnError { _, _ -> navigateToMain() }
            doOnException { navigateToMain() }
        })
    }
}
