/*
 * Holds an anthology entry's flag, an optional nested TXCloudUrl, a position and an optional title
 * and url, and serializes both levels through Parcels. The outer writer writes the flag, then a
 * presence marker and the nested TXCloudUrl fields when present, then position, title and url. The
 * Parcel constructor reads in that same order and hands the nested part to TXCloudUrl.CREATOR.
 */
package com.welmerel.cartoon.data.http.videodetail

import android.os.Parcel
import android.os.Parcelable

data class VideoAnthologyItem(val flag: Int, val tengXunUrl: TXCloudUrl?, val position: Int, val title: String?, val url: String?) : Parcelable {

    /**
     * flag == 1 则为腾讯云视频
     */
    fun isTXCloudVideo(): Boolean {
        return 1 == flag
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else TXCloudUrl.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.flag)
        // A null tengXunUrl writes just 0, so the reader skips TXCloudUrl; otherwise 1 is followed
        // by appId, fileId and psign.
        if (this.tengXunUrl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.tengXunUrl.writeToParcel(out, flags)
        }
        out.writeInt(this.position)
        out.writeString(this.title)
        out.writeString(this.url)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VideoAnthologyItem> {
        override fun createFromParcel(parcel: Parcel): VideoAnthologyItem = VideoAnthologyItem(parcel)

        override fun newArray(size: Int): Array<VideoAnthologyItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoAnthologyItem> = Creator()
    }

    data class TXCloudUrl(val appId: Int, val fileId: String, val psign: String) : Parcelable {

        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(this.appId)
            out.writeString(this.fileId)
            out.writeString(this.psign)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<TXCloudUrl> {
            override fun createFromParcel(parcel: Parcel): TXCloudUrl = TXCloudUrl(parcel)

            override fun newArray(size: Int): Array<TXCloudUrl?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TXCloudUrl> = Creator()
        }
    }
}
