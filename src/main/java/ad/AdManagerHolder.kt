package ad

import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * The ad SDK's manager, once SdkModule has started the SDK.
 */
object AdManagerHolder {

    /**
     * Looks the manager up on every call; nothing is cached here.
     */
    fun get(): TTAdManager = TTAdSdk.getAdManager()
}
