/*
 * Wraps a carousel entry so it can also carry a loaded native express ad and a flag recording
 * whether that ad was closed. Unlike HomeBanner, it is not Parcelable.
 */
package com.welmerel.cartoon.data.http.home.banner

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * 兼容 Banner 的轮播
 */
data class HomeBannerCompat (
    val id: Int,
    val cover: String,
    val jumpId: String,
    val title: String,
    val type: Int,
    var ad: TTNativeExpressAd? = null,
    var adWasClose: Boolean = false
) {
    companion object {
        /**
         * Copies the five shared fields from each banner, keeping their order. ad starts as null
         * and adWasClose as false; an empty input gives an empty list.
         */
        fun createHomeBannerCompatList(homeBannerList: List<HomeBanner>): List<HomeBannerCompat> {
            val homeBannerCompatList = ArrayList<HomeBannerCompat>()
            homeBannerList.forEach {
                homeBannerCompatList.add(HomeBannerCompat(id = it.id, cover = it.cover, jumpId = it.jumpId, title = it.title, type = it.type))
            }
            return homeBannerCompatList
        }
    }
}
