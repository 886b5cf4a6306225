/*
 * Describes one video shown on the home page. Gson maps the JSON keys "describe" to desc and
 * "mark" to tag. All six fields are strings, written to and read from a Parcel in declaration
 * order.
 */
package com.welmerel.cartoon.data.http.home.page

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 首页视频
 */
data class HomeVideo (
    val cover: String,
    @SerializedName("describe") val desc: String,
    val name: String,
    @SerializedName("mark") val tag: String,
    val videoId: String,
    val introduction: String
) : Parcelable {
    companion object { @JvmField val CREATOR = object : Parcelable.Creator<HomeVideo> {
        override fun createFromParcel(source: Parcel): HomeVideo = HomeVideo(source)
        override fun newArray(size: Int): Array<HomeVideo?> = arrayOfNulls(size)
    } }
    /**
     * All six fields are strings, so the positional order is the only thing tying each value to
     * its field. It must match writeToParcel: cover, desc, name, tag, videoId, introduction.
     */
    private constructor(source: Parcel) : this(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
    override fun describeContents(): Int = 0
    /**
     * Writes the fields in the order the private constructor reads them. If a field is added, it
     * must go in the same position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cover)
        dest.writeString(desc)
        dest.writeString(name)
        dest.writeString(tag)
        dest.writeString(videoId)
        dest.writeString(introduction)
    }
}
