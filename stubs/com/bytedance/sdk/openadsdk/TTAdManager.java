// Stand-in for the ad SDK's ad manager (not served here): every loader it creates serves no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdManager {
    /** The code and message every load reports: no ad to fill the slot. */
    static final int NO_FILL_CODE = 20001;
    static final String NO_FILL_MESSAGE = "no fill: this ad SDK is a stand-in that serves no ad";

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoAdNative();
    }

    /**
     * Reports no fill for every load, posted on the main Looper as the SDK calls back on the main
     * thread, so the caller's fallback runs.
     */
    private static final class NoAdNative implements TTAdNative {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            // The timeout is ignored here, while the SDK itself fails the load once the timeout
            // runs out.
            mainHandler.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL_CODE, NO_FILL_MESSAGE)));
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            mainHandler.post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE));
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            mainHandler.post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE));
        }
    }
}
