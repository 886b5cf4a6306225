/*
 * Logged-in session data, a token plus the user's profile. Gson reads the profile from the
 * userInfo key, and the object can be passed in a Parcel.
 */
package com.welmerel.cartoon.data.http

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginUser(
    val token: String,
    @field:SerializedName("userInfo")
    val user: User
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LoginUser> {
        override fun createFromParcel(parcel: Parcel): LoginUser {
            return LoginUser(
                parcel.readString()!!,
                User.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LoginUser?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the token, then User's fields inline; createFromParcel must read them back in this
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }


}
