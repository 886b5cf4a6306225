/*
 * Holds one page of the home feed: its items, a more indicator and a next value, mapped from JSON
 * with "homePageList" filling list. In the Parcel, the item count comes first, then each item,
 * then more, then next.
 */
package com.welmerel.cartoon.data.http.home.page

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 首页
 */
data class HomePage (
    @SerializedName("homePageList") val list: List<HomeItem>,
    val more: Int,
    val next: String
) : Parcelable {
    /**
     * Returns true only when more is positive. For example, 3 gives true, while 0 or any negative
     * value gives false.
     */
    fun hasMore(): Boolean = more > 0
    companion object { @JvmField val CREATOR = object : Parcelable.Creator<HomePage> {
        override fun createFromParcel(source: Parcel): HomePage = HomePage(source)
        override fun newArray(size: Int): Array<HomePage?> = arrayOfNulls(size)
    } }
    /**
     * Reads the count, then that many HomeItem records, then more and next. This mirrors the write
     * order, so the two ints must not be confused.
     */
    private constructor(source: Parcel): this(source.readInt().let { size ->
        ArrayList<HomeItem>(size).apply {
            for (index in 0 until size) add(HomeItem.CREATOR.createFromParcel(source))
        }
    }, source.readInt(), source.readString())

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(more)
        dest.writeString(next)
    }
}
