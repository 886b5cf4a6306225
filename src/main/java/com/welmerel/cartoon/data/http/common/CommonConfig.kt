/*
 * Carries a config object that Gson fills from JSON, made of a qrcode string and a nested AdSwitch
 * holding three int flags. Parceling writes the string and then hands the same Parcel to AdSwitch,
 * which appends its three ints. CREATOR reads back in that same order, string first and then
 * AdSwitch.CREATOR on the same Parcel.
 */
package com.welmerel.cartoon.data.http.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonConfig(
    val qrcode: String,
    @SerializedName("ad_switch")
    val adSwitch: AdSwitch
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.qrcode)
        adSwitch.writeToParcel(out, flags)
    }

    /**
     * Gson fills bannerAdOnVideoBottom from the JSON key bannerAd; the other two fields use their
     * own names as keys.
     */
    data class AdSwitch(
        val splashAd: Int,
        @SerializedName("bannerAd")
        val bannerAdOnVideoBottom: Int,
        val videoAd: Int
    ) : Parcelable {
        /**
         * A flag counts as open only when it is exactly 1, so 0, 2 or -1 all read as closed.
         */
        fun isBannerAdOnVideoBottomOpen() = bannerAdOnVideoBottom == 1
        fun isSplashAdOpen() = splashAd == 1
        fun isVideoAdOpen() = videoAd == 1

        override fun describeContents(): Int {
            return 0
        }

        /**
         * These three ints are written in constructor order, and createFromParcel passes them
         * positionally in that same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(this.splashAd)
            out.writeInt(this.bannerAdOnVideoBottom)
            out.writeInt(this.videoAd)
        }

        companion object CREATOR : Parcelable.Creator<AdSwitch> {
            override fun createFromParcel(parcel: Parcel): AdSwitch {
                return AdSwitch(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AdSwitch?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CommonConfig> {
        override fun createFromParcel(parcel: Parcel): CommonConfig {
            // The string is read before the nested AdSwitch to mirror writeToParcel; swapping the
            // order would read the wrong bytes into both.
            return CommonConfig(
                parcel.readString()!!,
                AdSwitch.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CommonConfig?> {
            return arrayOfNulls(size)
        }
    }
}
