/*
 * Holds a page of search results (a more count, a next string and HomeVideo items) and moves it
 * through a Parcel. The writer and the reader share one field order, and the list is sent as a
 * count followed by each video in turn.
 */
package com.welmerel.cartoon.data.http.search

import android.os.Parcel
import android.os.Parcelable
import com.welmerel.cartoon.data.http.home.page.HomeVideo

data class SearchList(val more: Int, val next: String, val videoList: MutableList<HomeVideo>) : Parcelable {

    fun hasMore(): Boolean {
        // Any positive more means there is another page; zero or a negative value means there is
        // none.
        return more > 0
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            mutableListOf<HomeVideo>().apply {
                // The count comes first so the loop knows how many videos follow; a count of 0
                // gives an empty list.
                val size = parcel.readInt()
                repeat(size) {
                    add(HomeVideo.CREATOR.createFromParcel(parcel))
                }
            }) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.more)
        out.writeString(this.next)
        out.writeInt(this.videoList.size)
        for (video in this.videoList) {
            video.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SearchList> {
        override fun createFromParcel(parcel: Parcel): SearchList = SearchList(parcel)

        override fun newArray(size: Int): Array<SearchList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchList> = Creator()
    }
}
