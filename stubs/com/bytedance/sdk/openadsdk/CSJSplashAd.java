// Stand-in for the ad SDK's splash ad (not served here): no splash ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public interface CSJSplashAd {
    void setSplashAdListener(SplashAdListener listener);

    /** 4 is a download ad. */
    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    void showSplashView(ViewGroup container);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        /** type: 1 skipped, 2 countdown over, 3 clicked through. */
        void onSplashAdClose(CSJSplashAd ad, int type);

        void onSplashAdClick(CSJSplashAd ad);
    }
}
