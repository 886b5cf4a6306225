/*
 * Holds one home carousel entry parsed from JSON by Gson, where the JSON key "bannerId" fills id,
 * and lets it travel in a Parcel. writeToParcel and the private Parcel constructor must handle the
 * five fields in the same order: id, cover, jumpId, title, type.
 */
package com.welmerel.cartoon.data.http.home.banner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 首页轮播数据
 */
data class HomeBanner(
    @SerializedName("bannerId") val id: Int,
    val cover: String,
    val jumpId: String,
    val title: String,
    val type: Int
) : Parcelable { companion object {
    /**
     * TYPE_VIDEO and TYPE_AD are the values expected in the type field.
     */
    const val TYPE_VIDEO = 0
    const val TYPE_AD = 1
    @JvmField val CREATOR = object : Parcelable.Creator<HomeBanner> {
        override fun createFromParcel(source: Parcel): HomeBanner = HomeBanner(source)
        override fun newArray(size: Int): Array<HomeBanner?> = arrayOfNulls(size)
    } }
    /**
     * Reads fields in exactly the order writeToParcel writes them. A swap between the two ints or
     * among the three strings would assign values to the wrong fields without any error.
     */
    private constructor(source: Parcel) : this(source.readInt(), source.readString(), source.readString(), source.readString(), source.readInt()
    )
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(cover)
        dest.writeString(jumpId)
        dest.writeString(title)
        dest.writeInt(type)
    }
}
