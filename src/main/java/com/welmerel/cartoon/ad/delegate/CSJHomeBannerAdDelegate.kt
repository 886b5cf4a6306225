/*
 * Loads, renders and keeps banner express ads from the ad SDK, and ties their release to a
 * lifecycle owner. loadAds builds a slot sized to the screen and hands the SDK a LoadListener. On
 * success that listener renders each ad through renderAd, stores it in the shared ads list and
 * passes the list to the caller. onDestroy destroys and empties that list, so ads are freed only
 * if the delegate is registered as an observer.
 */
package com.welmerel.cartoon.ad.delegate

import ad.AdManagerHolder
import android.content.Context
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import app.util2.Logger
import app.util2.dpToPxInt
import app.util2.getScreenWidth
import app.util2.pxToDp

class CSJHomeBannerAdDelegate : DefaultLifecycleObserver {

    companion object

    /**
     * Holds every ad that loaded successfully, added to on each loadAds call until onDestroy.
     */
    @JvmField var ads = mutableListOf<TTNativeExpressAd>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)


    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        ads.forEach {
            it.destroy()
        }
        // The list is cleared after destroying so that a later onDestroy does not destroy the same
        // ads again.
        ads.clear()

    }


    fun loadAds(context: Context, num: Int, onResult: (List<TTNativeExpressAd>) -> Unit) {

        // 创建广告信息流对象
        val adNative: TTAdNative = AdManagerHolder.get().createAdNative(context)
        // Leaves 16dp of margin. If the helpers scale by a density of 3, a 1080px screen gives
        // 1080 minus 48, or 1032px, which is sent as 344dp.
        val adWidth = getScreenWidth().toFloat() - 16.dpToPxInt()
        val slot = AdSlot.Builder()
            .setCodeId("YOUR_AD_CODE_ID")
            .setSupportDeepLink(true)
            .setAdCount(num)
            .setExpressViewAcceptedSize(adWidth.pxToDp(), 0F)
            .build()
        adNative.loadNativeExpressAd(
            slot,
            LoadListener(onResult, this)
        )
    }


    /**
     * Attaches a listener that only logs clicks, shows and render results, then starts rendering.
     */
    fun renderAd(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(InteractionListener())
        ad.render()
    }

    private fun getAds(): MutableList<TTNativeExpressAd> {


        return ads
    }

    class LoadListener(
        val onResult: (List<TTNativeExpressAd>) -> Unit,
        val delegate: CSJHomeBannerAdDelegate
    ) : TTAdNative.NativeExpressAdListener {

        override fun onError(code: Int, message: String?) {
            Logger.logDebug(
                "CSJHomeBannerAdDelegate",
                "广告请求失败 code:${code}, msg:${message}"
            )
            // Failure reaches the caller as an empty list, the same result as a null or empty
            // load.
            onResult.invoke(emptyList())
        }

        override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
            if (list == null || list.isEmpty()) {
                Logger.logDebug("CSJHomeBannerAdDelegate", "广告加载失败")
                onResult.invoke(emptyList())
                return
            }
            Logger.logDebug("CSJHomeBannerAdDelegate", "广告加载成功")
            // Each ad is rendered before it is stored and returned; render outcomes show up only
            // in InteractionListener's logs.
            list.forEach {
                delegate.renderAd(it)
            }
            delegate.getAds().addAll(list)
            onResult.invoke(list)
        }

    }

    class InteractionListener : TTNativeExpressAd.ExpressAdInteractionListener {

        override fun onAdClicked(view: View?, type: Int) {
            Logger.logDebug("CSJHomeBannerAdDelegate", "广告被点击")
        }

        override fun onAdShow(view: View?, type: Int) {
            Logger.logDebug("CSJHomeBannerAdDelegate", "广告展示")
        }

        override fun onRenderFail(view: View?, msg: String?, code: Int) {
            Logger.logDebug(
                "CSJHomeBannerAdDelegate",
                "广告渲染失败 code:${code}, msg:${msg}"
            )
        }

        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            Logger.logDebug("CSJHomeBannerAdDelegate", "广告渲染成功")
        }

    }

}
