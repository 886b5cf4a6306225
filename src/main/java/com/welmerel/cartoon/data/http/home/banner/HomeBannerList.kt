/*
 * Carries the whole carousel list through a Parcel. The data is written as a size prefix followed
 * by each banner's own fields, and read back in the same shape using HomeBanner's creator.
 */
package com.welmerel.cartoon.data.http.home.banner

import android.os.Parcel
import android.os.Parcelable

/**
 * 首页轮播列表
 */
data class HomeBannerList(val bannerList: List<HomeBanner>) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HomeBannerList> {
            override fun createFromParcel(source: Parcel): HomeBannerList = HomeBannerList(source)
            override fun newArray(size: Int): Array<HomeBannerList?> = arrayOfNulls(size)
        }
    }
    /**
     * The leading int sets how many banners to read. For example, a stream holding 2 followed by
     * two banner records rebuilds a list of two; 0 gives an empty list.
     */
    private constructor(source: Parcel): this(source.readInt().let { size ->
        ArrayList<HomeBanner>(size).apply {
            for (index in 0 until size) add(HomeBanner.CREATOR.createFromParcel(source))
        }
    })
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come before the items so the constructor knows how many records to read.
        dest.writeInt(bannerList.size)
        bannerList.forEach { it.writeToParcel(dest, flags) }
    }
}
