/*
 * Holds one page of collected entries together with a paging count and a next-page string.
 * Parceling writes the two header fields, then the list size, then each Collection inline in the
 * same stream. Reading calls Collection.CREATOR the same number of times.
 */
package com.welmerel.cartoon.data.http.collection

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CollectionList(
    val more: Int,
    val next: String,
    val myCollection: List<Collection>
) : Parcelable {
    /**
     * True for any positive count; zero or a negative value means there is no further page.
     */
    fun hasMore() = more > 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.more)
        out.writeString(this.next)
        // The size goes before the items so the reader knows how many Collection records follow;
        // two entries write the int 2 and then ten strings.
        out.writeInt(myCollection.size)
        myCollection.forEach { collection ->
            collection.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CollectionList> {
        override fun createFromParcel(parcel: Parcel): CollectionList {
            val more = parcel.readInt()
            val next = parcel.readString()!!
            val myCollectionSize = parcel.readInt()
            // The list is preallocated to the read size; a size of 0 skips the loop and gives an
            // empty list.
            val myCollection = ArrayList<Collection>(myCollectionSize)
            for (i in 0 until myCollectionSize) {
                myCollection.add(Collection.CREATOR.createFromParcel(parcel))
            }
            return CollectionList(
                more,
                next,
                myCollection
            )
        }

        override fun newArray(size: Int): Array<CollectionList?> {
            return arrayOfNulls(size)
        }
    }
}
