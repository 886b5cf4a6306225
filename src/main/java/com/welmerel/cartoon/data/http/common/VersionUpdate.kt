/*
 * Describes an available app update: its size, download location, version numbers, text and update
 * mode. isMandatoryMode compares the mode to MODE_MANDATORY. Parceling writes a long, then ints
 * and strings in constructor order, and CREATOR reads them back in exactly that order.
 */
package com.welmerel.cartoon.data.http.common

import android.os.Parcel
import android.os.Parcelable

data class VersionUpdate(
    val appSize: Long,
    val appUpdateMode: Int, // 0 | 1
    val downloadUrl: String,
    val mustVersionCode: Int,
    val openId: String,
    val updateContent: String,
    val versionCode: Int,
    val versionName: String
) : Parcelable {
    // 强制更新
    fun isMandatoryMode() = appUpdateMode == MODE_MANDATORY

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // appSize is written as a long, so it must be read with readLong; a width mismatch would
        // shift every later field.
        out.writeLong(this.appSize)
        out.writeInt(this.appUpdateMode)
        out.writeString(this.downloadUrl)
        out.writeInt(this.mustVersionCode)
        out.writeString(this.openId)
        out.writeString(this.updateContent)
        out.writeInt(this.versionCode)
        out.writeString(this.versionName)
    }

    companion object {
        // 是否需要强制更新
        const val MODE_MANDATORY = 0

        const val MODE_NOTIFY = 1

        @JvmField
        val CREATOR: Parcelable.Creator<VersionUpdate> = object : Parcelable.Creator<VersionUpdate> {
            override fun createFromParcel(parcel: Parcel): VersionUpdate {
                // The arguments are read positionally in the order writeToParcel wrote them, and
                // each !! throws if a null string comes back.
                return VersionUpdate(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<VersionUpdate?> {
                return arrayOfNulls(size)
            }

        }
    }
}
