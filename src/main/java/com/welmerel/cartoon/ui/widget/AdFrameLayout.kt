package com.welmerel.cartoon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welmerel.cartoon.data.http.home.banner.HomeBannerCompat

/**
 * A banner page for an ad slot: shows the ad view the slot was filled with, or nothing.
 */
class AdFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun bindAd(banner: HomeBannerCompat) {
        // Cleared first so a slot without an ad shows nothing instead of the previous page's view.
        removeAllViews()
        val adView = banner.ad?.expressAdView ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        // A view can have only one parent; detaching it above keeps addView from throwing
        // IllegalStateException when a page is rebound.
        addView(adView)
    }
}
