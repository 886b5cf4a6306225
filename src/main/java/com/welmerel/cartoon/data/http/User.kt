/*
 * Parcelable profile made of nickname, avatar and email, also written inline inside LoginUser's
 * parcel.
 */
package com.welmerel.cartoon.data.http

import android.os.Parcel
import android.os.Parcelable

data class User(
    val nickName: String,
    val avatar: String,
    val email: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Reads the three strings in writeToParcel's order; a null string in the parcel makes the
         * !! throw.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This field order must stay matched with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickName)
        parcel.writeString(avatar)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }
}
