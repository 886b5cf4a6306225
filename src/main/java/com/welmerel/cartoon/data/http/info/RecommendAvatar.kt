/*
 * Carries a recommended avatar's id, avatar string and selection state through an Android Parcel.
 * The Parcel constructor reads the fields in the same order that writeToParcel writes them, and
 * CREATOR exposes that constructor to the framework.
 */
package com.welmerel.cartoon.data.http.info

import android.os.Parcel
import android.os.Parcelable

data class RecommendAvatar(val id: Int, val avatar: String, var selected: Boolean) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeString(this.avatar)
        // The Boolean is sent as an int, and on reading any nonzero value becomes true.
        out.writeInt(if (this.selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RecommendAvatar> {
        override fun createFromParcel(parcel: Parcel): RecommendAvatar = RecommendAvatar(parcel)

        override fun newArray(size: Int): Array<RecommendAvatar?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendAvatar> = Creator()
    }
}
