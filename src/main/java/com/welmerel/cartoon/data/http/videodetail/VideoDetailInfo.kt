/*
 * Bundles a video's detail record and its optional anthology list, and moves both through a
 * Parcel. Each nullable part is preceded by a 0/1 marker int, and the list also adds a count
 * before its items. Each item is written by VideoAnthologyItem.writeToParcel and rebuilt by its
 * CREATOR. The nested VideoInfo stores the favorite state as collectionFlag, which isFavorite and
 * setFavorite convert to and from a Boolean.
 */
package com.welmerel.cartoon.data.http.videodetail

import android.os.Parcel
import android.os.Parcelable

data class VideoDetailInfo(val videoDetail: VideoInfo?, val videoAnthology: MutableList<VideoAnthologyItem>?) : Parcelable {

    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                VideoInfo.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() != 0) {
                mutableListOf<VideoAnthologyItem>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(VideoAnthologyItem.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order here matches the constructor: the detail marker and its fields come first,
        // then the anthology marker, the count and the items.
        if (this.videoDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.videoDetail.writeToParcel(out, flags)
        }
        if (this.videoAnthology == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.videoAnthology.size)
            for (item in this.videoAnthology) {
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VideoDetailInfo> {
        override fun createFromParcel(parcel: Parcel): VideoDetailInfo = VideoDetailInfo(parcel)

        override fun newArray(size: Int): Array<VideoDetailInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDetailInfo> = Creator()
    }

    data class VideoInfo(val videoId: String, val name: String, val cover: String, val describe: String,
                         val anthologyProgress: String, val hot: String, var collectionFlag: Int) : Parcelable {

        fun isFavorite(): Boolean {
            // Only 1 counts as a favorite; any other value reads as false.
            return 1 == collectionFlag
        }

        fun setFavorite(favorite: Boolean) {
            // Changes this instance in place, and because collectionFlag is a constructor
            // property, equals and hashCode change with it.
            collectionFlag = if (favorite) 1 else 0
        }

        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()) {
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.videoId)
            out.writeString(this.name)
            out.writeString(this.cover)
            out.writeString(this.describe)
            out.writeString(this.anthologyProgress)
            out.writeString(this.hot)
            out.writeInt(this.collectionFlag)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<VideoInfo> {
            override fun createFromParcel(parcel: Parcel): VideoInfo = VideoInfo(parcel)

            override fun newArray(size: Int): Array<VideoInfo?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VideoInfo> = Creator()
        }
    }
}
