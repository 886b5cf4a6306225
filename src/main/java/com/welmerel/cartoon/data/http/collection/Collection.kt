/*
 * Holds one collected video entry as five strings and flattens it into an Android Parcel so it can
 * be passed between components. writeToParcel and CREATOR must handle the fields in the same
 * order.
 */
package com.welmerel.cartoon.data.http.collection

import android.os.Parcel
import android.os.Parcelable

data class Collection(
    val anthology: String,
    val cover: String,
    val name: String,
    val videoId: String,
    val watchProgress: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.anthology)
        out.writeString(this.cover)
        out.writeString(this.name)
        out.writeString(this.videoId)
        out.writeString(this.watchProgress)
    }

    companion object CREATOR : Parcelable.Creator<Collection> {
        /**
         * Reads the five strings in constructor order. Each !! throws if a null string was read,
         * and the non-null constructor parameters mean writeToParcel never writes a null.
         */
        override fun createFromParcel(parcel: Parcel): Collection {
            return Collection(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Collection?> {
            return arrayOfNulls(size)
        }

    }
}
