/*
 * Pairs a home feed item's kind, taken from the JSON key "flag", with its video. The video's
 * fields are parcelled inline, right after the type int.
 */
package com.welmerel.cartoon.data.http.home.page

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 首页视频项
 */
data class HomeItem (
    @SerializedName("flag") val type: Int,
    val video: HomeVideo
) : Parcelable { companion object {
    const val TYPE_VIDEO = 0
    @JvmField val CREATOR = object : Parcelable.Creator<HomeItem> {
        override fun createFromParcel(source: Parcel): HomeItem = HomeItem(source)
        override fun newArray(size: Int): Array<HomeItem?> = arrayOfNulls(size)
    } }

    /**
     * Reads the type int first, then lets HomeVideo's creator consume the video fields that
     * follow. This matches the order used by writeToParcel.
     */
    private constructor(source: Parcel) : this(source.readInt(), HomeVideo.CREATOR.createFromParcel(source))
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        video.writeToParcel(dest, flags)
    }
}
